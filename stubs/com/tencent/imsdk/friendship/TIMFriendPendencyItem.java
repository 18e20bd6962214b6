// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendPendencyItem): one friend request.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String identifier;
    private final String nickname;
    private final String addWording;
    private final String addSource;
    private final long addTime;
    private final int type;

    public TIMFriendPendencyItem(String identifier, String nickname, String addWording, String addSource,
                                 long addTime, int type) {
        this.identifier = identifier;
        this.nickname = nickname;
        this.addWording = addWording;
        this.addSource = addSource;
        this.addTime = addTime;
        this.type = type;
    }

    /** The other user: the requester for a request to me, the target for one I sent. */
    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddWording() {
        return addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    /** 1 to me, 2 sent by me. */
    public int getType() {
        return type;
    }
}
