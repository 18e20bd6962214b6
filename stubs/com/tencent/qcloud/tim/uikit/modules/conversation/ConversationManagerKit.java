// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit): the current
// user's conversation list as rows (pinned ones first, then latest first), built from the IM SDK's
// conversations; the pinned ids are kept per user in the app's preferences.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.content.SharedPreferences;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationManagerKit {
    private static final String SP_NAME = "_top_conversion_list";
    private static final String TOP_LIST = "top_list";

    public static ConversationManagerKit instance = new ConversationManagerKit();

    /** Suffix (after the login user) of the preferences that cache composite group faces. */
    public final String SP_IMAGE = "_conversation_group_face";

    private ConversationProvider mProvider;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** data: a ConversationProvider with the current rows. */
    public void loadConversation(IUIKitCallBack callBack) {
        mProvider = new ConversationProvider();
        mProvider.setDataSource(buildRows());
        callBack.onSuccess(mProvider);
    }

    /** The latest C2C or group conversation, or null. */
    public ConversationInfo getConversationLast() {
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() != TIMConversationType.System) {
                return convert(c);
            }
        }
        return null;
    }

    public boolean isTopConversation(String id) {
        return topIds().contains(id);
    }

    public void setConversationTop(String id, boolean top) {
        Set<String> ids = new HashSet<>(topIds());
        if (top) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        prefs().edit().putStringSet(TOP_LIST, ids).apply();
        refresh();
    }

    /** Toggles the row's pinned state. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        conversation.setTop(!conversation.isTop());
        setConversationTop(conversation.getId(), conversation.isTop());
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        deleteConversation(conversation.getId(), conversation.isGroup());
    }

    /** Removes the conversation and its messages, and unpins it. */
    public void deleteConversation(String id, boolean isGroup) {
        TIMManager.getInstance().deleteConversation(isGroup ? TIMConversationType.Group : TIMConversationType.C2C, id);
        setConversationTop(id, false);
    }

    /** Rebuilds the rows after something shown in conversation id changed (remark, blacklist, mute). */
    public void onFrefreshConversataion(String id) {
        refresh();
    }

    /** Called by TUIKit when new messages changed these conversations. */
    public void onRefreshConversation(List<TIMConversation> conversations) {
        refresh();
    }

    private void refresh() {
        if (mProvider != null) {
            mProvider.setDataSource(buildRows());
        }
    }

    private List<MultiItemEntity> buildRows() {
        List<MultiItemEntity> top = new ArrayList<>();
        List<MultiItemEntity> rest = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            ConversationInfo info = convert(c);
            (info.isTop() ? top : rest).add(info);
        }
        top.addAll(rest);
        return top;
    }

    private ConversationInfo convert(TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == TIMConversationType.Group;
        info.setId(c.getPeer());
        info.setGroup(group);
        info.setType(group ? ConversationInfo.TYPE_GROUP
                : c.getType() == TIMConversationType.System ? ConversationInfo.TYPE_SYSTEM : ConversationInfo.TYPE_COMMON);
        info.setTitle(title(c));
        info.setUnRead((int) c.getUnreadMessageNum());
        info.setTop(isTopConversation(c.getPeer()));
        if (c.getLastMsg() != null) {
            List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(c.getLastMsg(), group);
            if (infos != null && !infos.isEmpty()) {
                info.setLastMessage(infos.get(infos.size() - 1));
            }
        }
        return info;
    }

    /** Group: its name; C2C: the friend's remark, else the nickname; else the id. */
    private static String title(TIMConversation c) {
        if (c.getType() == TIMConversationType.System) {
            return "群通知";
        }
        if (c.getType() == TIMConversationType.Group) {
            TIMGroupDetailInfo g = TIMGroupManager.getInstance().queryGroupInfo(c.getPeer());
            return g != null && !g.getGroupName().isEmpty() ? g.getGroupName() : c.getPeer();
        }
        TIMFriend f = TIMFriendshipManager.getInstance().queryFriend(c.getPeer());
        if (f != null && !f.getRemark().isEmpty()) {
            return f.getRemark();
        }
        TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(c.getPeer());
        return p != null && !p.getNickName().isEmpty() ? p.getNickName() : c.getPeer();
    }

    private Set<String> topIds() {
        return prefs().getStringSet(TOP_LIST, new HashSet<String>());
    }

    private SharedPreferences prefs() {
        return TUIKit.getAppContext().getSharedPreferences(TIMManager.getInstance().getLoginUser() + SP_NAME,
                Context.MODE_PRIVATE);
    }
}
