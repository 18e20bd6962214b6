// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.config.GeneralConfig): general UI kit settings; the
// stand-in reads none of them, so it keeps nothing.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {

    public GeneralConfig setAppCacheDir(String appCacheDir) {
        return this;
    }

    public GeneralConfig setShowRead(boolean showRead) {
        return this;
    }
}
