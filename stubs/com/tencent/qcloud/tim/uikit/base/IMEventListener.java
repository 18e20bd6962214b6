// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.base.IMEventListener): overridden by the app to hear of
// new messages and changed conversations (registered through TUIKit.addIMEventListener).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {

    public void onNewMessages(List<TIMMessage> msgs) {
    }

    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}
