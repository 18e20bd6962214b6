// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupDetailInfo): a group's profile, made
// by the in-memory ImServer. Strings are never null.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupAddOpt;

import java.util.Map;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupName;
    private final String groupType;
    private final String groupOwner;
    private final String faceUrl;
    private final String groupIntroduction;
    private final String groupNotification;
    private final long memberNum;
    private final long maxMemberNum;
    private final TIMGroupAddOpt groupAddOpt;
    private final long createTime;
    private final boolean silenceAll;
    private final Map<String, byte[]> custom;

    public TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner, String faceUrl,
                              String groupIntroduction, String groupNotification, long memberNum, long maxMemberNum,
                              TIMGroupAddOpt groupAddOpt, long createTime, boolean silenceAll,
                              Map<String, byte[]> custom) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
        this.faceUrl = faceUrl;
        this.groupIntroduction = groupIntroduction;
        this.groupNotification = groupNotification;
        this.memberNum = memberNum;
        this.maxMemberNum = maxMemberNum;
        this.groupAddOpt = groupAddOpt;
        this.createTime = createTime;
        this.silenceAll = silenceAll;
        this.custom = custom;
    }

    protected TIMGroupDetailInfo(TIMGroupDetailInfo o) {
        this(o.groupId, o.groupName, o.groupType, o.groupOwner, o.faceUrl, o.groupIntroduction, o.groupNotification,
                o.memberNum, o.maxMemberNum, o.groupAddOpt, o.createTime, o.silenceAll, o.custom);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public long getMaxMemberNum() {
        return maxMemberNum;
    }

    public TIMGroupAddOpt getGroupAddOpt() {
        return groupAddOpt;
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public boolean isSilenceAll() {
        return silenceAll;
    }

    /** Custom group fields ("label", "location", "IsForbid", "NotiUid", ...), UTF-8 bytes. */
    public Map<String, byte[]> getCustom() {
        return custom;
    }
}
