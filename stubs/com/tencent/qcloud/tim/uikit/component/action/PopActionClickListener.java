// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener: the click on one
// menu action (data is the PopMenuAction).
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
