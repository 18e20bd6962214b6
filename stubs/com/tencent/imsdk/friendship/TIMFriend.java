// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriend): one friend of the current user,
// made by the in-memory ImServer.
package com.tencent.imsdk.friendship;

import com.tencent.imsdk.TIMUserProfile;

import java.util.Map;

public class TIMFriend {
    private final String identifier;
    private final String remark;
    private final String addSource;
    private final Map<String, byte[]> customInfo;
    private final TIMUserProfile timUserProfile;

    public TIMFriend(String identifier, String remark, String addSource, Map<String, byte[]> customInfo,
                     TIMUserProfile timUserProfile) {
        this.identifier = identifier;
        this.remark = remark;
        this.addSource = addSource;
        this.customInfo = customInfo;
        this.timUserProfile = timUserProfile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddSource() {
        return addSource;
    }

    /** Custom fields without their "Tag_SNS_Custom_" prefix, as UTF-8 bytes. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
