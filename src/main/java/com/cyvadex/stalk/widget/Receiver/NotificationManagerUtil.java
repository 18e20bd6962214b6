/*
 * Turns incoming instant-messaging events into system notifications. It covers one-to-one and
 * group messages, friend requests, and group join, quit and disband notices. The onReceive methods
 * convert a TIMMessage into MessageInfo items, look up the sender profile or the group details,
 * build a title and body, and pass them to one of the notification builders. Each builder wraps a
 * target activity in a PendingIntent and posts it through NotificationUtils with auto-cancel. Each
 * builder uses one fixed number as both the request code and the notification id. Group names are
 * staged in static fields that every caller shares.
 */
package com.cyvadex.stalk.widget.Receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.NewFriendActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupTipsActivity;
import com.cyvadex.stalk.util.NotificationUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil;

import java.util.List;

public class NotificationManagerUtil {

    /**
     * Each field holds the latest group name fetched for one kind of group event. The matching
     * onReceive method clears it before the lookup and the lookup callback overwrites it, so
     * overlapping events of the same kind write to the same slot.
     */
    static String groupname = "";//组名
    static String Quitsname = "";
    static String DelGroupsname = "";//解散
    static String rouptipsname = "";//申请加入

    /**
     * 群消息
     */
    public static void notificationgroup(Context contex, String title, String content, String groupID) {
        // The ChatInfo carries the conversation type, the group id and the display name to
        // ChatActivity in the chatInfo extra.
        final ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(groupID);
        chatInfo.setChatName(title);
        //回到聊天页面
        final Intent intent1 = new Intent(contex, ChatActivity.class);
        // This flag is required when an activity is started from a non-Activity context, such as a
        // receiver or the application context.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("chatInfo", chatInfo);
        // Every group notification uses request code 2. With FLAG_UPDATE_CURRENT, Android reuses
        // the existing PendingIntent and replaces its extras, so a tap opens the chatInfo of the
        // most recent group message.
        PendingIntent pendingIntent = PendingIntent.getActivity(contex, 2,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        new NotificationUtils(contex).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(2, title,
                content, R.drawable.logo);
    }

    /**
     * 群申请加入
     */
    public static void notificationgJoin(Context contex, String title, String content, String groupID) {
        // Join requests open the group tips screen with no extras. The heading is fixed
        // group-notice text, and only content varies between notices.
        final Intent intent1 = new Intent(contex, GroupTipsActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(contex, 3,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        new NotificationUtils(contex).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(3, "群通知",
                content, R.drawable.logo);
    }

    /**
     * 群成员退出
     */
    public static void notificationgQuit(Context contex, String title, String content, String groupID) {
        // A member-quit notice has the same shape as a join notice but uses request code and id 4,
        // so it is tracked apart from join notices.
        final Intent intent1 = new Intent(contex, GroupTipsActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(contex, 4,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        new NotificationUtils(contex).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(4, "群通知",
                content, R.drawable.logo);
    }

    /**
     * 群主解散
     */
    public static void notificationgDelGroup(Context contex, String content) {
        // A disband notice uses request code and id 5, and the caller builds the whole body text.
        final Intent intent1 = new Intent(contex, GroupTipsActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(contex, 5,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        new NotificationUtils(contex).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(5, "群通知",
                content, R.drawable.logo);
    }

    /**
     * 请求添加你为朋友
     */
    public static void notificationSns(Context contex, String title, String content, String groupID) {
        // Friend requests open the new-friend screen, using request code and id 6 and a fixed
        // heading.
        final Intent intent1 = new Intent(contex, NewFriendActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(contex, 6,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        new NotificationUtils(contex).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(6, "新朋友",
                content, R.drawable.logo);
    }

    /**
     * C2C消息
     */
    public static void notificationC2C(Context mcontext, String title, String content, String groupID) {
        // For a one-to-one chat the peer id is stored as the ChatInfo id with the C2C type, and
        // request code and id 1 set it apart from group chats.
        final ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(groupID);
        chatInfo.setChatName(title);
        //回到聊天页面
        final Intent intent1 = new Intent(mcontext, ChatActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("chatInfo", chatInfo);
        PendingIntent pendingIntent = PendingIntent.getActivity(mcontext, 1,
                intent1, PendingIntent.FLAG_UPDATE_CURRENT);

        new NotificationUtils(mcontext).setFlags(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent).sendNotification(1, title,
                content, R.drawable.logo);
    }

    /**
     * The message is converted with the flag false, whereas the group path passes true. For each
     * item, the sender's profile is looked up, and the method posts a notification only when the
     * item has extra text.
     */
    public static void onReceiveMessageC2C(Context context, TIMMessage timMessage) {//接受单聊消息


        List<MessageInfo> msgList = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, false);
        if (msgList != null && msgList.size() > 0) {
            for (MessageInfo minfo : msgList) {
                TIMUserProfile res = TIMFriendshipManager.getInstance().queryUserProfile(minfo.getFromUser());
                // The app's default name stays as the title when no profile is found.
                String title = "司聊";
                if (res != null) {
                    // When the nickname is empty, the title becomes the user label plus the
                    // identifier. For example, identifier u42 gives 用户u42.
                    title = !TextUtils.isEmpty(res.getNickName()) ? res.getNickName() : "用户" + res.getIdentifier();
                } else {
                    Log.i("asdfasd", "asdfasfd");

                }

                // The string form of the extra becomes the notification body. An item with empty
                // extra text is only logged.
                if (minfo != null && !TextUtils.isEmpty(minfo.getExtra().toString())) {
                    // 没有资料时用发送者ID打开会话
                    String peerId = res != null ? res.getIdentifier() : minfo.getFromUser();
                    notificationC2C(context, title, minfo.getExtra().toString(), peerId);
                } else {
                    Log.i("asdfasd", "asdfasfd");

                }
            }

        } else {
            Log.i("asdfasd", "asdfasfd");

        }
    }

    public static void onReceiveMessagegroup(Context context, TIMMessage timMessage) {//接受群聊消息
        // The group id comes from the conversation peer. It is captured once and used both for the
        // lookup and as the tap target.
        String groupid = timMessage.getConversation().getPeer();
        groupname = "";
        List<MessageInfo> msgList = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, true);
        if (msgList != null && msgList.size() > 0) {
            for (final MessageInfo messageInfo : msgList) {
                // Each converted item starts its own group lookup. A notification is posted only
                // from onSuccess, so onError produces nothing.
                ImAppUtil.INSTANCE.findGroupSync(groupid, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            TIMGroupDetailInfoResult res0 = (TIMGroupDetailInfoResult) data;
                            groupname = res0.getGroupName();
                            // An empty group name falls back to the group label. Because the name
                            // is empty, the result is just that label: an empty name gives 群聊.
                            String gname = !TextUtils.isEmpty(groupname) ? groupname : "群聊" + groupname;
                            // The body is the sender nickname, a colon, then the extra text. For
                            // example, sender Ann with text hello gives Ann:hello.
                            String peopleName =  messageInfo.getTIMMessage().getSenderNickname() + ":" + messageInfo.getExtra().toString();
                            notificationgroup(context, gname, peopleName, groupid);
                        } else {
                            Log.i("asdfasd", "asdfasfd");

                        }
                    }
                });
            }
        } else {
            Log.i("asdfasd", "asdfasfd");

        }
    }

    public static void onReceiveMessageSns(Context context, TIMMessage timMessage) {//朋友请求信息

        // The title is declared outside the loop and reassigned for each sender that has a
        // profile.
        String title = "";
        List<MessageInfo> msgList = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, false);
        if (msgList != null && msgList.size() > 0) {
            for (MessageInfo minfo : msgList) {
                // A sender without a profile is only logged, so no friend-request notification
                // appears for that sender.
                TIMUserProfile res = TIMFriendshipManager.getInstance().queryUserProfile(minfo.getFromUser());
                if (res != null) {
                    title = !TextUtils.isEmpty(res.getNickName()) ? res.getNickName() : "用户" + res.getIdentifier();
                    // For example, nickname Ann gives the body Ann请求添加你为好友, and the identifier is
                    // passed as the last argument.
                    String peopleName = title + "请求添加你为好友";
                    notificationSns(context, title, peopleName, res.getIdentifier());
                } else {
                    Log.i("asdfasd", "asdfasfd");

                }
            }
        }

    }

    /**
     * The name is the departing member's display text supplied by the caller. One lookup runs for
     * each converted item, so a message that yields several items posts several quit notices.
     */
    public static void onReceiveMessagQuit(Context context, TIMMessage timMessage, String name) {//群成员退出
        String groupid = timMessage.getConversation().getPeer();
        Quitsname = "";
        List<MessageInfo> msgList = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, true);
        if (msgList != null && msgList.size() > 0) {
            for (MessageInfo messageInfo : msgList) {
                ImAppUtil.INSTANCE.findGroupSync(groupid, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            TIMGroupDetailInfoResult res0 = (TIMGroupDetailInfoResult) data;
                            Quitsname = res0.getGroupName();
                            // Group type "0" selects the discussion-group label, and any other
                            // value selects the group-chat label.
                            String gtitle = TextUtils.equals(res0.getGroupType(), "0") ? "讨论组" : "群聊";
                            String gname = !TextUtils.isEmpty(Quitsname) ? Quitsname : "群聊" + Quitsname;
                            // For example, name Ann, group Dev and type "0" give Ann已退出[Dev]讨论组.
                            String peopleName = name + "已退出[" + gname + "]" + gtitle;
                            notificationgQuit(context, gname, peopleName, groupid);
                        } else {
                            Log.i("asdfasd", "asdfasfd");

                        }
                    }
                });
            }

        } else {
            Log.i("asdfasd", "asdfasfd");

        }
    }

