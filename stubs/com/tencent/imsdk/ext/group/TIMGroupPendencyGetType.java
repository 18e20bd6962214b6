// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupPendencyGetType).
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyGetType {
    APPLY_BY_SELF(0), INVITED_BY_OTHER(1);

    private final long value;

    TIMGroupPendencyGetType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
