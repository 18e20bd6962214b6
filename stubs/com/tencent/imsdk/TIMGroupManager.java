// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupManager): groups, members, roles and join
// requests as the current user sees and changes them, served by the in-memory ImServer. Group events reach
// the members as group tips in the group conversation, and notices in the System conversation.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberRoleFilter;
import com.tencent.imsdk.ext.group.TIMGroupMemberSucc;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetType;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String groupId;
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        String faceUrl = "";
        String introduction = "";
        TIMGroupAddOpt addOption;
        long maxMemberNum = 200;
        final Map<String, byte[]> custom = new LinkedHashMap<>();

        /** type: "Private", "Public", "ChatRoom". */
        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
        }

        public void setMaxMemberNum(long maxMemberNum) {
            this.maxMemberNum = maxMemberNum;
        }

        public void setCustomInfo(String key, byte[] value) {
            custom.put(key, value);
        }
    }

    public static class ModifyGroupInfoParam {
        final String groupId;
        String groupName;
        String faceUrl;
        String introduction;
        String notification;
        TIMGroupAddOpt addOption;
        Boolean silenceAll;
        Map<String, byte[]> customInfo;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public void setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
        }

        public void setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
        }

        public void setCustomInfo(Map<String, byte[]> customInfo) {
            this.customInfo = customInfo;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        Integer roleType;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        /** 200 member, 300 admin (only the owner may change roles). */
        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }
    }

    public static class DeleteMemberParam {
        final String groupId;
        final List<String> members;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }
    }

    // ---- create, dismiss, leave ----

    /** The current user becomes owner (400), listed members join as 200 unless set otherwise. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> cb) {
        String id;
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            id = param.groupId == null || param.groupId.isEmpty() ? "@TGS#" + (++ImServer.lastGroupId) : param.groupId;
            if (ImServer.groups.containsKey(id)) {
                ImServer.fail(cb, 10025, "group id already used");
                return;
            }
            List<String> joined = new ArrayList<>();
            for (TIMGroupMemberInfo m : param.members) {
                if (!ImServer.users.containsKey(m.getUser())) {
                    ImServer.fail(cb, 10019, "account does not exist: " + m.getUser());
                    return;
                }
                if (!m.getUser().equals(me) && !joined.contains(m.getUser())) {
                    joined.add(m.getUser());
                }
            }
            if (joined.size() + 1 > param.maxMemberNum) {
                ImServer.fail(cb, 10004, "too many members");
                return;
            }
            ImServer.Group g = new ImServer.Group();
            g.id = id;
            g.name = param.name == null ? "" : param.name;
            g.type = param.type == null ? "Public" : param.type;
            g.owner = me;
            g.faceUrl = ImServer.nonNull(param.faceUrl);
            g.introduction = ImServer.nonNull(param.introduction);
            g.addOpt = param.addOption != null ? param.addOption
                    : g.type.equals("Private") ? TIMGroupAddOpt.TIM_GROUP_ADD_FORBID : TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
            g.maxMembers = param.maxMemberNum;
            g.createTime = ImServer.now();
            g.custom.putAll(param.custom);
            ImServer.groups.put(id, g);
            ImServer.addMember(g, me, 400);
            for (TIMGroupMemberInfo m : param.members) {
                if (joined.contains(m.getUser())) {
                    ImServer.addMember(g, m.getUser(), m.getRole() == 300 ? 300 : 200);
                }
            }
            List<String> all = new ArrayList<>(g.members.keySet());
            ImServer.tips(g, me, ImServer.tipsElem(TIMGroupTipsType.Join, me, g, all), Collections.<String>emptyList());
        }
        ImServer.ok(cb, id);
    }

    /** Owner only: the other members get a DELETE_GROUP notice; the group stays queryable. */
    public void deleteGroup(String groupId, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            if (!g.owner.equals(ImServer.loginUser)) {
                ImServer.fail(cb, 10007, "only the owner can dismiss the group");
                return;
            }
            ImServer.dismiss(g, ImServer.loginUser);
        }
        ImServer.ok(cb);
    }

    /** The owner cannot leave (10009); the others get a Quit tips. */
    public void quitGroup(String groupId, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            if (!g.members.containsKey(me)) {
                ImServer.fail(cb, 10007, "not a member");
                return;
            }
            if (g.owner.equals(me)) {
                ImServer.fail(cb, 10009, "the owner cannot quit");
                return;
            }
            g.members.remove(me);
            ImServer.tips(g, me, ImServer.tipsElem(TIMGroupTipsType.Quit, me, g, Collections.singletonList(me)),
                    Collections.<String>emptyList());
        }
        ImServer.ok(cb);
    }

    // ---- group info ----

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb) {
        ArrayList<TIMGroupBaseInfo> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (ImServer.Group g : ImServer.groups.values()) {
                if (!g.dismissed && g.members.containsKey(me)) {
                    list.add(new TIMGroupBaseInfo(g.id, g.name, g.type, g.owner, g.faceUrl, g.introduction,
                            g.members.size(), g.recvOpts.get(me), new LinkedHashMap<>(g.custom)));
                }
            }
        }
        ImServer.ok(cb, list);
    }

    /** One result per id, in order: 0 with the profile, or 10010 with empty fields. */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        ArrayList<TIMGroupDetailInfoResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            for (String id : groupIds) {
                ImServer.Group g = ImServer.groups.get(id);
                if (g == null || g.dismissed) {
                    list.add(new TIMGroupDetailInfoResult(10010, "group does not exist",
                            new TIMGroupDetailInfo(id, "", "", "", "", "", "", 0, 0,
                                    TIMGroupAddOpt.TIM_GROUP_ADD_FORBID, 0, false, new LinkedHashMap<String, byte[]>())));
                } else {
                    list.add(new TIMGroupDetailInfoResult(0, "", detail(g)));
                }
            }
        }
        ImServer.ok(cb, list);
    }

    /** Any known group, a dismissed one included (with its last profile); null for unknown ids. */
    public TIMGroupDetailInfo queryGroupInfo(String groupId) {
        synchronized (ImServer.LOCK) {
            ImServer.Group g = ImServer.groups.get(groupId);
            return g == null ? null : detail(g);
        }
    }

    /** Owner/admin only for the profile fields; a ModifyGroupInfo tips tells the members. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(param.groupId, cb);
            if (g == null || !admin(g, cb)) {
                return;
            }
            String me = ImServer.loginUser;
            TIMGroupTipsElem elem = ImServer.tipsElem(TIMGroupTipsType.ModifyGroupInfo, me, g, Collections.<String>emptyList());
            if (param.groupName != null) {
                g.name = param.groupName;
                elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyName, g.name));
            }
            if (param.faceUrl != null) {
                g.faceUrl = param.faceUrl;
                elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyFaceUrl, g.faceUrl));
            }
            if (param.introduction != null) {
                g.introduction = param.introduction;
                elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyIntroduction, g.introduction));
            }
            if (param.notification != null) {
                g.notification = param.notification;
                elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyNotification, g.notification));
            }
            if (param.addOption != null) {
                g.addOpt = param.addOption;
            }
            if (param.silenceAll != null) {
                g.silenceAll = param.silenceAll;
            }
            if (param.customInfo != null) {
                for (Map.Entry<String, byte[]> e : param.customInfo.entrySet()) {
                    g.custom.put(e.getKey(), e.getValue());
                    elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyCustom,
                            new String(e.getValue(), StandardCharsets.UTF_8)));
                }
            }
            if (!elem.groupInfoList.isEmpty()) {
                ImServer.tips(g, me, elem, Collections.<String>emptyList());
            }
        }
        ImServer.ok(cb);
    }

    /** Owner only; the new owner must be a member, the old one becomes a member (200). */
    public void modifyGroupOwner(String groupId, String identifier, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            if (!g.owner.equals(me)) {
                ImServer.fail(cb, 10007, "only the owner can transfer the group");
                return;
            }
            if (!g.members.containsKey(identifier)) {
                ImServer.fail(cb, 10007, "not a member: " + identifier);
                return;
            }
            g.owner = identifier;
            g.members.get(identifier).setRoleType(400);
            g.members.get(me).setRoleType(200);
            TIMGroupTipsElem elem = ImServer.tipsElem(TIMGroupTipsType.ModifyGroupInfo, me, g, Collections.<String>emptyList());
            elem.groupInfoList.add(new TIMGroupTipsElemGroupInfo(TIMGroupTipsGroupInfoType.ModifyOwner, identifier));
            ImServer.tips(g, me, elem, Collections.<String>emptyList());
        }
        ImServer.ok(cb);
    }

    // ---- members ----

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ArrayList<TIMGroupMemberInfo> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            for (TIMGroupMemberInfo m : g.members.values()) {
                list.add(copy(m));
            }
        }
        ImServer.ok(cb, list);
    }

    /** The members among ids, in the order asked. */
    public void getGroupMembersInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        ArrayList<TIMGroupMemberInfo> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            for (String id : identifiers) {
                if (g.members.containsKey(id)) {
                    list.add(copy(g.members.get(id)));
                }
            }
        }
        ImServer.ok(cb, list);
    }

    /** All members in one page: the app only asks for All (flags, custom and nextSeq are not used). */
    public void getGroupMembersByFilter(String groupId, long flags, TIMGroupMemberRoleFilter filter, List<String> custom,
                                        long nextSeq, TIMValueCallBack<TIMGroupMemberSucc> cb) {
        ArrayList<TIMGroupMemberInfo> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            for (TIMGroupMemberInfo m : g.members.values()) {
                list.add(copy(m));
            }
        }
        ImServer.ok(cb, new TIMGroupMemberSucc(list));
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        TIMGroupSelfInfo info;
        synchronized (ImServer.LOCK) {
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            TIMGroupMemberInfo m = g.members.get(ImServer.loginUser);
            if (m == null) {
                ImServer.fail(cb, 10007, "not a member");
                return;
            }
            info = new TIMGroupSelfInfo(m.getRole(), g.recvOpts.get(m.getUser()));
        }
        ImServer.ok(cb, info);
    }

    /** Members may invite; result per id: 3 joined (at once), 2 already a member, 0 unknown user or group full. */
    public void inviteGroupMember(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        ArrayList<TIMGroupMemberResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            if (!g.members.containsKey(me)) {
                ImServer.fail(cb, 10007, "not a member");
                return;
            }
            List<String> joined = new ArrayList<>();
            for (String id : identifiers) {
                if (g.members.containsKey(id)) {
                    list.add(new TIMGroupMemberResult(id, 2));
                } else if (!ImServer.users.containsKey(id) || g.members.size() >= g.maxMembers) {
                    list.add(new TIMGroupMemberResult(id, 0));
                } else {
                    ImServer.addMember(g, id, 200);
                    joined.add(id);
                    list.add(new TIMGroupMemberResult(id, 3));
                }
            }
            if (!joined.isEmpty()) {
                ImServer.tips(g, me, ImServer.tipsElem(TIMGroupTipsType.Join, me, g, joined), Collections.<String>emptyList());
                ImServer.system(joined, me,
                        ImServer.groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE, g, me, ""));
            }
        }
        ImServer.ok(cb, list);
    }

    /** Owner/admin only; the owner and (for an admin) other admins cannot be removed. */
    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        ArrayList<TIMGroupMemberResult> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(param.groupId, cb);
            if (g == null || !admin(g, cb)) {
                return;
            }
            int myRole = g.members.get(me).getRole();
            List<String> kicked = new ArrayList<>();
            for (String id : param.members) {
                TIMGroupMemberInfo m = g.members.get(id);
                if (m == null || m.getRole() >= myRole) {
                    list.add(new TIMGroupMemberResult(id, 0));
                } else {
                    g.members.remove(id);
                    kicked.add(id);
                    list.add(new TIMGroupMemberResult(id, 1));
                }
            }
            if (!kicked.isEmpty()) {
                ImServer.tips(g, me, ImServer.tipsElem(TIMGroupTipsType.Kick, me, g, kicked), kicked);
                ImServer.system(kicked, me,
                        ImServer.groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE, g, me, ""));
            }
        }
        ImServer.ok(cb, list);
    }

    /** Role: owner only, not of oneself (SetAdmin/CancelAdmin tips). */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(param.groupId, cb);
            if (g == null) {
                return;
            }
            TIMGroupMemberInfo mine = g.members.get(me);
            TIMGroupMemberInfo m = g.members.get(param.identifier);
            if (mine == null || m == null) {
                ImServer.fail(cb, 10007, "not a member");
                return;
            }
            if (param.roleType != null && (mine.getRole() != 400 || me.equals(param.identifier))) {
                ImServer.fail(cb, 10007, "no permission");
                return;
            }
            if (param.roleType != null && param.roleType != m.getRole()) {
                m.setRoleType(param.roleType);
                ImServer.tips(g, me, ImServer.tipsElem(param.roleType == 300 ? TIMGroupTipsType.SetAdmin
                        : TIMGroupTipsType.CancelAdmin, me, g, Collections.singletonList(m.getUser())), Collections.<String>emptyList());
            }
        }
        ImServer.ok(cb);
    }

    // ---- join requests ----

    /**
     * Join option ANY joins at once; AUTH stores a request that the owner/admins see in getGroupPendencyList
     * and as an ADD_GROUP_REQUEST notice; FORBID fails with 10007, a full group with 10014.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            ImServer.Group g = group(groupId, cb);
            if (g == null) {
                return;
            }
            if (g.members.containsKey(me)) {
                ImServer.fail(cb, 10013, "already a member");
                return;
            }
            if (g.addOpt == TIMGroupAddOpt.TIM_GROUP_ADD_FORBID) {
                ImServer.fail(cb, 10007, "the group takes no applications");
                return;
            }
            if (g.members.size() >= g.maxMembers) {
                ImServer.fail(cb, 10014, "group is full");
                return;
            }
            if (g.addOpt == TIMGroupAddOpt.TIM_GROUP_ADD_ANY) {
                ImServer.addMember(g, me, 200);
                ImServer.tips(g, me, ImServer.tipsElem(TIMGroupTipsType.Join, me, g, Collections.singletonList(me)),
                        Collections.<String>emptyList());
            } else {
                for (int i = ImServer.groupPendencies.size() - 1; i >= 0; i--) {
                    ImServer.GroupPendency p = ImServer.groupPendencies.get(i);
                    if (p.groupId.equals(groupId) && p.fromUser.equals(me) && p.handler == null) {
                        ImServer.groupPendencies.remove(i);
                    }
                }
                ImServer.GroupPendency p = new ImServer.GroupPendency();
                p.groupId = groupId;
                p.fromUser = me;
                p.toUser = g.owner;
                p.reason = ImServer.nonNull(reason);
                p.addTime = ImServer.now();
                ImServer.groupPendencies.add(p);
                ImServer.system(admins(g), me,
                        ImServer.groupSystem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE, g, me, p.reason));
            }
        }
        ImServer.ok(cb);
    }

    /** The requests of the groups the current user owns or administers, and its own; newest first. */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> cb) {
        ArrayList<TIMGroupPendencyItem> list = new ArrayList<>();
        synchronized (ImServer.LOCK) {
            String me = ImServer.loginUser;
            if (me == null) {
                ImServer.fail(cb, 6014, "not logged in");
                return;
            }
            for (int i = ImServer.groupPendencies.size() - 1; i >= 0; i--) {
                ImServer.GroupPendency p = ImServer.groupPendencies.get(i);
                ImServer.Group g = ImServer.groups.get(p.groupId);
                boolean mine = p.fromUser.equals(me) || admins(g).contains(me);
                if (!mine || (param.getTimestamp() > 0 && p.addTime > param.getTimestamp())
                        || (param.getNumPerPage() > 0 && list.size() >= param.getNumPerPage())) {
                    continue;
                }
                TIMGroupPendencyHandledStatus status = p.handler == null ? TIMGroupPendencyHandledStatus.NOT_HANDLED
                        : p.handler.equals(me) ? TIMGroupPendencyHandledStatus.HANDLED_BY_SELF
                        : TIMGroupPendencyHandledStatus.HANDLED_BY_OTHER;
                // Only a request still waiting carries the authentication that accepting or refusing it needs.
                list.add(new TIMGroupPendencyItem(p.groupId, p.fromUser, p.toUser, p.addTime, p.reason, "",
                        p.handler == null ? ImServer.pendencyKey(p.groupId, p.fromUser, p.addTime) : "",
                        TIMGroupPendencyGetType.APPLY_BY_SELF,
                        status, p.operation));
            }
        }
        ImServer.ok(cb, new TIMGroupPendencyListGetSucc(list));
    }

    // ---- helpers ----

    /** The live group, or null after failing cb with 10010. */
    private static ImServer.Group group(String groupId, Object cb) {
        ImServer.Group g = ImServer.groups.get(groupId);
        if (g != null && !g.dismissed) {
            return g;
        }
        fail(cb, 10010, "group does not exist");
        return null;
    }

    /** True when the current user is owner or admin of g; fails cb with 10007 otherwise. */
    private static boolean admin(ImServer.Group g, Object cb) {
        TIMGroupMemberInfo m = g.members.get(ImServer.loginUser);
        if (m != null && m.getRole() >= 300) {
            return true;
        }
        fail(cb, 10007, "no permission");
        return false;
    }

    /** Fails cb, a TIMCallBack or a TIMValueCallBack. */
    private static void fail(Object cb, int code, String desc) {
        if (cb instanceof TIMCallBack) {
            ImServer.fail((TIMCallBack) cb, code, desc);
        } else {
            ImServer.fail((TIMValueCallBack<?>) cb, code, desc);
        }
    }

    private static List<String> admins(ImServer.Group g) {
        List<String> list = new ArrayList<>();
        if (g != null) {
            for (TIMGroupMemberInfo m : g.members.values()) {
                if (m.getRole() >= 300) {
                    list.add(m.getUser());
                }
            }
        }
        return list;
    }

    private static TIMGroupDetailInfo detail(ImServer.Group g) {
        return new TIMGroupDetailInfo(g.id, g.name, g.type, g.owner, g.faceUrl, g.introduction, g.notification,
                g.members.size(), g.maxMembers, g.addOpt, g.createTime, g.silenceAll, new LinkedHashMap<>(g.custom));
    }

    private static TIMGroupMemberInfo copy(TIMGroupMemberInfo m) {
        TIMGroupMemberInfo c = new TIMGroupMemberInfo(m.getUser());
        c.setRoleType(m.getRole());
        c.nameCard = m.nameCard;
        return c;
    }
}
