// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.CircleImageView: an avatar image (drawn
// square here; the project uses it as a plain ImageView).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
