/*
 * Unchecked exception that carries a message, plus shared int codes and user-facing message
 * strings that the response observers show as toasts.
 */
package com.cyvadex.stalk.mvp.http.otherhttp;

public class ApiException extends RuntimeException {

    public static final int CODE_TIMEOUT = 1000;//请求超时
    public static final int CODE_UNCONNECTED = 1001;//无网络
    public static final int CODE_OTHER = 1003;//未知错误
    public static final String MALFORMED_JSON_EXCEPTIO1 = "你的登录状态失效，请重新登录";
    public static final String MALFORMED_JSON_EXCEPTIO2 = "500服务器异常";
    public static final String MALFORMED_JSON_EXCEPTIO3 = "数据解析失败";
    public static final String MALFORMED_JSON_EXCEPTIO4 = "您的网络不可用，请连接网络后重试";
    public static final String MALFORMED_JSON_EXCEPTIO5 = "数据处理报错";
    public static final String MALFORMED_JSON_EXCEPTI422 = "账号已绑定或者账号已经注册";
    /**
     * Shown by the observers for parse errors or main-thread network errors found inside a
     * CompositeException.
     */
    public static final String MALFORMED_JSON_EXCEPTION = "访问失败，稍后重试";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "网络连接超时，请检查您的网络状态，稍后重试";
    public static final String CONNECT_EXCEPTION = "网络连接超时，请检查您的网络状";



    public static final int CODE_MALFORMJSON = 1020;


    /**
     * The code goes through getApiExceptionMessage, which ignores it, so new ApiException(1020,
     * "x") has the message "x".
     */
    public ApiException(int resultCode, String msg) {
        this(getApiExceptionMessage(resultCode, msg));
    }

    /**
     * Used directly when the message is already final text.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 返回后台给出的原始错误信息，错误码目前不参与处理
     *
     * @param code 错误码
     * @param msg  后台返回的原始错误
     */
    public static String getApiExceptionMessage(int code, String msg) {
        return msg;
    }
}
