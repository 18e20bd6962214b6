/*
 * Callback interface with one no-argument method, so it passes no data back.
 */
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

public interface IMLayoutCallBack {

    void finish();
}
