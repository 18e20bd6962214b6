/*
 * Listener for chat input actions whose methods are empty defaults, so a subclass overrides only
 * the ones it needs.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

public abstract class InputOptListener {


    /**
     * 发送好友名片
     */
    public void startSendFriend(){

    }



    /**
     * 启动驾驶
     */
    public void startDrivingMode()
    {

    }
}
