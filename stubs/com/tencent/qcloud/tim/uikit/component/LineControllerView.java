// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.LineControllerView: one settings row (a name,
// a content text or an edit box, an optional switch or arrow, an optional description under it).
// Layout attributes: name, isSwitch, canNav, isEdit.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

public class LineControllerView extends LinearLayout {
    private TextView mNameText;
    private TextView mContentText;
    private EditText etContent;
    private Switch mSwitch;
    private ImageView mNavArrow;
    private TextView mBottomDesc;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        mNameText = new TextView(context);
        line.addView(mNameText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mContentText = new TextView(context);
        mContentText.setGravity(Gravity.END);
        line.addView(mContentText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        etContent = new EditText(context);
        etContent.setVisibility(GONE);
        line.addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSwitch = new Switch(context);
        mSwitch.setVisibility(GONE);
        line.addView(mSwitch);
        mNavArrow = new ImageView(context);
        mNavArrow.setImageResource(R.drawable.arrow_right);
        mNavArrow.setVisibility(GONE);
        line.addView(mNavArrow);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBottomDesc = new TextView(context);
        mBottomDesc.setVisibility(GONE);
        addView(mBottomDesc);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView);
            mNameText.setText(ta.getString(R.styleable.LineControllerView_name));
            if (ta.getBoolean(R.styleable.LineControllerView_isSwitch, false)) {
                mSwitch.setVisibility(VISIBLE);
                mContentText.setVisibility(GONE);
            }
            if (ta.getBoolean(R.styleable.LineControllerView_canNav, false)) {
                mNavArrow.setVisibility(VISIBLE);
            }
            if (ta.getBoolean(R.styleable.LineControllerView_isEdit, false)) {
                etContent.setVisibility(VISIBLE);
                mContentText.setVisibility(GONE);
            }
            ta.recycle();
        }
    }

    public String getContent() {
        return mContentText.getText().toString();
    }

    public void setContent(String content) {
        mContentText.setText(content);
    }

    public TextView getmNameText() {
        return mNameText;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public void setEtContent(String content) {
        etContent.setText(content);
    }

    public boolean isChecked() {
        return mSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }

    public void setBottomDesc(String desc) {
        mBottomDesc.setText(desc);
        mBottomDesc.setVisibility(desc == null || desc.isEmpty() ? GONE : VISIBLE);
    }
}
