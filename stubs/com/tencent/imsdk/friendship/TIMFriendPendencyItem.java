// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendPendencyItem): one friend request.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String identifier;
    private final String addWording;
    private final long addTime;

    public TIMFriendPendencyItem(String identifier, String addWording, long addTime) {
        this.identifier = identifier;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    /** The other user: the requester for a request to me, the target for one I sent. */
    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }
}
