// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupReceiveMessageOpt).
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, ReceiveNotNotify
}
