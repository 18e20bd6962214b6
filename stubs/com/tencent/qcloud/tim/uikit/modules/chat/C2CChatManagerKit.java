// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit: the open one-to-one chat.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

public class C2CChatManagerKit extends ChatManagerKit {
    private static final C2CChatManagerKit mKit = new C2CChatManagerKit();

    private C2CChatManagerKit() {
    }

    public static C2CChatManagerKit getInstance() {
        return mKit;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    /** Clears the local history of the one-to-one conversation with peer. */
    public void deleteConversationAllMessage(String peer, boolean notify) {
        if (peer == null) {
            return;
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        if (conversation == null) {
            return;
        }
        conversation.deleteLocalMessage(null);
        if (mCurrentChatInfo != null && peer.equals(mCurrentChatInfo.getId())) {
            mMessages.clear();
            notifyChanged();
        }
    }
}
