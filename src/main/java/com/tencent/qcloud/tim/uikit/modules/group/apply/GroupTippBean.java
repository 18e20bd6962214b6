// The app's server reply bean that sits in TUIKit's package
// (com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippBean): the reply of the group notice calls,
// read with Gson; only "code" is kept.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

public class GroupTippBean {
    private int code;

    /** 200: done. */
    public int getCode() {
        return code;
    }
}
