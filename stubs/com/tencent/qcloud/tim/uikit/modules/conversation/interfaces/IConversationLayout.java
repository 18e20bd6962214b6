// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationLayout: what a
// conversation page offers.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public interface IConversationLayout {
    TitleBarLayout getTitleBar();

    ConversationListLayout getConversationList();

    void setParentLayout(Object parent);

    void setConversationTop(int position, ConversationInfo conversation);

    void deleteConversation(int position, ConversationInfo conversation);
}
