// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder: a row of
// the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;

public abstract class ConversationBaseHolder extends BaseViewHolder {
    protected View rootView;
    protected ConversationListAdapter mAdapter;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    public abstract void layoutViews(MultiItemEntity item, int position);
}
