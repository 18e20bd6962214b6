// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupTipsElemMemberInfo): one changed member.
package com.tencent.imsdk;

public class TIMGroupTipsElemMemberInfo {
    private final String identifier;
    private final long shutupTime;

    TIMGroupTipsElemMemberInfo(String identifier, long shutupTime) {
        this.identifier = identifier;
        this.shutupTime = shutupTime;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** Seconds of mute; 0 lifts it. */
    public long getShutupTime() {
        return shutupTime;
    }
}
