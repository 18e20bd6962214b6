// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout: a user's profile page
// (avatar, name, id, signature, area) read from the IM service, with "send message" for a friend and
// "add friend" (or "accept" when the user asked first) otherwise.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.util.Collections;
import java.util.List;

public class FriendProfileLayout extends LinearLayout {
    private final TitleBarLayout mTitleBar;
    private final CircleImageView mHeadImageView;
    private final TextView mNickNameView;
    private final TextView mIDView;
    private final TextView mSignatureView;
    private final LineControllerView mAreaView;
    private final LineControllerView mAddSourceView;
    private final LineControllerView mLcvRemarkStar;
    private final LineControllerView mLcvMore;
    private final Button mChatView;
    private final Button mAddFriendView;
    private ImLayoutCallBackListener mListener;
    private AreaParseInterface mAreaParseInterface;
    private ContactItemBean mContactInfo;

    public interface AreaParseInterface {
        void dealArea(String areaId);
    }

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("详细资料", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setRightIcon(R.mipmap.title_bar_more);
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).finish();
            }
        });
        addView(mTitleBar);
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        mHeadImageView = new CircleImageView(context);
        addView(mHeadImageView, new LayoutParams(size, size));
        mNickNameView = new TextView(context);
        mNickNameView.setTextSize(18);
        addView(mNickNameView);
        mIDView = new TextView(context);
        addView(mIDView);
        mSignatureView = new TextView(context);
        addView(mSignatureView);
        mAreaView = line(context, "地区");
        mAddSourceView = line(context, "来源");
        mLcvRemarkStar = line(context, "设置备注和星标");
        mLcvMore = line(context, "更多资料");
        mChatView = new Button(context);
        mChatView.setText("发消息");
        addView(mChatView);
        mAddFriendView = new Button(context);
        mAddFriendView.setText("添加好友");
        addView(mAddFriendView);
        mChatView.setOnClickListener(v -> {
            if (mListener != null && mContactInfo != null) {
                mListener.onStartConversationClick(mContactInfo);
            }
        });
    }

    private LineControllerView line(Context context, String name) {
        LineControllerView line = new LineControllerView(context);
        line.getmNameText().setText(name);
        addView(line);
        return line;
    }

    /** Shows the user of info.getId() and whether they are a friend. */
    public void initData(Object data) {
        if (!(data instanceof ChatInfo)) {
            return;
        }
        final ChatInfo info = (ChatInfo) data;
        final String id = info.getId();
        mContactInfo = new ContactItemBean(id);
        mIDView.setText("ID：" + id);
        mNickNameView.setText(TextUtils.isEmpty(info.getChatName()) ? id : info.getChatName());
        TIMFriend friend = TIMFriendshipManager.getInstance().queryFriend(id);
        boolean isFriend = friend != null;
        boolean isSelf = id.equals(TIMManager.getInstance().getLoginUser());
        if (isFriend) {
            mContactInfo.covertTIMFriend(friend);
        }
        mTitleBar.getRightGroup().setVisibility(isFriend ? VISIBLE : GONE);
        mLcvRemarkStar.setVisibility(isFriend ? VISIBLE : GONE);
        mChatView.setVisibility(isFriend || isSelf ? VISIBLE : GONE);
        mAddFriendView.setVisibility(isFriend ? GONE : VISIBLE);
        mAddFriendView.setText(TextUtils.isEmpty(info.getAddWording()) ? "添加好友" : "通过验证");
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(id), true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                if (profiles.isEmpty()) {
                    return;
                }
                TIMUserProfile profile = profiles.get(0);
                mContactInfo.setAvatarurl(profile.getFaceUrl());
                mContactInfo.setGender(profile.getGender());
                if (TextUtils.isEmpty(mContactInfo.getRemark())) {
                    mContactInfo.setNickname(TextUtils.isEmpty(profile.getNickName()) ? id : profile.getNickName());
                }
                mNickNameView.setText(mContactInfo.getNickname());
                mSignatureView.setText(profile.getSelfSignature());
                GlideEngine.loadProfileImage(mHeadImageView, profile.getFaceUrl(), null);
                if (mAreaParseInterface != null && !TextUtils.isEmpty(profile.getLocation())) {
                    mAreaParseInterface.dealArea(profile.getLocation());
                }
            }
        });
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setAddSourceType(TUIKitConstants.AddSourceType type) {
        mAddSourceView.setContent(type == null ? "" : TUIKitConstants.getAddSourceType(type.getType()));
    }

    public void setAddSourceDesc(String desc) {
    }

    public void setAreaParseInterface(AreaParseInterface areaParseInterface) {
        mAreaParseInterface = areaParseInterface;
    }

    /** The area text the app made of the profile's area code. */
    public void setAreaData(String area) {
        mAreaView.setContent(area);
    }

    public void setImLayoutCallBackListener(ImLayoutCallBackListener listener) {
        mListener = listener;
    }

    public View getLcvMore() {
        return mLcvMore;
    }

    public View getLcvRemarkStar() {
        return mLcvRemarkStar;
    }

    public View getAddfriend() {
        return mAddFriendView;
    }
}
