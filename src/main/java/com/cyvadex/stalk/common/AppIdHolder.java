package com.cyvadex.stalk.common;

public final class AppIdHolder {
    /**
     * It is private with no setter in this class, so getAppId always returns this literal.
     */
    private static String appId = "YOUR_SDK_APP_ID";

    public static final AppIdHolder INSTANCE = new AppIdHolder();

    private AppIdHolder() {
    }

    public final String getAppId() {
        return appId;
    }
}
