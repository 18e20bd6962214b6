// Stand-in for the Tencent IM SDK (com.tencent.imsdk.friendship.TIMCheckFriendResult).
package com.tencent.imsdk.friendship;

public class TIMCheckFriendResult {
    private final String identifier;
    private final int resultType;

    public TIMCheckFriendResult(String identifier, int resultType) {
        this.identifier = identifier;
        this.resultType = resultType;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** 0 no relation, 3 friends both ways (links are kept in pairs here). */
    public int getResultType() {
        return resultType;
    }

    public int getResultCode() {
        return 0;
    }
}
