package com.cyvadex.stalk.im.chat;

import android.app.Activity;
import android.graphics.Color;

import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * 聊天页样式：消息列表背景色，聊天文字大小跟随“设置字体大小”
 */
public class ChatLayoutStyler {

    /**
     * activity is the chat's host; these settings need nothing from it.
     */
    public ChatLayoutStyler(Activity activity) {
    }

    public void applyChatStyle(ChatLayout chatLayout) {
        chatLayout.getMessageLayout().setBackgroundColor(Color.parseColor("#F5F6FA"));
        MessageLayout.Properties.getInstance().setChatContextFontSize(SPULoginUtil.getFont().intValue());
    }
}
