package com.cyvadex.stalk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 头像控件（即 TUIKit 的 CircleImageView）
 */
public class CircleImageView extends com.tencent.qcloud.tim.uikit.component.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
