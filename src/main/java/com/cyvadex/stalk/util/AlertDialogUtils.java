/*
 * Shows the app's custom modal dialogs from one shared instance. Each is a layout inflated into an
 * AlertDialog with a transparent background, centred and set to 95% of the display width after
 * show(). Every show method first calls dismissDialog(), which closes whichever of the seven
 * tracked dialogs is showing and nulls all their fields, so at most one tracked dialog is held at
 * a time. A method then returns without showing anything if the activity is finishing. Buttons
 * report through ActionCallback, TwoStepCallback or Cancellable, and most close through
 * dismissDialog() again.
 */
package com.cyvadex.stalk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.mvp.listener.ActionCallback;
import com.cyvadex.stalk.mvp.listener.Cancellable;
import com.cyvadex.stalk.mvp.listener.TwoStepCallback;
import com.umeng.umcrash.R;

public class AlertDialogUtils implements DialogInterface.OnDismissListener {
    private Animation mAnimation;
    /**
     * Each AlertDialog field holds the dialog built by one show method, with mDialog belonging to
     * tipsDialog; dismissDialog() nulls them all.
     */
    private AlertDialog mDialog;
    private ImageView mIVRotate;
    private TextView mTvContent;
    private AlertDialog loginOutDialog;
    private AlertDialog permissonTipsDialog;
    /**
     * Created lazily by getInstance() and never reset here, so the dialog fields are shared by
     * every caller.
     */
    private static AlertDialogUtils ALERT_DIALOG_UTILS;
    private CountDownTimer mCountDownTimer;
    private int page = 1;
    private EditText et_topic;
    /**
     * Package-private, so code in this package can set it; dismissDialog() stops its animation
     * before closing drivingDialog and then clears it.
     */
    LottieAnimationView lottieAnimationView;
    private AlertDialog updateDialog;
    private AlertDialog isPhoneDialog;
    private AlertDialog dismissdrivingDialog;
    private AlertDialog drivingDialog;

    private LinearLayout ll_create_topic;

    private String editString;

    /**
     * The method is synchronized, so concurrent first calls still produce a single instance.
     */
    public static synchronized AlertDialogUtils getInstance() {
        if (ALERT_DIALOG_UTILS == null) {
            synchronized (AlertDialogUtils.class) {
                if (ALERT_DIALOG_UTILS == null) {
                    ALERT_DIALOG_UTILS = new AlertDialogUtils();
                }
            }
        }
        return ALERT_DIALOG_UTILS;
    }

