// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMValueCallBack), served by the in-memory ImServer.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
