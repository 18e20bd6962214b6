/*
 * A loading-style dialog that shows a message and an image spinning with a rotate animation. The
 * constructor stores the text and image resource and builds the whole view at once. The window is
 * drawn at 0.8 alpha. The back key closes it explicitly in onKeyDown.
 */
package com.cyvadex.stalk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.util.GlideUtils;

public class CustomDialog extends Dialog {

    private TextView mTvContent;
    private String content;
    private ImageView mIVRotate;
    private Animation mAnimation;
    private int mimageView;

    public CustomDialog(@NonNull Context context,String content,int msmallPayBackid) {
        super(context, R.style.customform_dialog_bg);
        this.content=content;
        this.mimageView=msmallPayBackid;
        initView(context);
    }

    private void initView(Context context) {

        setContentView(R.layout.dialog_custom);
        mTvContent = findViewById(R.id.content);
        mIVRotate = findViewById(R.id.imageView);
        mTvContent.setText(content);

        GlideUtils.getInstance().display(context, mIVRotate, mimageView);

        // The animation is loaded only once; later calls reuse the cached instance.
        if (mAnimation == null) {
            mAnimation = AnimationUtils.loadAnimation(context,R.anim.example_rotate360);
        }
        mIVRotate.setAnimation(mAnimation);

        //设置可以点击取消
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Alpha 0.8 makes the whole dialog window 80% opaque.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);

        // Back does not cancel the dialog by default; onKeyDown closes it by hand instead.
        setCancelable(false);
    }

    /**
     * 强制dialog显示同时点击返回键dialog关闭
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed because true is always returned. Only back while the dialog is
        // showing closes it; other keys do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                isShowing()) {
            dismiss();
        }
        return true;
    }
}
