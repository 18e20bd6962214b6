package com.cyvadex.stalk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行；子 View 的 margin 是它们之间的间隙（即 TUIKit 的 FlowLayout）
 */
public class FlowLayout extends com.tencent.qcloud.tim.uikit.component.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
