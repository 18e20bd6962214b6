// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView: a
// conversation's icon.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ConversationIconView extends RelativeLayout {
    private final ImageView mIconView;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDefaultImageResId(int resId) {
        mIconView.setImageResource(resId);
    }
}
