// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider): holds the
// rows (ConversationInfo and other list items) a conversation list shows.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider implements IConversationProvider {
    private List<MultiItemEntity> dataSource = new ArrayList<>();

    @Override
    public List<MultiItemEntity> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<MultiItemEntity> dataSource) {
        this.dataSource = dataSource;
    }
}
