// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo): which chat to open (a user
// or a group), passed between screens as an Intent extra.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String chatName = "";
    private TIMConversationType type = TIMConversationType.C2C;
    private String id;
    private String addWording = "";

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    /** The user id (C2C) or group id (Group). */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The wording of the friend request this chat came from. */
    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }
}
