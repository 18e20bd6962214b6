package com.cyvadex.stalk.mvp.http.entity;

/**
 * One item waiting to be played in driving mode: type 0 is text to speak, 48 an audio address.
 */
public class QueueBean {

    private int type;
    private String content;

    public QueueBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
