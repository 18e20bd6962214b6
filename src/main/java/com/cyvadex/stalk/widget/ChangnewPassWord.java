/*
 * A container for a text field that shows a clear button while the field is non-empty. After
 * inflation it binds its children, the EditText qbb_editTxt2 and the icon qbb_del_iv, which must
 * be declared inside it in the layout XML. A text watcher keeps the icon's visibility in step with
 * the field's length. A tap on the icon clears the text, and the watcher then hides the icon.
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

public class ChangnewPassWord extends LinearLayout implements View.OnClickListener {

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

            // Shows the icon for length 1 or more and hides it for empty text, so deleting the
            // last character hides it.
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

    public ChangnewPassWord(Context context) {
        super(context);
    }

    public ChangnewPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangnewPassWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //返回验证码EditText控件
    public EditText getQbbValidatorEt() {
        // Null before onFinishInflate, because the field is only bound there.
        return qbbValidatorEt;
    }

    //在初始化完成的时候，把子view添加好。
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookup covers only this view's own children, so both IDs must be nested inside it in
        // the XML.
        qbbValidatorEt= findViewById(R.id.qbb_editTxt2);
        qbbValidatorDelIv=findViewById(R.id.qbb_del_iv);
        qbbValidatorDelIv.setOnClickListener(this);
        qbbValidatorEt.addTextChangedListener(textWatcher);//添加数据的监听事件当数据改变的时候
        // Hidden at first. INVISIBLE rather than GONE keeps the layout stable when the icon
        // toggles.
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
                // Emptying the Editable triggers the watcher, which hides the icon.
                qbbValidatorEt.getText().clear();
                break;
        }
    }
    public void initPhone(String phone){
        // Must be called after inflation. Setting text runs the watcher, so the icon shows for a
        // non-empty value.
        qbbValidatorEt.setText(phone);
    }
}
