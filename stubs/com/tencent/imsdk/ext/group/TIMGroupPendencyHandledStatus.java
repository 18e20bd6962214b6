// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus).
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyHandledStatus {
    NOT_HANDLED(0), HANDLED_BY_OTHER(1), HANDLED_BY_SELF(2);

    private final long value;

    TIMGroupPendencyHandledStatus(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
