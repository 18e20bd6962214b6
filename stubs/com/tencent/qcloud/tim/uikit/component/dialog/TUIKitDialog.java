// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog: a confirm dialog (title,
// message, a positive and a negative button) set up through chained calls, then show().
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TUIKitDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mMessage;
    private Button mNegative;
    private Button mPositive;
    private float mWidthRatio = 0.8f;

    public TUIKitDialog(Context context) {
        mContext = context;
    }

    public TUIKitDialog builder() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(mContext);
        mTitle.setTextSize(17);
        root.addView(mTitle);
        mMessage = new TextView(mContext);
        root.addView(mMessage);
        LinearLayout buttons = new LinearLayout(mContext);
        mNegative = new Button(mContext);
        mNegative.setVisibility(View.GONE);
        buttons.addView(mNegative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mPositive = new Button(mContext);
        mPositive.setVisibility(View.GONE);
        buttons.addView(mPositive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(root);
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public TUIKitDialog setContext(String message) {
        mMessage.setText(message);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Width as a share of the screen width. */
    public TUIKitDialog setDialogWidth(float ratio) {
        mWidthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mPositive.setText(text);
        mPositive.setVisibility(View.VISIBLE);
        mPositive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public TUIKitDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mNegative.setText(text);
        mNegative.setVisibility(View.VISIBLE);
        mNegative.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public void show() {
        mDialog.show();
        if (mDialog.getWindow() != null) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthRatio);
            mDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
