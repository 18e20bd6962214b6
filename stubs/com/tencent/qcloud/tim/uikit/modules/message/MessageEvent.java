// Stand-in for the TUIKit copy's MessageEvent (com.tencent.qcloud.tim.uikit.modules.message.MessageEvent): a
// typed note about a message action.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageEvent {
    private final String type;
    private final String data;

    public MessageEvent(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
