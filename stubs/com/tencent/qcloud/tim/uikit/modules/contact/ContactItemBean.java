// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean: one row of a contact list
// (a friend, a blacklisted user or a group).
package com.tencent.qcloud.tim.uikit.modules.contact;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.TIMUserProfile;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class ContactItemBean implements Serializable {
    private String id = "";
    private String nickname = "";
    private String avatarurl = "";
    private String remark = "";
    private int gender;
    private boolean isFriend;
    private boolean isRecvOpt;
    private boolean isGroup;
    private boolean isSelected;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** What the list shows: the remark if set, else the nickname, else the id. */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    /** Messages from this friend arrive without notification (do not disturb). */
    public boolean isRecvOpt() {
        return isRecvOpt;
    }

    public void setRecvOpt(boolean recvOpt) {
        isRecvOpt = recvOpt;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /** The first letter the index bar files this row under ("#" for the rest). */
    public String getIndexTag() {
        String name = nickname == null || nickname.isEmpty() ? id : nickname;
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    public ContactItemBean covertTIMFriend(TIMFriend friend) {
        id = friend.getIdentifier();
        remark = friend.getRemark() == null ? "" : friend.getRemark();
        TIMUserProfile profile = friend.getTimUserProfile();
        if (profile != null) {
            avatarurl = profile.getFaceUrl();
            gender = profile.getGender();
            nickname = profile.getNickName();
        }
        if (!remark.isEmpty()) {
            nickname = remark;
        } else if (nickname == null || nickname.isEmpty()) {
            nickname = id;
        }
        byte[] recvOpt = friend.getCustomInfo().get("recvOpt");
        isRecvOpt = recvOpt != null && "2".equals(new String(recvOpt, StandardCharsets.UTF_8));
        return this;
    }
}
