/*
 * Declares navigation and action hooks for group screens. Each takes the GroupInfo to act on, and
 * forwardLookGroupMember also takes the member to show. Every method has an empty default body, so
 * an implementer overrides only the hooks its host supports, and calls to the rest do nothing.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

/**
 * GroupTransferOwnerLayout receives one through setRouter.
 */
interface IGroupMemberRouter {
    /**
     * 跳转添加群成员
     */
    open fun forwardAddMember(info: GroupInfo) {}

    /**
     * 跳转群成员列表
     */
    open fun forwardListMember(info: GroupInfo) {}

    /**
     * 跳转删除群成员
     */
    open fun forwardDeleteMember(info: GroupInfo) {}

    /**
     * 跳转添加群管理
     */
    open fun forwardAddGroupAdmin(info: GroupInfo) {}

    /**
     * 跳转删除群管理
     */
    open fun forwardDeleteGroupAdmin(info: GroupInfo) {}

    /**
     * 跳转群聊天管理
     */
    open fun forwardGroupChat(info: GroupInfo) {}

    /**
     * 跳转群成员管理权限设置
     */
    open fun forwardGroupManagerAuthority(info: GroupInfo) {}

    /**
     * 跳转群聊天设置
     */
    open fun forwardGroupAdmin(info: GroupInfo) {}

    /**
     * 跳转群管理
     */
    open fun forwardGroupManager(info: GroupInfo) {}

    /**
     * 分享群跳转
     */
    open fun forwardGroupShare(info: GroupInfo) {}

    /**
     * 被申请列表群管理跳转
     */
    open fun forwardGroupApply(info: GroupInfo) {}

    /**
     * 群信息管理跳转
     */
    open fun forwardGroupInfoSet(info: GroupInfo) {}

    /**
     * 删除群
     */
    open fun deleteGroup(info: GroupInfo) {

    }

    /**
     * 查看群成员信息
     */
    open fun forwardLookGroupMember(info: GroupInfo,groupMemberInfo: GroupMemberInfo) {}

    /**
     * 举报
     */
    open fun forwardReport(info: GroupInfo){}
}
