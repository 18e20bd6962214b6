// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMFriendPendencyResponse).
package com.tencent.imsdk.friendship;

import java.util.List;

public class TIMFriendPendencyResponse {
    private final List<TIMFriendPendencyItem> items;
    private final long timestamp;

    public TIMFriendPendencyResponse(List<TIMFriendPendencyItem> items, long timestamp) {
        this.items = items;
        this.timestamp = timestamp;
    }

    public List<TIMFriendPendencyItem> getItems() {
        return items;
    }

    /** All items come in one page, so the next seq is always 0. */
    public long getSeq() {
        return 0;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
