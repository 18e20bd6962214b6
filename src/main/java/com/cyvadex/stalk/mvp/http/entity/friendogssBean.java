package com.cyvadex.stalk.mvp.http.entity;

/**
 * The answer of a change to the friend-request log (accept, delete, request); only its code is
 * read, and the refreshed list comes from friendlogsBean.
 */
public class friendogssBean {

    private int code;

    public int getCode() {
        return code;
    }
}
