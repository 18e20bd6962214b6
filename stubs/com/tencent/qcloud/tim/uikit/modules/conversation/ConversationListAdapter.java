// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter: the adapter of
// a conversation list (a BRVAH adapter over the provider's rows; conversation rows use ConversationCommonHolder).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseQuickAdapter<MultiItemEntity, ConversationBaseHolder> {
    private int mItemAvatarRadius;
    private int mTopTextSize;
    private int mBottomTextSize;
    private int mDateTextSize;
    private boolean mHasUnreadDot = true;

    public ConversationListAdapter(List<MultiItemEntity> data) {
        super(0, data);
    }

    public void setDataProvider(IConversationProvider provider) {
        setList(provider.getDataSource() == null ? new ArrayList<>() : provider.getDataSource());
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected ConversationBaseHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        ConversationBaseHolder holder = new ConversationCommonHolder(row);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    protected void convert(ConversationBaseHolder holder, MultiItemEntity item) {
        holder.layoutViews(item, holder.getAdapterPosition());
    }

    public void setItemAvatarRadius(int radius) {
        mItemAvatarRadius = radius;
    }

    public int getItemAvatarRadius() {
        return mItemAvatarRadius;
    }

    public void setItemTopTextSize(int size) {
        mTopTextSize = size;
    }

    public int getItemTopTextSize() {
        return mTopTextSize;
    }

    public void setItemBottomTextSize(int size) {
        mBottomTextSize = size;
    }

    public int getItemBottomTextSize() {
        return mBottomTextSize;
    }

    public void setItemDateTextSize(int size) {
        mDateTextSize = size;
    }

    public int getItemDateTextSize() {
        return mDateTextSize;
    }

    public void disableItemUnreadDot(boolean flag) {
        mHasUnreadDot = !flag;
    }

    public boolean hasItemUnreadDot() {
        return mHasUnreadDot;
    }
}
