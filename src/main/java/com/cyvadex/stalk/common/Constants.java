/*
 * Groups shared constants: small enums that pair each constant with its text or integer code,
 * backend and account base URLs that system properties can override, and notice strings that embed
 * two numbered anchor links.
 */
package com.cyvadex.stalk.common;

public class Constants {
    public enum KeyStatus{
        KEY("key"),
        AllTypeInfo("AllTypeInfo"),
        TAB_TYPE("tab_type");
        public String key;
        /** The same text as key; some screens read it under this name. */
        public String value;
        KeyStatus(String key) {
            this.key = key;
            this.value = key;
        }
    }

    public enum scannigQrDefault{
        fail("fail"),
        nomore( "nomore");

        public String value;
        scannigQrDefault(String value) {
            this.value = value;
        }
    }




    /**
     * The property is read once, when the class loads, so changing it later never reaches this
     * field; because the field is not final, code can still reassign it.
     */
    public static String stalkApiUrl = System.getProperty("stalk.backend", "http://api.example");
    public static String ucApiUrl = System.getProperty("stalk.account", "http://account.example");
    public static String privacyNoticeText = "我们深知个人信息和隐私保护的重要性，为了更好地保护您的个人权益，在使用产品前请充分阅读并理解<a href='1'>《用户服务协议》</a>和<a href='2'>《隐私协议》</a>。";
    public static String userAgreementHint = "您可查看<a href='1'>《用户服务协议》</a>和<a href='2'>《隐私协议》</a>以获得更详细的信息";
    public static String agreementLinkText = "<a href='1'>《用户服务协议》</a>与<a href='2'>《隐私协议》</a>";
    public static String emptyText = "";

    /**
     * Callers read the public code field rather than ordinal(), so reordering these constants
     * leaves their codes as they are.
     */
    public enum ConversationOptTye {
        Share(90),
        Select(91),
        SendCard(92);
        ConversationOptTye(int code) {
            this.code = code;
        }
        public int code;
    }

}
