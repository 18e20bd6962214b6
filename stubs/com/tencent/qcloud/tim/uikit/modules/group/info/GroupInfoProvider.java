// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider: reads and changes one
// group through the IM service (profile, members, roles, owner, join requests) for the group screens.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyOperationType;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";

    private GroupInfo mGroupInfo;
    private List<GroupMemberInfo> mGroupMembers = new ArrayList<>();

    public GroupInfoProvider() {
    }

    /** Uses info as the current group, without asking the IM service. */
    public void loadGroupInfo(GroupInfo info) {
        mGroupInfo = info;
        mGroupMembers = info.getMemberDetails();
    }

    /** Loads the group's profile and members; onSuccess gets the GroupInfo, 10010 when the group is gone. */
    public void loadGroupInfo(final String groupId, final IUIKitCallBack callBack) {
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(groupId), new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> results) {
                if (results.isEmpty() || results.get(0).getResultCode() != 0) {
                    callBack.onError(MODULE, results.isEmpty() ? 10010 : results.get(0).getResultCode(), "group does not exist");
                    return;
                }
                TIMGroupDetailInfoResult detail = results.get(0);
                final GroupInfo info = new GroupInfo();
                info.setId(detail.getGroupId());
                info.setType(TIMConversationType.Group);
                info.setChatName(detail.getGroupName());
                info.setGroupName(detail.getGroupName());
                info.setGroupType(detail.getGroupType());
                info.setOwner(detail.getGroupOwner());
                info.setFaceURL(detail.getFaceUrl());
                info.setIntroduction(detail.getGroupIntroduction());
                info.setNotice(detail.getGroupNotification());
                info.setMaxMemberNum((int) detail.getMaxMemberNum());
                info.setMemberCount((int) detail.getMemberNum());
                info.setCreateTime(detail.getCreateTime());
                info.setJoinType((int) detail.getGroupAddOpt().getValue());
                info.setSilenceAll(detail.isSilenceAll());
                info.setCustom(detail.getCustom());
                byte[] label = detail.getCustom().get("label");
                info.setLabel(label == null ? "" : new String(label, StandardCharsets.UTF_8));
                byte[] location = detail.getCustom().get("location");
                info.setLocation(location == null ? "" : new String(location, StandardCharsets.UTF_8));
                mGroupInfo = info;
                loadGroupMembers(groupId, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        callBack.onError(module, errCode, errMsg);
                    }
                });
            }
        });
    }

    /** Loads the members of groupId ("" or null: the current group); onSuccess gets the member list. */
    public void loadGroupMembers(String groupId, final IUIKitCallBack callBack) {
        if ((groupId == null || groupId.isEmpty()) && mGroupInfo != null) {
            groupId = mGroupInfo.getId();
        }
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                List<GroupMemberInfo> list = new ArrayList<>();
                for (TIMGroupMemberInfo member : members) {
                    GroupMemberInfo info = new GroupMemberInfo().covertTIMGroupMemberInfo(member);
                    TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(member.getUser());
                    if (profile != null) {
                        info.setIconUrl(profile.getFaceUrl());
                        info.setNickName(profile.getNickName());
                    }
                    list.add(info);
                }
                mGroupMembers = list;
                if (mGroupInfo != null) {
                    mGroupInfo.setMemberDetails(list);
                    mGroupInfo.setMemberCount(list.size());
                }
                callBack.onSuccess(list);
            }
        });
    }

    public List<GroupMemberInfo> getGroupMembers() {
        return mGroupMembers;
    }

    /**
     * Changes one field of the current group; type: 1 name, 3 join option (index), 33 face URL, 34 introduction,
     * 35 label, 37 area (JSON), 38 mute all. onSuccess gets value.
     */
    public void modifyGroupInfo(final Object value, final int type, final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            callBack.onError(MODULE, 10010, "no group");
            return;
        }
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(mGroupInfo.getId());
        Map<String, byte[]> custom = new HashMap<>();
        switch (type) {
            case 1:
                param.setGroupName(value.toString());
                break;
            case 3:
                for (TIMGroupAddOpt opt : TIMGroupAddOpt.values()) {
                    if (opt.getValue() == Integer.parseInt(value.toString())) {
                        param.setAddOption(opt);
                    }
                }
                break;
            case 33:
                param.setFaceUrl(value.toString());
                break;
            case 34:
                param.setIntroduction(value.toString());
                break;
            case 35:
                custom.put("label", value.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case 37:
                custom.put("location", value.toString().getBytes(StandardCharsets.UTF_8));
                break;
            case 38:
                param.setSilenceAll(Boolean.parseBoolean(value.toString()));
                break;
            default:
                callBack.onError(MODULE, -1, "unknown field " + type);
                return;
        }
        if (!custom.isEmpty()) {
            param.setCustomInfo(custom);
        }
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                switch (type) {
                    case 1:
                        mGroupInfo.setGroupName(value.toString());
                        mGroupInfo.setChatName(value.toString());
                        break;
                    case 3:
                        mGroupInfo.setJoinType(Integer.parseInt(value.toString()));
                        break;
                    case 33:
                        mGroupInfo.setFaceURL(value.toString());
                        break;
                    case 34:
                        mGroupInfo.setIntroduction(value.toString());
                        break;
                    case 35:
                        mGroupInfo.setLabel(value.toString());
                        break;
                    case 37:
                        mGroupInfo.setLocation(value.toString());
                        break;
                    default:
                        mGroupInfo.setSilenceAll(Boolean.parseBoolean(value.toString()));
                        break;
                }
                mGroupInfo.getCustom().putAll(custom);
                callBack.onSuccess(value);
            }
        });
    }

    /** Sets the role (200 member, 300 admin) of each user in the current group, one after another. */
    public void modifyGroupMemberRole(final List<String> userIds, final int role, final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            callBack.onError(MODULE, 10010, "no group");
            return;
        }
        modifyRoles(new ArrayList<>(userIds), role, callBack);
    }

    private void modifyRoles(final List<String> left, final int role, final IUIKitCallBack callBack) {
        if (left.isEmpty()) {
            callBack.onSuccess(role);
            return;
        }
        final String userId = left.remove(0);
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(mGroupInfo.getId(), userId);
        param.setRoleType(role);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                for (GroupMemberInfo member : mGroupMembers) {
                    if (member.getAccount().equals(userId)) {
                        member.setMemberType(role);
                    }
                }
                modifyRoles(left, role, callBack);
            }
        });
    }

    public void transferGroupOwner(final String userId, final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            callBack.onError(MODULE, 10010, "no group");
            return;
        }
        TIMGroupManager.getInstance().modifyGroupOwner(mGroupInfo.getId(), userId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                mGroupInfo.setOwner(userId);
                callBack.onSuccess(userId);
            }
        });
    }

    /** The join requests of the groups the user manages; onSuccess gets a List of GroupApplyInfo. */
    public void loadApplyInfo(final IUIKitCallBack callBack) {
        TIMGroupPendencyGetParam param = new TIMGroupPendencyGetParam();
        param.setTimestamp(0);
        param.setNumPerPage(100);
        TIMGroupManager.getInstance().getGroupPendencyList(param, new TIMValueCallBack<TIMGroupPendencyListGetSucc>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess(TIMGroupPendencyListGetSucc succ) {
                List<GroupApplyInfo> list = new ArrayList<>();
                for (TIMGroupPendencyItem item : succ.getPendencies()) {
                    GroupApplyInfo info = new GroupApplyInfo(item);
                    if (item.getHandledStatus() != TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                        info.setStatus(item.getOperationType() == TIMGroupPendencyOperationType.ACCEPT
                                ? GroupApplyInfo.APPLIED : GroupApplyInfo.REFUSED);
                    }
                    list.add(info);
                }
                callBack.onSuccess(list);
            }
        });
    }

    public void acceptApply(final GroupApplyInfo info, final IUIKitCallBack callBack) {
        info.getPendencyItem().accept("", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                info.setStatus(GroupApplyInfo.APPLIED);
                callBack.onSuccess(null);
            }
        });
    }

    public void refuseApply(final GroupApplyInfo info, final IUIKitCallBack callBack) {
        info.getPendencyItem().refuse("", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                info.setStatus(GroupApplyInfo.REFUSED);
                callBack.onSuccess(null);
            }
        });
    }
}
