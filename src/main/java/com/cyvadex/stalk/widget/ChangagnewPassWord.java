/*
 * A LinearLayout for an input field that shows a clear icon only while the field holds text. It
 * does not inflate its own content: after XML inflation it looks up the EditText qbb_editTxt and
 * the icon qbb_del_iv among the children declared inside it. The text watcher switches the icon's
 * visibility on each change, and tapping the icon empties the field, which hides the icon again.
 */
package com.cyvadex.stalk.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvadex.stalk.R;

/**
 * @Description：带清空按钮的输入组合控件
 */
public class ChangagnewPassWord extends LinearLayout implements View.OnClickListener{

    //输入验证码的edittext
    private EditText qbbValidatorEt;
    //清空按钮
    private ImageView qbbValidatorDelIv;

    //文本输入框文字变化监听要使用的。
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any text of at least one character shows the icon. The field's current text is the
            // same content as s.
            if (qbbValidatorEt.getText().toString().length() >= 1) {
                showDelIv();
            } else {
                hideDelIv();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public ChangagnewPassWord(Context context) {
        super(context);
    }

    public ChangagnewPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangagnewPassWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //返回验证码EditText控件
    public EditText getQbbValidatorEt() {
        // Returns null until onFinishInflate has run.
        return qbbValidatorEt;
    }

    //在初始化完成的时候，把子view添加好。
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both IDs must be children of this layout in the XML; if either is missing the calls
        // below fail with a NullPointerException.
        qbbValidatorEt= findViewById(R.id.qbb_editTxt);
        qbbValidatorDelIv=findViewById(R.id.qbb_del_iv);
        qbbValidatorDelIv.setOnClickListener(this);
        qbbValidatorEt.addTextChangedListener(textWatcher);//添加数据的监听事件当数据改变的时候
        // The icon starts hidden. INVISIBLE keeps its space, so the field's width does not jump
        // when the icon appears.
        hideDelIv();
    }
    public void hideDelIv() {
        qbbValidatorDelIv.setVisibility(INVISIBLE);
    }

    public void showDelIv() {
        qbbValidatorDelIv.setVisibility(VISIBLE);
    }
    //这是删除数据和其他控件的功能
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.qbb_del_iv:
                // Clearing fires the watcher, which hides the icon, so no explicit hide is needed
                // here.
                qbbValidatorEt.getText().clear();
                break;
        }
    }
    public void initPhone(String phone){
        // Valid only after inflation. setText runs the watcher, so a non-empty value shows the
        // icon at once.
        qbbValidatorEt.setText(phone);
    }

}
