// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider):
// the rows of a conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface IConversationProvider {
    List<MultiItemEntity> getDataSource();
}
