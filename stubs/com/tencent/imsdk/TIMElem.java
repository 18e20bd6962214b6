// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMElem): base of the message elements.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
