/*
 * A bottom sheet with three choices: take a photo, pick from the local album, or cancel. Each
 * choice calls one method on the CancelableTask passed in, then closes the dialog. onCreate loads
 * the layout, clears the window background, dims what is behind it and pins the full-width window
 * to the bottom before it wires the buttons. Any touch that no child view consumes also closes the
 * dialog.
 */
package com.cyvadex.stalk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.mvp.listener.CancelableTask;

/**
 * Description :底部Menu
 */
public class BottomMenuDialog extends Dialog {
    /**
     * Receives the user's choice; every button calls it with no null check, so the constructor
     * must get a non-null task.
     */
    private CancelableTask mBottonMenu;


    public BottomMenuDialog(Context context, CancelableTask bottomMenu) {
        //透明的背景
        super(context, R.style.iosMenuDialog);
        this.mBottonMenu = bottomMenu;
    }

    private TextView photographBtn;//拍摄
    private TextView localPhotosBtn;//从本地相册选取
    private TextView cancelBtn;//取消

    /**
     * 设置布局文件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ios_menu);
        //宽度全屏，否者下面的按钮没法底部对齐
        Window window = getWindow();
        // A colour value of 0 is fully transparent, so only the layout's own shapes are drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Plain assignment replaces every existing window flag with dim-behind alone, which is
        // what makes dimAmount 0.5 take effect.
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.dimAmount = 0.5f;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        photographBtn = findViewById(R.id.photograph_btn);
        localPhotosBtn = findViewById(R.id.local_photos_btn);
        cancelBtn = findViewById(R.id.cancel_ios_menu_btn);
        photographBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photograph button is mapped to onFinish, not onStart; callers must read the
                // choices in this order.
                mBottonMenu.onFinish();
                BottomMenuDialog.this.dismiss();
            }
        });
        localPhotosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking from the local album is reported through onStart.
                mBottonMenu.onStart();
                BottomMenuDialog.this.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    mBottonMenu.cancel();
                    BottomMenuDialog.this.dismiss();

            }
        });
    }



    /**
     * 点空白处隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event, so a touch on any area that a button did not handle
        // closes the dialog without calling the task.
        this.dismiss();
        return true;
    }
}
