// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMFaceElem): the app reads index and data; nothing sets
// them here, so they stay 0 and empty.
package com.tencent.imsdk;

public class TIMFaceElem extends TIMElem {
    private final int index = 0;
    private final byte[] data = new byte[0];

    public TIMFaceElem() {
        type = TIMElemType.Face;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getData() {
        return data;
    }
}
