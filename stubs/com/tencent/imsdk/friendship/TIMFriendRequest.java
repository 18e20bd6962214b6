// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendRequest).
package com.tencent.imsdk.friendship;

public class TIMFriendRequest {
    private final String identifier;
    private String addWording = "";
    private String addSource = "";
    private int addType = 2;
    private String remark = "";

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    /** 1 one-way, 2 both ways. */
    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
