// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout: what the
// group member screens offer.
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public interface IGroupMemberLayout {
    TitleBarLayout getTitleBar();

    void setDataSource(GroupInfo dataSource);

    void setParentLayout(Object parent);
}
