// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendGetResult).
package com.tencent.imsdk.friendship;

public class TIMFriendGetResult {
    private final TIMFriend timFriend;

    public TIMFriendGetResult(TIMFriend timFriend) {
        this.timFriend = timFriend;
    }

    public TIMFriend getTimFriend() {
        return timFriend;
    }
}
