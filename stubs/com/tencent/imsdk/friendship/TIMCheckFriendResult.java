// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMCheckFriendResult): one per id checked; the
// app only passes the list on, reading none of it.
package com.tencent.imsdk.friendship;

public class TIMCheckFriendResult {
}
