// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.TUIKitImpl): keeps the app context and the
// IMEventListeners. A login through TUIKit makes this process's listeners receive the messages of that user
// (also while a test logs in as another user through TIMManager); each batch of new messages goes to
// onNewMessages, then their conversations to onRefreshConversation.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class TUIKitImpl {
    private static final String TAG = "TUIKitImpl";

    private static Context sAppContext;
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();

    private static final TIMMessageListener sMessageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            List<TIMConversation> conversations = new ArrayList<>();
            for (TIMMessage msg : msgs) {
                if (!conversations.contains(msg.getConversation())) {
                    conversations.add(msg.getConversation());
                }
            }
            for (IMEventListener l : new ArrayList<>(sIMEventListeners)) {
                l.onNewMessages(msgs);
            }
            ConversationManagerKit.getInstance().onRefreshConversation(conversations);
            for (IMEventListener l : new ArrayList<>(sIMEventListeners)) {
                l.onRefreshConversation(conversations);
            }
            return false;
        }
    };

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sIMEventListeners.clear();
    }

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, toTIMCallBack(callback));
        // the login has switched the current user already; the listener follows it from now on
        if (TIMManager.getInstance().getLoginUser().equals(userid)) {
            TIMManager.getInstance().removeMessageListener(sMessageListener);
            TIMManager.getInstance().addMessageListener(sMessageListener);
        }
    }

    public static void logout(final IUIKitCallBack callback) {
        TIMManager.getInstance().removeMessageListener(sMessageListener);
        TIMManager.getInstance().logout(toTIMCallBack(callback));
    }

    private static TIMCallBack toTIMCallBack(final IUIKitCallBack callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        };
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }
}
