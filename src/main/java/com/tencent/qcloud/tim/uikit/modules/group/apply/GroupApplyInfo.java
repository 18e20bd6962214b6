// The app's copy of TUIKit's com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo: one request to join a
// group (the IM service's pendency item) and what became of it here.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

public class GroupApplyInfo implements MultiItemEntity {
    public static final int APPLIED = 1;
    public static final int REFUSED = -1;
    public static final int UNHANDLED = 0;
    /** The row type of the group tips list (GroupTipsAdapter.Vh_Group_Tips). */
    public static final int ITEM_TYPE = 0x0201;

    private int status = UNHANDLED;
    private final TIMGroupPendencyItem pendencyItem;

    public GroupApplyInfo(TIMGroupPendencyItem pendency) {
        this.pendencyItem = pendency;
    }

    public TIMGroupPendencyItem getPendencyItem() {
        return pendencyItem;
    }

    /** 1 accepted, -1 refused, 0 not handled. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
