package com.cyvadex.stalk.util;

/**
 * The one EventBus event of the app: type names what happened, content carries its data.
 */
public class MessageEvent<T> {
    private String type;
    private T content;

    public MessageEvent(String type, T content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public T getContent() {
        return content;
    }
}
