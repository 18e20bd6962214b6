// Stand-in for the TUIKit copy's MessageEvent (com.tencent.qcloud.tim.uikit.modules.message.MessageEvent): a
// typed note about a message action; the app only builds it and drops it, so it keeps nothing.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageEvent {

    public MessageEvent(String type, String data) {
    }
}
