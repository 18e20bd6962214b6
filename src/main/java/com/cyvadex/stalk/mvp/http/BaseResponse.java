package com.cyvadex.stalk.mvp.http;

/**
 * Envelope of every backend answer: {"code":200,"message":"...","timestamp":...,"data":...}.
 * Only code 200 is a success; any other code carries its reason in message.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMsg() {
        return message;
    }

    /**
     * The same payload as getData; the sign-in calls read it under this name.
     */
    public T getResult() {
        return data;
    }
}
