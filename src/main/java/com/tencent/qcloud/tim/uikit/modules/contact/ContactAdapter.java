// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactAdapter: the rows of a
// ContactListView (avatar, name, a check box in selection mode, the pending-request count on "new friends").
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.IContactMsgListener;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private final List<ContactItemBean> mData = new ArrayList<>();
    private final List<String> mFixedRows = new ArrayList<>();
    private int mPendencyCount;
    private boolean mSelectable;
    private IContactMsgListener iContactMsgListener;
    private ContactListView.OnItemClickListener mOnClickListener;
    private ContactListView.OnItemLongClickListener mOnLongClickListener;
    private ContactListView.OnSelectChangedListener mOnSelectChangedListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final ImageView avatar;
        final TextView name;
        final TextView unread;

        ViewHolder(LinearLayout row) {
            super(row);
            checkBox = (CheckBox) row.getChildAt(0);
            avatar = (ImageView) row.getChildAt(1);
            name = (TextView) row.getChildAt(2);
            unread = (TextView) row.getChildAt(3);
        }
    }

    void setData(List<ContactItemBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    List<ContactItemBean> getData() {
        return mData;
    }

    /** Rows shown before the contacts (the contact page's "new friends" and "group chats"). */
    void setFixedRows(List<String> rows) {
        mFixedRows.clear();
        mFixedRows.addAll(rows);
        notifyDataSetChanged();
    }

    int getFixedRowCount() {
        return mFixedRows.size();
    }

    void setPendencyCount(int count) {
        mPendencyCount = count;
        if (iContactMsgListener != null) {
            iContactMsgListener.getContactRed(count);
        }
        notifyDataSetChanged();
    }

    void setSelectable(boolean selectable) {
        mSelectable = selectable;
        notifyDataSetChanged();
    }

    public void setiContactMsgListener(IContactMsgListener listener) {
        iContactMsgListener = listener;
    }

    void setOnItemClickListener(ContactListView.OnItemClickListener listener) {
        mOnClickListener = listener;
    }

    void setOnItemLongClickListener(ContactListView.OnItemLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    void setOnSelectChangedListener(ContactListView.OnSelectChangedListener listener) {
        mOnSelectChangedListener = listener;
    }

    @Override
    public int getItemCount() {
        return mFixedRows.size() + mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.addView(new CheckBox(parent.getContext()));
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.addView(new CircleImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(parent.getContext());
        name.setPadding(pad, 0, pad, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(parent.getContext()));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (position < mFixedRows.size()) {
            final int fixed = position;
            holder.checkBox.setVisibility(View.GONE);
            holder.avatar.setImageResource(fixed == 0 ? R.mipmap.ic_new_friend : R.mipmap.ic_group_chat);
            holder.name.setText(mFixedRows.get(fixed));
            holder.unread.setVisibility(fixed == 0 && mPendencyCount > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(String.valueOf(mPendencyCount));
            holder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(fixed, null);
                }
            });
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        final ContactItemBean bean = mData.get(position - mFixedRows.size());
        final int clicked = position;
        holder.unread.setVisibility(View.GONE);
        holder.name.setText(TextUtils.isEmpty(bean.getNickname()) ? bean.getId() : bean.getNickname());
        if (TextUtils.isEmpty(bean.getAvatarurl())) {
            holder.avatar.setImageResource(bean.isGroup() ? R.mipmap.ic_default_conversation : R.mipmap.default_user_icon);
        } else {
            GlideEngine.loadProfileImage(holder.avatar, bean.getAvatarurl(), null);
        }
        holder.checkBox.setVisibility(mSelectable ? View.VISIBLE : View.GONE);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(bean.isSelected());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            bean.setSelected(checked);
            if (mOnSelectChangedListener != null) {
                mOnSelectChangedListener.onSelectChanged(bean, checked);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mSelectable) {
                holder.checkBox.toggle();
            } else if (mOnClickListener != null) {
                mOnClickListener.onItemClick(clicked, bean);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnLongClickListener != null) {
                mOnLongClickListener.OnItemLongClick(v, bean);
            }
            return mOnLongClickListener != null;
        });
    }
}
