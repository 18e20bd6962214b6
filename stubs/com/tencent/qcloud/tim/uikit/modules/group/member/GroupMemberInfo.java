// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo: one member of a group
// (account, name card, avatar, role 200/300/400) and a row of the member lists.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMGroupMemberInfo;

import java.io.Serializable;

public class GroupMemberInfo implements MultiItemEntity, Serializable {
    private String account = "";
    private String iconUrl = "";
    private String nameCard = "";
    private String nickName = "";
    private int memberType = 200;
    private int itemType;
    private boolean select;
    private transient TIMGroupMemberInfo detail;

    public GroupMemberInfo() {
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** 200 member, 300 admin, 400 owner. */
    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public TIMGroupMemberInfo getDetail() {
        return detail;
    }

    /** Fills this member from the IM service's member record. */
    public GroupMemberInfo covertTIMGroupMemberInfo(TIMGroupMemberInfo info) {
        detail = info;
        account = info.getUser();
        nameCard = info.getNameCard() == null ? "" : info.getNameCard();
        memberType = info.getRole();
        return this;
    }
}