    /**
     * No message is parsed here. The caller supplies the group id and the applicant name, and
     * exactly one lookup is made.
     */
    public static void onReceiveMessagJoin(Context context, String groupid, String name) {//群申请通知

        rouptipsname = "";
        ImAppUtil.INSTANCE.findGroupSync(groupid, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    TIMGroupDetailInfoResult res0 = (TIMGroupDetailInfoResult) data;
                    rouptipsname = res0.getGroupName();
                    String gtitle = TextUtils.equals(res0.getGroupType(), "0") ? "讨论组" : "群聊";
                    String gname = !TextUtils.isEmpty(rouptipsname) ? rouptipsname : "群聊" + rouptipsname;
                    // For example, applicant Bob, group Dev and type "1" give Bob申请加入[Dev]群聊.
                    String desc = name + "申请加入[" + gname + "]" + gtitle;
                    notificationgJoin(context, gname, desc, groupid);
                } else {
                    Log.i("asdfasd", "asdfasfd");

                }
            }
        });
    }

    /**
     * The direct findGroup lookup returns the group details at once, so the notice is built and
     * posted within this call rather than in a callback.
     */
    public static void onReceiveMessagDelGroup(Context context, String ownerGroupID) {//群主解散
        DelGroupsname = "";
        TIMGroupDetailInfo res0 = ImAppUtil.INSTANCE.findGroup(ownerGroupID);
        DelGroupsname = res0.getGroupName();
        String gtitle = TextUtils.equals(res0.getGroupType(), "0") ? "讨论组" : "群聊";
        String gname = !TextUtils.isEmpty(DelGroupsname) ? DelGroupsname : "群聊" + DelGroupsname;
        // For example, group Dev of type "1" gives [Dev]群聊已被群主解散, and this whole string becomes
        // the notification body.
        String desc = "[" + gname + "]" + gtitle + "已被群主解散";
        notificationgDelGroup(context, desc);
    }

}
