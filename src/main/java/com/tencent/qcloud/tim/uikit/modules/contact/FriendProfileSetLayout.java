// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileSetLayout: the settings page
// of a friend (remark and star, share, report, blacklist, delete), acting through the IM service.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

public class FriendProfileSetLayout extends LinearLayout {
    /** Delete on both sides (the SDK's TIMDelFriendType.TIM_FRIEND_DEL_BOTH). */
    private static final int DEL_BOTH = 2;

    private final TitleBarLayout mTitleBar;
    private final LineControllerView mBlackView;
    private ImLayoutCallBackListener mListener;
    private String mId = "";

    public FriendProfileSetLayout(Context context) {
        this(context, null);
    }

    public FriendProfileSetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        mTitleBar.setTitle("资料设置", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(GONE);
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(mTitleBar);
        line(context, "设置备注和星标").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onStartSetRemarkStar(mId);
            }
        });
        line(context, "把他推荐给朋友").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShare(mId);
            }
        });
        mBlackView = (LineControllerView) inflate(context, R.layout.friend_profile_set_black, null);
        addView(mBlackView);
        line(context, "举报").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReport(mId);
            }
        });
        Button delete = new Button(context);
        delete.setText("删除好友");
        delete.setOnClickListener(v -> deleteFriend());
        addView(delete);
    }

    private LineControllerView line(Context context, String name) {
        LineControllerView line = new LineControllerView(context);
        line.getmNameText().setText(name);
        addView(line);
        return line;
    }

    /** data: the friend's ChatInfo. */
    public void initData(Object data) {
        if (!(data instanceof ChatInfo)) {
            return;
        }
        mId = ((ChatInfo) data).getId();
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("获取黑名单失败:" + code + "=" + desc);
                mBlackView.setCheckListener((button, checked) -> setBlack(checked));
            }

            @Override
            public void onSuccess(List<TIMFriend> blackList) {
                boolean black = false;
                for (TIMFriend friend : blackList) {
                    black |= friend.getIdentifier().equals(mId);
                }
                mBlackView.setCheckListener(null);
                mBlackView.setChecked(black);
                mBlackView.setCheckListener((button, checked) -> setBlack(checked));
            }
        });
    }

    public void setImLayoutCallBackListener(ImLayoutCallBackListener listener) {
        mListener = listener;
    }

    private void setBlack(boolean black) {
        TIMValueCallBack<List<TIMFriendResult>> cb = new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("设置失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> results) {
            }
        };
        if (black) {
            TIMFriendshipManager.getInstance().addBlackList(Collections.singletonList(mId), cb);
        } else {
            TIMFriendshipManager.getInstance().deleteBlackList(Collections.singletonList(mId), cb);
        }
    }

    private void deleteFriend() {
        TIMFriendshipManager.getInstance().deleteFriends(Collections.singletonList(mId), DEL_BOTH, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("删除好友失败:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> results) {
                ToastUtil.toastShortMessage("已删除好友");
                if (mListener != null) {
                    mListener.onDeleteFriendClick(mId);
                }
            }
        });
    }
}
