/*
 * Pairs one content value of any type with an int view type that getItemType hands to the
 * multi-item adapter; chat_indexes (1) and chat_item (2) are the values defined here.
 */
package com.cyvadex.stalk.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天Indexes Recictler item
 */

public class ChatIndexesEntity<T> implements MultiItemEntity {

    public static final int  chat_indexes = 1;
    public static final int  chat_item = 2;

    private T content;
    public int Type;

    public ChatIndexesEntity(int type,T content) {
        this.Type = type;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return Type;
    }



    public T getRecommendeBean() {
        return content;
    }

    public void setRecommendeBean(T recommendeBean) {
        this.content = recommendeBean;
    }
}
