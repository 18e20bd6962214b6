// The TUIKit copy's TUIKitConstants (com.tencent.qcloud.tim.uikit.utils.TUIKitConstants): the
// names of the ways a friend was added (sent as TIMFriendRequest.addSource) and the tips text markup.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {

    public enum AddSourceType {
        Type_s_id("AddSource_Type_s_id", "通过ID搜索添加"),
        Type_s_phone("AddSource_Type_s_phone", "通过手机号搜索添加"),
        Type_s_smart("AddSource_Type_s_smart", "通过名片添加"),
        Type_group("AddSource_Type_group", "通过群聊添加"),
        Type_code("AddSource_Type_code", "通过扫一扫添加");

        private final String type;
        private final String text;

        AddSourceType(String type, String text) {
            this.type = type;
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }

    /** The text for an addSource value ("" when unknown). */
    public static String getAddSourceType(String addSource) {
        for (AddSourceType t : AddSourceType.values()) {
            if (t.getType().equals(addSource)) {
                return t.getText();
            }
        }
        return "";
    }

    /** A name as it is marked up inside group tips texts. */
    public static String covert2HTMLString(String original) {
        return "\"<font color=\"#5B6B92\">" + original + "</font>\"";
    }
}
