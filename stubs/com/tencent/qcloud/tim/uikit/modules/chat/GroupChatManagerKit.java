// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit: the open group chat,
// group creation, and the group provider of the chat.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GroupChatManagerKit extends ChatManagerKit {
    private static final GroupChatManagerKit mKit = new GroupChatManagerKit();

    private final GroupInfoProvider mGroupInfoProvider = new GroupInfoProvider();
    private GroupNotifyHandler mGroupHandler;

    /** The chat view: told when the open group is gone. */
    public interface GroupNotifyHandler {
        void onGroupForceExit();
    }

    private GroupChatManagerKit() {
    }

    public static GroupChatManagerKit getInstance() {
        return mKit;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    public GroupInfoProvider getProvider() {
        return mGroupInfoProvider;
    }

    public void setGroupHandler(GroupNotifyHandler handler) {
        mGroupHandler = handler;
    }

    /** The group was dismissed or the user removed: the open group chat closes. */
    public void onGroupForceExit() {
        GroupNotifyHandler handler = mGroupHandler;
        destroyChat();
        if (handler != null) {
            handler.onGroupForceExit();
        }
    }

    /** Creates the group with the current user as owner; onSuccess gets the group id. */
    public static void createGroupChat(final GroupInfo groupInfo, final IUIKitCallBack callBack) {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(groupInfo.getGroupType(), groupInfo.getGroupName());
        if (groupInfo.getId() != null && !groupInfo.getId().isEmpty()) {
            param.setGroupId(groupInfo.getId());
        }
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
            members.add(new TIMGroupMemberInfo(member.getAccount()));
        }
        param.setMembers(members);
        param.setFaceUrl(groupInfo.getFaceURL());
        param.setIntroduction(groupInfo.getIntroduction());
        if (groupInfo.getMaxMemberNum() > 0) {
            param.setMaxMemberNum(groupInfo.getMaxMemberNum());
        }
        for (TIMGroupAddOpt opt : TIMGroupAddOpt.values()) {
            if (opt.getValue() == groupInfo.getJoinType() && !"Private".equals(groupInfo.getGroupType())) {
                param.setAddOption(opt);
            }
        }
        if (!groupInfo.getLabel().isEmpty()) {
            param.setCustomInfo("label", groupInfo.getLabel().getBytes(StandardCharsets.UTF_8));
        }
        if (!groupInfo.getLocation().isEmpty()) {
            param.setCustomInfo("location", groupInfo.getLocation().getBytes(StandardCharsets.UTF_8));
        }
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("GroupChatManagerKit", code, desc);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                groupInfo.setId(groupId);
                if (callBack != null) {
                    callBack.onSuccess(groupId);
                }
            }
        });
    }
}
