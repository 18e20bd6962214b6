// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMGroupTipsGroupInfoType).
package com.tencent.imsdk;

public enum TIMGroupTipsGroupInfoType {
    ModifyName, ModifyIntroduction, ModifyNotification, ModifyFaceUrl, ModifyOwner, ModifyCustom
}
