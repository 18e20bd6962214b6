// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.TitleBarLayout: a title bar of three parts
// (a left group with a back icon, a middle title, a right group with a title, an icon text and an icon).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private LinearLayout leftGroup;
    private LinearLayout rightGroup;
    private ImageView leftIcon;
    private TextView middleTitle;
    private TextView rightTitle;
    private TextView rightIconText;
    private ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        leftGroup = new LinearLayout(getContext());
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(getContext());
        leftIcon.setImageResource(R.drawable.title_bar_back);
        leftGroup.addView(leftIcon);
        addView(leftGroup, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        middleTitle = new TextView(getContext());
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextSize(17);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));

        rightGroup = new LinearLayout(getContext());
        rightGroup.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        rightTitle = new TextView(getContext());
        rightGroup.addView(rightTitle);
        rightIconText = new TextView(getContext());
        rightIconText.setVisibility(GONE);
        rightGroup.addView(rightIconText);
        rightIcon = new ImageView(getContext());
        rightIcon.setVisibility(GONE);
        rightGroup.addView(rightIcon);
        addView(rightGroup, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title, ITitleBarLayout.POSITION position) {
        if (position == ITitleBarLayout.POSITION.RIGHT) {
            rightTitle.setText(title);
        } else {
            middleTitle.setText(title);
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
    }

    public TextView getRightIconText() {
        return rightIconText;
    }

    public void setRightIconText(String text) {
        rightIconText.setText(text);
        rightIconText.setVisibility(VISIBLE);
    }
}
