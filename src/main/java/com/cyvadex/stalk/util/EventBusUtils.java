/*
 * Wraps a key and its payload in a MessageEvent and posts it on the default EventBus, either
 * normally or as a sticky event that later subscribers still receive.
 */
package com.cyvadex.stalk.util;

import org.greenrobot.eventbus.EventBus;

/**
 * 发消息
 * @param <T>
 */
public class EventBusUtils<T> {
    public void post(String msg, T data){
        MessageEvent<T> messageEvent = new MessageEvent<>(msg, data);
        EventBus.getDefault().post(messageEvent);
    }

    public void postStick(String msg, T data){
        MessageEvent<T> messageEvent = new MessageEvent<>(msg, data);
        EventBus.getDefault().postSticky(messageEvent);
    }

}
