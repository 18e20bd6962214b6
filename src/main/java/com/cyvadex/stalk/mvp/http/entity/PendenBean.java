/*
 * Holds one pending request as seven Strings set by the constructor, which normalises addTime
 * before storing it; the getters and setters then work on the stored values without any
 * conversion. The fields have package access, so same-package code can bypass the setters.
 */
package com.cyvadex.stalk.mvp.http.entity;

import com.cyvadex.stalk.util.BigDecimalUtils;

public class PendenBean {
    String addTime = "";
    String fromUser = "";
    String groupId = "";
    String intPendencyType = "";
    String requestMsg = "";
    String requestUserData = "";
    String toUser = "";

    public PendenBean(String addTime, String fromUser, String groupId,
                      String intPendencyType, String requestMsg, String requestUserData, String toUser) {
        // Only an addTime exactly 13 characters long is passed through BigDecimalUtils.mul with
        // "1000" and stored in plain notation without an exponent; any other length, including "",
        // is kept as given. A null addTime throws NullPointerException at length().
        this.addTime = (addTime.length()==13?
                BigDecimalUtils.mul(addTime, "1000").toPlainString():addTime);
        this.fromUser = fromUser;
        this.groupId = groupId;
        this.intPendencyType = intPendencyType;
        this.requestMsg = requestMsg;
        this.requestUserData = requestUserData;
        this.toUser = toUser;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIntPendencyType() {
        return intPendencyType;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public String getRequestUserData() {
        return requestUserData;
    }

    public String getToUser() {
        return toUser;
    }

    /**
     * Stores the value as given; the 13-character conversion in the constructor is not applied
     * here.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIntPendencyType(String intPendencyType) {
        this.intPendencyType = intPendencyType;
    }

    public void setRequestMsg(String requestMsg) {
        this.requestMsg = requestMsg;
    }

    public void setRequestUserData(String requestUserData) {
        this.requestUserData = requestUserData;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }
}
