package com.cyvadex.stalk.im.chat.helper;

import com.cyvadex.stalk.application.BaseApplication;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 初始化配置
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig config = new GeneralConfig();
        // 不显示已读回执
        config.setShowRead(false);
        config.setAppCacheDir(BaseApplication.getApp().getFilesDir().getPath());
        return TUIKitConfigs.getConfigs()
                .setGeneralConfig(config)
                .setCustomFaceConfig(new CustomFaceConfig());
    }
}