    /**
     * Only dialogs that are showing get dismissed, but every field is nulled either way, so a
     * dialog that was already closed is released too; with nothing open it only clears the fields.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (loginOutDialog != null && loginOutDialog.isShowing()) {
            loginOutDialog.dismiss();
        }
        if (permissonTipsDialog != null && permissonTipsDialog.isShowing()) {
            permissonTipsDialog.dismiss();
        }

        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (isPhoneDialog != null && isPhoneDialog.isShowing()) {
            isPhoneDialog.dismiss();
        }
        if (dismissdrivingDialog != null && dismissdrivingDialog.isShowing()) {
                dismissdrivingDialog.dismiss();
        }
        if (drivingDialog != null && drivingDialog.isShowing()) {
                // The animation is cancelled before the dialog goes away, and only when
                // drivingDialog is showing.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                }
                drivingDialog.dismiss();
        }
        mDialog = null;
        loginOutDialog = null;
        permissonTipsDialog = null;
        updateDialog = null;
        isPhoneDialog = null;
        dismissdrivingDialog = null;
        drivingDialog = null;
        lottieAnimationView = null;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissDialog();
    }

    /**
     * Takes an Activity directly, while the other show methods cast their Context to Activity for
     * isFinishing() and the display size, so they need an Activity as well.
     */
    public void permissonTipsDialog(Activity mcContext, ActionCallback sureInterface) {
        dismissDialog();
        // A finishing activity gets no new dialog, but the dismissDialog() call before this has
        // already closed whatever was open.
        if (mcContext.isFinishing()){
            return;
        }
        // Built with no title or buttons; the inflated layout set below supplies all of its
        // content.
        permissonTipsDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_permission_tips, null);
        TextView content = (TextView) view.findViewById(R.id.content);
        //内容TextView引用该文件时，在这里设置可以点击的地方
        TextViewLinkSpanUtil.textLinkClickdynamicdeco(mcContext, Constants.userAgreementHint, content);
        //设置ok按钮
        TextView btnOk = (TextView) view.findViewById(R.id.sure);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the button does nothing, and since outside touches are off
                // the dialog stays until the back key or dismissDialog().
                if (sureInterface != null) {
                    sureInterface.onAction();
                    dismissDialog();
                }
            }
        });
        permissonTipsDialog.setView(view);// 自定义dialog
        permissonTipsDialog.setCanceledOnTouchOutside(false);
        // A transparent window background, so only the layout's own shape is visible.
        permissonTipsDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);

        permissonTipsDialog.show();
        Window dialogWindow = permissonTipsDialog.getWindow();
        Display d = mcContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 95% of the display width, truncated to an int: a 1080-pixel display gives a
        // 1026-pixel dialog.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    public void tipsDialog(Context mcContext, ActionCallback sureInterface) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        mDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_tips, null);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextViewLinkSpanUtil.textLinkClickdynamicdeco(mcContext, Constants.privacyNoticeText, content);
        //设置取消按钮
        TextView btnOk = (TextView) view.findViewById(R.id.cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel calls the callback only when there is one, but closes the dialog in every
                // case.
                if (sureInterface != null) {
                    sureInterface.cancel();
                }
                dismissDialog();
            }
        });
        //设置ok按钮
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    // Here the dialog is closed before onAction runs, the reverse of the confirm
                    // buttons in the other dialogs.
                    dismissDialog();
                    sureInterface.onAction();
                }
            }
        });
        mDialog.setView(view);// 自定义dialog
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);

        mDialog.show();
        Window dialogWindow = mDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    public void loginOutDialog(Context mcContext, ActionCallback sureInterface) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        loginOutDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_logout, null);
        //设置取消按钮
        TextView btnOk = (TextView) view.findViewById(R.id.cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; this callback has no cancel step here.
                dismissDialog();
            }
        });
        //设置ok按钮
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    sureInterface.onAction();
                    dismissDialog();
                }
            }
        });
        loginOutDialog.setView(view);// 自定义dialog
        loginOutDialog.setCanceledOnTouchOutside(false);
        loginOutDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);
        loginOutDialog.show();
        Window dialogWindow = loginOutDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }
    public void updateDialog(Context mcContext, ActionCallback sureInterface) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        updateDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_update, null);
        TextView updateVersion = (TextView) view.findViewById(R.id.update_version);
        TextView updateDesc = (TextView) view.findViewById(R.id.update_desc);
        // The version number and release notes come from values stored through SPULoginUtil; the
        // notes are parsed as HTML, so any markup in them is rendered.
        updateVersion.setText("【V"+SPULoginUtil.getVersionno()+"更新提示】");
        updateDesc.setText(Html.fromHtml(SPULoginUtil.getExplain()));
        //设置sure按钮
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    sureInterface.onAction();
                }
                dismissDialog();
            }
        });
        // The close icon reports cancel(). Both it and the confirm button close the dialog even
        // when there is no callback.
        View cancel = view.findViewById(R.id.iv_colse);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    sureInterface.cancel();
                }
                dismissDialog();
            }
        });
        updateDialog.setView(view);// 自定义dialog
        // Together with the next line, this dialog can only be closed by its own two buttons or by
        // this class.
        updateDialog.setCancelable(false);//返回键不能取消
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);
        updateDialog.show();
        Window dialogWindow = updateDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    public void isPhoneDialog(Context mcContext, TwoStepCallback sureInterface) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        isPhoneDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_bind_phone, null);
        //设置取消按钮
        TextView cameraBtn = (TextView) view.findViewById(R.id.cancel);
        // The cancel-labelled button calls onSecond and the confirm button calls onFirst; both do
        // nothing without a callback.
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    sureInterface.onSecond();
                    dismissDialog();
                }
            }
        });
        //设置ok按钮
        TextView sure = (TextView) view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureInterface != null) {
                    sureInterface.onFirst();
                    dismissDialog();
                }
            }
        });
        isPhoneDialog.setView(view);// 自定义dialog
        // Unlike the other dialogs, a tap outside closes this one, and then neither callback runs.
        isPhoneDialog.setCanceledOnTouchOutside(true);//点击其他地方允许取消
        isPhoneDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);
        isPhoneDialog.show();
        Window dialogWindow = isPhoneDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


    /**
     * close receives cancel() when the user confirms; it is used without a null check, so callers
     * must pass one.
     */
    public void dismissDrivingDialog(Context mcContext, Cancellable close) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        dismissdrivingDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_driving_exit, null);
        //设置ok按钮
        TextView sure = (TextView) view.findViewById(R.id.conn_friend);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog directly, so the field keeps the closed dialog until the
                // next dismissDialog() nulls it; the dialog closes before close.cancel() runs.
                dismissdrivingDialog.dismiss();
                close.cancel();
            }
        });
        dismissdrivingDialog.setView(view);// 自定义dialog
        dismissdrivingDialog.setCanceledOnTouchOutside(false);
        dismissdrivingDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);
        dismissdrivingDialog.show();
        Window dialogWindow = dismissdrivingDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    public void drivingDialog(Context mcContext) {
        dismissDialog();
        if (((Activity) mcContext).isFinishing()){
            return;
        }
        drivingDialog = new AlertDialog.Builder(mcContext).create();
        //加载dialog布局
        View view = View.inflate(mcContext, R.layout.dialog_driving, null);
        drivingDialog.setView(view);// 自定义dialog
        // It has no buttons, so it closes through dismissDialog() or the back key. dismissDialog()
        // calls lottieAnimationView.cancelAnimation() before dismissing it.
        drivingDialog.setCanceledOnTouchOutside(false);
        drivingDialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg_transparent);
        drivingDialog.show();
        Window dialogWindow = drivingDialog.getWindow();
        Display d = ((Activity) mcContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


}
