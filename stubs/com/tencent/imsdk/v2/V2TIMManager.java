// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): the V2 calls the app makes, answered
// from the same in-memory ImServer as the TIM API.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** The known users among userIDList, in order; unknown ids are left out. */
    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        TIMFriendshipManager.getInstance().getUsersProfile(userIDList, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                List<V2TIMUserFullInfo> list = new ArrayList<>();
                for (TIMUserProfile p : profiles) {
                    list.add(new V2TIMUserFullInfo(p.getIdentifier(), p.getNickName(), p.getFaceUrl()));
                }
                callback.onSuccess(list);
            }
        });
    }
}
