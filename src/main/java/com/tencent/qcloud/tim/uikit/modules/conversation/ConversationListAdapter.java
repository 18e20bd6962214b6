// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter: the adapter of
// a conversation list (a BRVAH adapter over the provider's rows). C2C and group conversations use
// ConversationCommonHolder, the group-notice conversation ConversationGroupNoticeHolder, and the suggestions
// under the list (titles, users, groups) the app's ConversationAdd*Holders.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserData;
import com.tencent.qcloud.tim.uikit.modules.bean.VhTitleData;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationAddGroupHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationAddTitleHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationAddUserHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationGroupNoticeHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseQuickAdapter<MultiItemEntity, ConversationBaseHolder> {
    private static final int TYPE_ADD_TITLE = 100;
    private static final int TYPE_ADD_USER = 101;
    private static final int TYPE_ADD_GROUP = 102;

    public ConversationListAdapter(List<MultiItemEntity> data) {
        super(0, data);
    }

    public void setDataProvider(IConversationProvider provider) {
        setList(provider.getDataSource() == null ? new ArrayList<>() : provider.getDataSource());
    }

    @Override
    protected int getDefItemViewType(int position) {
        MultiItemEntity item = getData().get(position);
        if (item instanceof VhTitleData) {
            return TYPE_ADD_TITLE;
        } else if (item instanceof UserData) {
            return TYPE_ADD_USER;
        } else if (item instanceof GroupData) {
            return TYPE_ADD_GROUP;
        }
        return item.getItemType();
    }

    @Override
    protected ConversationBaseHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ConversationBaseHolder holder;
        if (viewType == ConversationInfo.TYPE_SYSTEM) {
            holder = new ConversationGroupNoticeHolder(row(parent, R.layout.conversation_adapter_notice));
        } else if (viewType == TYPE_ADD_TITLE) {
            holder = new ConversationAddTitleHolder(row(parent, R.layout.conversation_adapter_add_title));
        } else if (viewType == TYPE_ADD_USER) {
            holder = new ConversationAddUserHolder(row(parent, R.layout.conversation_adapter_add_user));
        } else if (viewType == TYPE_ADD_GROUP) {
            holder = new ConversationAddGroupHolder(row(parent, R.layout.conversation_adapter_add_group));
        } else {
            holder = new ConversationCommonHolder(commonRow(parent));
        }
        holder.setAdapter(this);
        return holder;
    }

    private static View row(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    private static LinearLayout commonRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }

    @Override
    protected void convert(ConversationBaseHolder holder, MultiItemEntity item) {
        holder.layoutViews(item, holder.getAdapterPosition());
    }

    /** Text sizes of the rows (0: the rows' own) and the unread badge: this list keeps TUIKit's defaults. */
    public int getItemTopTextSize() {
        return 0;
    }

    public int getItemBottomTextSize() {
        return 0;
    }

    public int getItemDateTextSize() {
        return 0;
    }

    public boolean hasItemUnreadDot() {
        return true;
    }
}
