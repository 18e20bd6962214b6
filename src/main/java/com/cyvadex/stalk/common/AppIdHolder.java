package com.cyvadex.stalk.common;

public final class AppIdHolder {
    /**
     * It is private with no setter in this class; a deployment sets its IM app id through the
     * stalk.im.appid system property, else getAppId returns this literal.
     */
    private static String appId = System.getProperty("stalk.im.appid", "YOUR_SDK_APP_ID");

    public static final AppIdHolder INSTANCE = new AppIdHolder();

    private AppIdHolder() {
    }

    public final String getAppId() {
        return appId;
    }
}
