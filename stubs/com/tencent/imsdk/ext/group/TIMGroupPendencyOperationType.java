// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupPendencyOperationType).
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyOperationType {
    REFUSE(0), ACCEPT(1);

    private final long value;

    TIMGroupPendencyOperationType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
