/*
 * Holder for the footer row whose layoutViews does nothing, so binding a message leaves the
 * inflated view unchanged.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageFooterHolder extends MessageBaseHolder {
    private boolean mLoading;

    public MessageFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
    }
}
