// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.base.ITitleBarLayout): the title bar's contract; the app
// uses its POSITION enum.
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        MIDDLE, RIGHT
    }
}
