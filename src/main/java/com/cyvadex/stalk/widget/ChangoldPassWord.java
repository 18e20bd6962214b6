/*
 * An input row whose clear icon is visible only while its field contains text. It wires itself up
 * in onFinishInflate by finding the EditText qbb_editTxt3 and the icon qbb_del_iv among children
 * declared inside it in the XML. On every text change the watcher shows or hides the icon. Tapping
 * the icon clears the field, and that change then hides the icon.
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

public class ChangoldPassWord extends LinearLayout implements View.OnClickListener {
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

            // One or more characters shows the icon; empty text hides it. For example, typing "a"
            // shows it and deleting it hides it.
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

    public ChangoldPassWord(Context context) {
        super(context);
    }

    public ChangoldPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangoldPassWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //返回验证码EditText控件
    public EditText getQbbValidatorEt() {
        // Stays null until inflation finishes and onFinishInflate binds the field.
        return qbbValidatorEt;
    }

    //在初始化完成的时候，把子view添加好。
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both views must exist as children of this layout, or the following calls throw a
        // NullPointerException.
        qbbValidatorEt= findViewById(R.id.qbb_editTxt3);
        qbbValidatorDelIv=findViewById(R.id.qbb_del_iv);
        qbbValidatorDelIv.setOnClickListener(this);
        qbbValidatorEt.addTextChangedListener(textWatcher);//添加数据的监听事件当数据改变的时候
        // The icon starts hidden but keeps its space, so the input width does not shift when it
        // appears.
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
                qbbValidatorEt.getText().clear();
                // The watcher reacts to this clear and hides the icon.
                break;
        }
    }
    public void initPhone(String phone){
        // Must be called after inflation. The text change fires the watcher, so a non-empty value
        // shows the icon.
        qbbValidatorEt.setText(phone);
    }
}
