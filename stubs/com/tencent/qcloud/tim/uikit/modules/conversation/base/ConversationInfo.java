// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo): one row of a
// conversation list. Its type is the list's item type: 1 a C2C chat, 4 a group chat, 3 the System
// conversation (group notices and friend requests).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo implements MultiItemEntity {
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_SYSTEM = 3;
    public static final int TYPE_GROUP = 4;

    private int type = TYPE_COMMON;
    private String id = "";
    private String title = "";
    private boolean isGroup;
    private int unRead;
    private boolean top;
    private MessageInfo lastMessage;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The peer: the other user (C2C) or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** No row has an icon of its own: always 0. */
    public int getIconResId() {
        return 0;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
}
