// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout: the chat screen (title bar,
// message list, input row) over the C2C or group chat manager: shows the conversation's messages, sends what
// is typed, and shows new messages as they come.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatOptListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private TitleBarLayout mTitleBar;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private ChatInfo mChatInfo;
    private ChatManagerKit mChatManager;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        mTitleBar.getLeftGroup().setVisibility(VISIBLE);
        mTitleBar.setRightIcon(R.mipmap.title_bar_more);
        mMessageLayout.setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int index, MessageInfo messageInfo) {
                if (mChatManager != null) {
                    mChatManager.deleteMessage(index, messageInfo);
                }
            }

            @Override
            public void onRevokeMessageClick(int index, MessageInfo messageInfo) {
                if (mChatManager != null) {
                    mChatManager.revokeMessage(index, messageInfo);
                }
            }
        });
        mInputLayout.setMessageHandler(msg -> {
            if (mChatManager == null) {
                return;
            }
            mChatManager.sendMessage(msg, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastShortMessage("发送失败:" + errCode + "=" + errMsg);
                }
            });
        });
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        updateTitle(chatInfo);
        if (chatInfo.getType() == TIMConversationType.Group) {
            GroupChatManagerKit kit = GroupChatManagerKit.getInstance();
            kit.setGroupHandler(() -> {
                ToastUtil.toastShortMessage("您已不在该群中");
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
            mChatManager = kit;
        } else {
            mChatManager = C2CChatManagerKit.getInstance();
        }
        mChatManager.setMessageChangeListener(messages -> mMessageLayout.setDataSource(messages));
        mChatManager.setCurrentChatInfo(chatInfo);
        mChatManager.loadChatMessages();
    }

    public void updateTitle(ChatInfo chatInfo) {
        if (chatInfo != null) {
            mTitleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        }
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public void setChatOptListener(ChatOptListener listener) {
        mMessageLayout.setChatOptListener(listener);
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        if (mChatManager != null && mChatManager.getCurrentChatInfo() == mChatInfo) {
            mChatManager.setMessageChangeListener(null);
            if (mChatManager instanceof GroupChatManagerKit) {
                ((GroupChatManagerKit) mChatManager).setGroupHandler(null);
            }
            mChatManager.destroyChat();
        }
    }
}
