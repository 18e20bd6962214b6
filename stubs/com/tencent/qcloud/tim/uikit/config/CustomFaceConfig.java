// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.config.CustomFaceConfig): the custom sticker groups; the
// app adds none, so it holds nothing.
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
