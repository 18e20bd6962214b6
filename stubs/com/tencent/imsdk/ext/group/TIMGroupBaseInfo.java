// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupBaseInfo): one joined group in
// TIMGroupManager.getGroupList, made by the in-memory ImServer.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

import java.util.Map;

public class TIMGroupBaseInfo {
    private final String groupId;
    private final String groupName;
    private final String groupType;
    private final String groupOwner;
    private final String faceUrl;
    private final String groupIntroduction;
    private final long memberNumber;
    private final TIMGroupReceiveMessageOpt recvOpt;
    private final Map<String, byte[]> custom;

    public TIMGroupBaseInfo(String groupId, String groupName, String groupType, String groupOwner, String faceUrl,
                            String groupIntroduction, long memberNumber, TIMGroupReceiveMessageOpt recvOpt,
                            Map<String, byte[]> custom) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
        this.faceUrl = faceUrl;
        this.groupIntroduction = groupIntroduction;
        this.memberNumber = memberNumber;
        this.recvOpt = recvOpt;
        this.custom = custom;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** "Private", "Public", "ChatRoom" or "AVChatRoom". */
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

    public long getMemberNumber() {
        return memberNumber;
    }

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }

    /** Custom group fields ("label", "location", ...), UTF-8 bytes. */
    public Map<String, byte[]> getCustom() {
        return custom;
    }
}
