// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreLayout: a row of
// buttons, one per InputMoreActionUnit.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context) {
        super(context);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<InputMoreActionUnit> actions) {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (InputMoreActionUnit action : actions) {
            TextView item = new TextView(getContext());
            item.setPadding(pad, pad, pad, pad);
            item.setText(action.getTitle());
            item.setOnClickListener(action.getOnClickListener());
            addView(item);
        }
    }
}
