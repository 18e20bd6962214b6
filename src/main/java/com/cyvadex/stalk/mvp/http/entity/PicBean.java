package com.cyvadex.stalk.mvp.http.entity;

/**
 * An uploaded image: the address the backend serves it from.
 */
public class PicBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
