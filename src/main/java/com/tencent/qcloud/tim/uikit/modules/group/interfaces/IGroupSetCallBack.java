/*
 * Callback interface whose single method takes an int type code and an untyped payload.
 */
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

public interface IGroupSetCallBack {

    void editGroupSucess(int type, Object data);
}
