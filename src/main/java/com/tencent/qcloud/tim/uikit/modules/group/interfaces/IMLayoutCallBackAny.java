/*
 * Callback interface whose single method receives one untyped Object argument.
 */
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

public interface IMLayoutCallBackAny {

    void finish(Object type);
}
