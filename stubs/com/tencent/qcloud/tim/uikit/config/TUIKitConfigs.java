// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.config.TUIKitConfigs): the configs handed to TUIKit.init;
// the stand-in reads none of them, so it keeps nothing.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static TUIKitConfigs sConfigs;

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        return this;
    }

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        return this;
    }
}
