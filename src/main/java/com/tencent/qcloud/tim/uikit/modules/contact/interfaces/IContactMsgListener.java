/*
 * Callback interface whose single method hands one integer count to the implementer.
 */
package com.tencent.qcloud.tim.uikit.modules.contact.interfaces;

/**
 * 获取消息回调
 */
public interface IContactMsgListener {

    void getContactRed(int num);
}
