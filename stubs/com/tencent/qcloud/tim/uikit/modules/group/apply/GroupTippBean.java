// Stand-in for the app's server reply bean that sat in TUIKit's package
// (com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippBean): the reply of the group notice calls.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

public class GroupTippBean {
    private int code;
    private String message = "";

    /** 200: done. */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
