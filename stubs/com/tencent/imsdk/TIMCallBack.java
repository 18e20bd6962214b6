// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMCallBack), served by the in-memory ImServer.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
