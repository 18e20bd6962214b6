// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactListView: a contact list read from
// the IM service (friends, the blacklist, or given groups), sorted by name, with a letter index beside it.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContactListView extends LinearLayout {
    private final RecyclerView mRv;
    private final LinearLayout mIndexBar;
    private final ContactAdapter mAdapter = new ContactAdapter();
    private ContactItemBean mFilterBean;

    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int BLACK_LIST = 2;
        /** Friends, after the "new friends" and "group chats" rows. */
        public static final int CONTACT_LIST = 4;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mRv = new RecyclerView(context);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.setAdapter(mAdapter);
        addView(mRv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ContactAdapter getAdapter() {
        return mAdapter;
    }

    public View getmIndexBar() {
        return mIndexBar;
    }

    /** The contacts shown (the fixed rows left out). */
    public List<ContactItemBean> getGroupData() {
        return mAdapter.getData();
    }

    /** The friend the list was loaded without (see loadDataSource(int, String)). */
    public ContactItemBean getFilterBean() {
        return mFilterBean;
    }

    public void setDataSource(List<ContactItemBean> data) {
        List<ContactItemBean> sorted = new ArrayList<>(data);
        Collections.sort(sorted, (a, b) -> {
            int c = a.getIndexTag().compareTo(b.getIndexTag());
            return c != 0 ? c : a.getNickname().compareTo(b.getNickname());
        });
        mAdapter.setData(sorted);
        buildIndexBar(sorted);
    }

    /** Scrolls to the contact at index of getGroupData(). */
    public void scorllSelectPosition(int index) {
        ((LinearLayoutManager) mRv.getLayoutManager()).scrollToPositionWithOffset(index + mAdapter.getFixedRowCount(), 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mAdapter.setOnItemLongClickListener(listener);
    }

    /** Puts the list in selection mode: each row gets a check box. */
    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        mAdapter.setOnSelectChangedListener(listener);
        mAdapter.setSelectable(listener != null);
    }

    public void loadDataSource(int dataSource) {
        loadDataSource(dataSource, null);
    }

    /** Loads the list; with a filterId that friend is left out of it and kept as the filter bean. */
    public void loadDataSource(int dataSource, final String filterId) {
        mFilterBean = null;
        mAdapter.setFixedRows(dataSource == DataSource.CONTACT_LIST
                ? Arrays.asList("新的朋友", "群聊") : Collections.<String>emptyList());
        TIMValueCallBack<List<TIMFriend>> cb = new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                setDataSource(new ArrayList<ContactItemBean>());
            }

            @Override
            public void onSuccess(List<TIMFriend> friends) {
                List<ContactItemBean> list = new ArrayList<>();
                for (TIMFriend friend : friends) {
                    ContactItemBean bean = new ContactItemBean().covertTIMFriend(friend);
                    if (filterId != null && filterId.equals(bean.getId())) {
                        mFilterBean = bean;
                        continue;
                    }
                    list.add(bean);
                }
                setDataSource(list);
            }
        };
        if (dataSource == DataSource.BLACK_LIST) {
            TIMFriendshipManager.getInstance().getBlackList(cb);
            return;
        }
        TIMFriendshipManager.getInstance().getFriendList(cb);
        if (dataSource == DataSource.CONTACT_LIST) {
            loadPendencyCount();
        }
    }

    /** Shows the given groups as rows (id = group id). */
    public void loadCommGroupSource(List<String> groupIds) {
        mAdapter.setFixedRows(Collections.<String>emptyList());
        TIMGroupManager.getInstance().getGroupInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                setDataSource(new ArrayList<ContactItemBean>());
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> results) {
                List<ContactItemBean> list = new ArrayList<>();
                for (TIMGroupDetailInfoResult result : results) {
                    if (result.getResultCode() != 0) {
                        continue;
                    }
                    ContactItemBean bean = new ContactItemBean(result.getGroupId());
                    bean.setNickname(result.getGroupName());
                    bean.setAvatarurl(result.getFaceUrl());
                    bean.setGroup(true);
                    list.add(bean);
                }
                setDataSource(list);
            }
        });
    }

    private void loadPendencyCount() {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimPendencyGetType(1);
        request.setSeq(0);
        request.setTimestamp(0);
        request.setNumPerPage(100);
        TIMFriendshipManager.getInstance().getPendencyList(request, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMFriendPendencyResponse response) {
                mAdapter.setPendencyCount(response.getItems().size());
            }
        });
    }

    private void buildIndexBar(List<ContactItemBean> sorted) {
        mIndexBar.removeAllViews();
        String last = null;
        for (int i = 0; i < sorted.size(); i++) {
            String tag = sorted.get(i).getIndexTag();
            if (tag.equals(last)) {
                continue;
            }
            last = tag;
            final int index = i;
            TextView letter = new TextView(getContext());
            letter.setText(tag);
            letter.setOnClickListener(v -> scorllSelectPosition(index));
            mIndexBar.addView(letter);
        }
    }
}
