// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo: a group's profile and
// members as the group screens show them (filled by GroupInfoProvider, or by the app before creating a group).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfo extends ChatInfo {
    private String groupName = "";
    private String faceURL = "";
    private String introduction = "";
    private String notice = "";
    private String groupType = "Public";
    private String owner = "";
    private int maxMemberNum;
    private int memberCount;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();
    private HashMap<String, byte[]> custom = new HashMap<>();
    private long createTime;
    private int joinType;
    private boolean silenceAll;
    private String label = "";
    private String location = "";

    public GroupInfo() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /** "Private", "Public" or "ChatRoom". */
    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /** Whether the logged-in user owns the group. */
    public boolean isOwner() {
        return owner != null && owner.equals(TIMManager.getInstance().getLoginUser());
    }

    public int getMaxMemberNum() {
        return maxMemberNum;
    }

    public void setMaxMemberNum(int maxMemberNum) {
        this.maxMemberNum = maxMemberNum;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails == null ? new ArrayList<>() : memberDetails;
    }

    /** The group's custom fields ("label", "location", "IsForbid", "NotiUid"), UTF-8 bytes. */
    public Map<String, byte[]> getCustom() {
        return custom;
    }

    public void setCustom(Map<String, byte[]> custom) {
        this.custom = new HashMap<>(custom);
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** Index into the group_join_type array: 0 forbid, 1 needs approval, 2 anyone. */
    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public boolean isSilenceAll() {
        return silenceAll;
    }

    public void setSilenceAll(boolean silenceAll) {
        this.silenceAll = silenceAll;
    }

    /** The tag id the group is filed under (custom "label"). */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /** The group's area as JSON (custom "location"). */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }
}
