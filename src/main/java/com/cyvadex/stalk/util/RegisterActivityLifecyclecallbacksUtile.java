/*
 * Turns Tencent IM events into local notifications only while the whole app is in the background.
 * RegisterActiivty builds one IM listener and an activity lifecycle callback that counts started
 * activities. When the count falls to zero the listener is added to TUIKit, and when it climbs
 * back to one the listener is removed and shown notifications are cleared. The listener routes
 * each new message by conversation type, checks the peer's or the group's receive option, and
 * leaves the notifying itself to NotificationManagerUtil. doBackground and doForeground separately
 * report the app state to TIMManager.
 */
package com.cyvadex.stalk.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cyvadex.stalk.widget.Receiver.NotificationManagerUtil;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

import java.util.List;
import java.util.Map;

public class RegisterActivityLifecyclecallbacksUtile {
    /**
     * 记录处于前台的Activity
     */
    int foregroundActivities = 0;
    /**
     * 标记是否正在改变配置
     */
    boolean isChangingConfiguration;
    /**
     * Holds the group id of the latest delete-group system message seen during a conversation
     * refresh; it is overwritten each time and read back at once in the same step.
     */
    String groupnid="";

    /**
     * 收到群消息时按元素类型发出通知
     */
    private void onReceiveMessageGroup(TIMMessage message, Application application) {
        // Walks every element, so a message with several ordinary elements calls
        // onReceiveMessagegroup once per element rather than once per message.
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMElem elem = message.getElement(i);
            TIMElemType elemType = elem.getType();
            if (elemType == TIMElemType.GroupTips) {
                //群提示消息
                TIMGroupTipsElem e = (TIMGroupTipsElem) message.getElement(i);
                String opUser=e.getOpUser();
                // The profile lookup returns its value directly and may return null, in which case
                // the raw operator id is shown instead of a nickname.
                TIMUserProfile timUserProfile =TIMFriendshipManager.getInstance().queryUserProfile(opUser);
                String user=timUserProfile != null ? timUserProfile.getNickName() : opUser;
                // Only quit tips raise a notification; every other group tips type passes
                // silently.
                if(e.getTipsType()== TIMGroupTipsType.Quit) {
                    NotificationManagerUtil.onReceiveMessagQuit(application, message,user);
                }
            } else if (elemType == TIMElemType.SNSTips || elemType == TIMElemType.GroupSystem || elemType == TIMElemType.ProfileTips) {
                //do nothing
            } else {
                // Any element type not matched above, for example text or images, counts as a
                // normal group message.
                NotificationManagerUtil.onReceiveMessagegroup(application, message);
            }
        }
    }

    /**
     * Meant to run once per instance, before activities start: the counter begins at zero and only
     * counts starts seen after registration, and a second call registers another callback and
     * another listener that share the same fields.
     */
    public void RegisterActiivty(Application mcontext) {
        // Created once and captured by the lifecycle callback, so the same instance is both added
        // and removed.
        final IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessages(final List<TIMMessage> msgs) {
                for (final TIMMessage msg : msgs) {
                    final TIMConversation conversation = msg.getConversation();
                    TIMConversationType type = conversation.getType();
                    // The friend lookup is asynchronous, so notifying happens in its callback, not
                    // in this loop; msg and conversation are final so the callback can read them.
                    if (type == TIMConversationType.C2C) {
                        //接受到新消息，查找该聊天的接受消息选项。根据接受消息选项，发出通知或者不发通知
                        ImAppUtil.INSTANCE.findFriendInfo(conversation.getPeer(), new TIMValueCallBack<TIMFriend>() {
                            @Override
                            public void onError(int code, String e) {
                                // If the friend lookup fails the message still notifies, so an
                                // unknown sender is not muted; only typing-status messages are
                                // dropped.
                                if (!MessageInfoUtil.isTyping(msg))
                                    NotificationManagerUtil.onReceiveMessageC2C(mcontext, msg);
                                else
                                    Log.i("asdfasd", "asdfasfd");
                            }

                            @Override
                            public void onSuccess(TIMFriend result) {
                                // The identifier check ignores a result for a different user. A
                                // stored recvOpt of "2" mutes this friend and ends the callback
                                // before notifying; any other value, a missing key or a
                                // non-matching result falls through to the normal path.
                                if (result != null && TextUtils.equals(result.getIdentifier(), conversation.getPeer())) {
                                    Map<String, byte[]> customInfo = result.getCustomInfo();
                                    byte[] bytes = customInfo.get("recvOpt");
                                    if (bytes != null) {
                                        // Bytes are decoded with the platform default charset; the
                                        // comparison only needs a single ASCII digit.
                                        String recvOpt = new String(bytes);
                                        if ("2".equals(recvOpt))
                                            return;
                                        else
                                            Log.i("asdfasd", "asdfasfd");
                                    }
                                }
                                if (!MessageInfoUtil.isTyping(msg))
                                    NotificationManagerUtil.onReceiveMessageC2C(mcontext, msg);
                                else
                                    Log.i("asdfasd", "asdfasfd");
                            }
                        });

                    } else if (type == TIMConversationType.Group) {
                        //接受到新消息，查找该群的接受消息选项。根据接受消息选项，发出通知或者不发通知
                        ImAppUtil.INSTANCE.getGroupSelfInfo(conversation.getPeer(), new TIMValueCallBack<TIMGroupSelfInfo>() {
                            @Override
                            public void onError(int code, String e) {
                                // On lookup failure the group is treated as not muted.
                                onReceiveMessageGroup(msg, mcontext);
                            }

                            @Override
                            public void onSuccess(TIMGroupSelfInfo result) {
                                // ReceiveNotNotify means messages are still delivered but should
                                // not alert, so the callback returns without notifying.
                                if (result.getRecvOpt() == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                                    return;
                                }
                                onReceiveMessageGroup(msg, mcontext);
                            }
                        });

                    } else if (type == TIMConversationType.System) {
                        // System messages are handled inline, per element, so one message may
                        // yield both a join notification and an SNS notification.
                        for (int i = 0; i < msg.getElementCount(); i++) {
                            TIMElemType timElemType = msg.getElement(i).getType();
                            if (timElemType == TIMElemType.GroupSystem) {
                                final TIMGroupSystemElem groupTips = (TIMGroupSystemElem) msg.getElement(i);
                                if(groupTips.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE){
                                    String opUser = groupTips.getOpUser();
                                    // The join notice waits for the applicant's profile; if the
                                    // lookup fails, no notification is shown.
                                    ImAppUtil.INSTANCE.findUser(opUser, new TIMValueCallBack<TIMUserProfile>() {
                                        @Override
                                        public void onError(int i, String s) {

                                        }

                                        @Override
                                        public void onSuccess(TIMUserProfile timUserProfile) {
                                            String user=timUserProfile.getNickName();
                                            String gid=groupTips.getGroupId();
                                            NotificationManagerUtil.onReceiveMessagJoin(mcontext,gid,user);
                                        }
                                    });
                                }
                            }
                            if(timElemType== TIMElemType.SNSTips){
                                // Passes the whole message, once for each SNS tips element it
                                // contains.
                                NotificationManagerUtil.onReceiveMessageSns(mcontext,msg);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                // Keeps the base behaviour before scanning for deleted groups.
                super.onRefreshConversation(conversations);
                for (int i = 0; i < conversations.size(); i++) {
                    TIMConversation con = conversations.get(i);
                    if (con.getType() == TIMConversationType.System) {
                        TIMMessage lasmsg = con.getLastMsg();
                        // Only the first element of the last message in each system conversation
                        // is inspected, so a delete notice that is not the latest message, or not
                        // its first element, is not reported.
                        if (lasmsg.getElementCount() > 0) {
                            TIMElem elem = lasmsg.getElement(0);

                            if (elem.getType() == TIMElemType.GroupSystem) {
                                // The local variable is named like the enum type, so on the next
                                // line the constant is reached through the variable; Java resolves
                                // that static access to the same enum constant, so the comparison
                                // still holds.
                                TIMGroupSystemElemType TIMGroupSystemElemType = ((TIMGroupSystemElem) elem).getSubtype();
                                if (TIMGroupSystemElemType == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                                    if (lasmsg.getElement(0) instanceof TIMGroupSystemElem) {
                                        TIMGroupSystemElem TIMGroupSystemElem = (TIMGroupSystemElem) lasmsg.getElement(0);
                                        groupnid = TIMGroupSystemElem.getGroupId();
                                        // Runs on every refresh in which this delete notice is
                                        // still the last system message.
                                        groupdetails(mcontext, groupnid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };

        mcontext.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity outState, Bundle outPersistentState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: one activity open and the user presses Home; the stop takes the count
                // from 1 to 0 and adds the listener, and reopening starts the activity, 0 to 1,
                // which removes it.
                foregroundActivities++;
                // The flag skips removal when the restart follows a configuration change, since
                // the listener was not added then. Example: rotating a single activity stops it (1
                // to 0, flag set, no add) and starts the new one (0 to 1, removal skipped).
                if (foregroundActivities == 1 && !isChangingConfiguration) {
                    //说明是从后台回到了前台
                    if (mIMEventListener != null) {
                        Log.i("asdfasdfa", "//////onActivityStarted");
                        TUIKit.removeIMEventListener(mIMEventListener);
                        isChangingConfiguration = false;
                        NotificationUtils notificationUtils = new NotificationUtils(mcontext);
                        // Clears notifications posted while in the background once the user is
                        // back.
                        notificationUtils.clearNotification();
                    }
                }
                // Reset on every start so the flag covers only the one stop and start pair of a
                // configuration change.
                isChangingConfiguration = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                foregroundActivities--;
                // Zero means no activity of the app is started: the app left the foreground or is
                // being reconfigured.
                if (foregroundActivities == 0) {
                    //说明是从前台到了后台
                    if (mIMEventListener != null) {
                        Log.i("asdfasdfa", "---****-----onActivityStopped");
                        // Recorded here so the matching onActivityStarted can tell a rotation from
                        // a real return to the foreground.
                        isChangingConfiguration = activity.isChangingConfigurations();
                        if (!isChangingConfiguration) {
                            TUIKit.addIMEventListener(mIMEventListener);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sums unread counts over every conversation, group and system ones included, and reports the
     * total as the C2C unread figure; success and error are both ignored.
     */
    public void doBackground() {
        final List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();//获取会话列表
        int c2cUnread = 0;
        for (TIMConversation conversation : conversationList) {
            c2cUnread += conversation.getUnreadMessageNum();  //累加所有会话的未读数
        }
        TIMBackgroundParam param = new TIMBackgroundParam();
        param.setC2cUnread(c2cUnread);  //设置Param的内容
        TIMManager.getInstance().doBackground(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });

    }

    /**
     * App从后台切换到前台（需调用）
     */
    public void doForeground() {
        // The outcome is not checked, as both callbacks are empty.
        TIMManager.getInstance().doForeground(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Only forwards the group id to the delete-group notification; nothing else is looked up here.
     */
    public void groupdetails(Context mcontext, final String groupid) {
        NotificationManagerUtil.onReceiveMessagDelGroup(mcontext,groupid);

    }

}
