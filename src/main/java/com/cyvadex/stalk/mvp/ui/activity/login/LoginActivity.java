/*
 * Phone-and-password login screen that also offers WeChat login, one-click phone verification,
 * registration and password reset. initData clears stored login info and then wires up views,
 * click handlers and text watchers. login() validates the input and hands it to LoginPresenter.
 * Presenter callbacks then take over: showRegister saves the session and caches the phone, then
 * requests the profile. showMe decides between the bind-phone dialog, PerfectActivity or IM login,
 * and showResult marks the user logged in and opens MainActivity. SPULoginUtil is the shared store
 * read and written throughout.
 */
package com.cyvadex.stalk.mvp.ui.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.jess.arms.utils.Preconditions;
import com.cyvadex.stalk.R;
import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.contract2.RegisterView2;
import com.cyvadex.stalk.di.component.LoginActivityComponent;
import com.cyvadex.stalk.mvp.listener.ProgressCallback;
import com.cyvadex.stalk.mvp.listener.TwoStepCallback;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;
import com.cyvadex.stalk.mvp.presenter.LoginPresenter;
import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity;
import com.cyvadex.stalk.util.AlertDialogUtils;
import com.cyvadex.stalk.util.IntentUtil;
import com.cyvadex.stalk.util.JVerificationInterfaceUtils;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.cyvadex.stalk.util.SoftKeyboardUtil;
import com.cyvadex.stalk.util.StatusBarUtil;
import com.cyvadex.stalk.util.TextUtil;
import com.cyvadex.stalk.util.TextViewLinkSpanUtil;
import com.cyvadex.stalk.widget.CustomDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class LoginActivity extends BaseTitleActivity<LoginPresenter> implements RegisterView2 {

    /**
     * Time in milliseconds of the back press that last showed the exit hint. Because it starts at
     * 0, the first press always counts as more than 2000 ms ago.
     */
    private Long lastBackPressTime = 0L;

    //输入手机文本框
    EditText phoneEditText;

    //密码输入框
    EditText passwordEditText;

    private LinearLayout weixinLoginLayout;
    private LinearLayout oneClickLoginLayout;

    private Button loginButton;

    /**
     * Holds only the most recently shown dialog. Each showLoadingDialog call replaces it, so an
     * earlier dialog can no longer be dismissed through this field.
     */
    private CustomDialog loadingDialog;

    public static void start(Context context) {
        IntentUtil.redirect(context, LoginActivity.class, false, null);
    }


    //一键获取本机的手机号码
    public void oneClickLogin() {
        // The spinner covers the wait until the verification SDK reports back. onStart and cancel
        // dismiss it.
        showLoadingDialog();
        new JVerificationInterfaceUtils().jverificationInterface(this, true, new ProgressCallback() {

            @Override
            public void onStart() {
                dismissLoadingDialog();
            }

            @Override
            public void onProgress(String token) {
                // Hands the token to jverificationActivity with the argument "3" and the
                // application context, then closes the SDK's auth page.
                jverificationActivity.launcher.start(BaseApplication.getContext(), "3", token);
                JVerificationInterface.dismissLoginAuthActivity();
            }

            @Override
            public void onSuccess() {
                dismissLoadingDialog();
                WeixinLoginActivity.companion.start(LoginActivity.this);
                JVerificationInterface.dismissLoginAuthActivity();
            }

            @Override
            public void onFailure() {
                JVerificationInterface.dismissLoginAuthActivity();
            }

            @Override
            public void cancel() {
                dismissLoadingDialog();
                // Dismisses the spinner and asks the user to use another login method, because the
                // number could not be read.
                ToastUtil.toastShortMessage("未获取到本机号码，请使用其他方式登录！");
            }
        });
    }

    /**
     * Must run after initViews, because weixinLoginLayout and oneClickLoginLayout are null until
     * then and this method would throw.
     */
    public void bindClickListeners() {
        //注册
        findViewById(R.id.register_TextView).setOnClickListener(view -> {
            RegisterActivity.launcher.start(this);
        });
        //登录
        findViewById(R.id.loginButton).setOnClickListener(view -> {
            SoftKeyboardUtil.hideSoftKeyboard(LoginActivity.this);
            login();
        });
        //忘记密码
        findViewById(R.id.forgetButton).setOnClickListener(view -> {
            ForgetActivity.launcher.start(this);
        });
        weixinLoginLayout.setOnClickListener(view -> {
            WeixinLoginActivity.companion.start(LoginActivity.this);
        });
        oneClickLoginLayout.setOnClickListener(view -> {
            oneClickLogin();
        });
    }

    public void showBindPhoneDialog() {
        // Returns early so no dialog is attached to an activity that is going away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        AlertDialogUtils.getInstance().isPhoneDialog(this, new TwoStepCallback() {
            @Override
            public void onFirst() {
                // The first choice passes "0" to BindActivity and the second passes "1".
                BindActivity.companion.start(LoginActivity.this, "0");
            }

            @Override
            public void onSecond() {
                BindActivity.companion.start(LoginActivity.this, "1");
            }
        });
    }

    public void fillCachedPhone() {
        // Treats an empty value, a null value and the literal text "null" all as "no cached
        // phone".
        if (!TextUtils.isEmpty(SPULoginUtil.getCachePhone()) && SPULoginUtil.getCachePhone() != null && !TextUtils.equals("null", SPULoginUtil.getCachePhone())) {
            phoneEditText.setText(SPULoginUtil.getCachePhone() + "");
            // Moves the cursor to the end of the restored number.
            phoneEditText.setSelection(phoneEditText.getText().toString().length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {
        TextView getCheckBoxView = findViewById(R.id.agreementTextView);
        TextViewLinkSpanUtil.textLinkClickdynamicdeco(this, Constants.agreementLinkText, getCheckBoxView);
        loginButton = (Button) findViewById(R.id.loginButton);
        phoneEditText = (EditText) findViewById(R.id.phoneEditText);
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        weixinLoginLayout = (LinearLayout) findViewById(R.id.weixinLoginLayout);
        oneClickLoginLayout = (LinearLayout) findViewById(R.id.oneClickLoginLayout);
    }

    /**
     * Checks run in order and each failure shows a toast and returns, so the presenter only sees
     * complete input. Example: password "abc" fails the 6–12 length check, while "abc123" passes
     * the length check and then has to pass TextUtil.isLetterDigit.
     */
    public void login() {
        if (TextUtils.isEmpty(phoneEditText.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(passwordEditText.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入密码");
            return;
        }
        // This length check uses the password without trimming, while the other checks and the
        // value sent to the presenter use the trimmed text.
        if (passwordEditText.getText().toString().length() < 6 || passwordEditText.getText().toString().length() > 12) {
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码");
            return;
        }
        if (!TextUtil.isLetterDigit(passwordEditText.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码");
            return;
        }
        mPresenter.login3(phoneEditText.getText().toString().trim(), passwordEditText.getText().toString().trim());
    }

    public void addTextWatchers() {
        // A single watcher is shared by both fields, because it always looks at both of them when
        // deciding the button state.
        LoginTextWatcher s = new LoginTextWatcher();
        //给每个EditText添加监听
        phoneEditText.addTextChangedListener(s);
        passwordEditText.addTextChangedListener(s);
    }

//    返回键监听
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Double-press to exit. A press at 10000 ms with the last press at 0 is more than 2000
        // apart, so it shows the hint, records 10000 and consumes the key. A press at 11500 is
        // only 1500 apart, so it calls exitApp and then still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) > 2000L) {
                ToastUtil.toastShortMessage("再按一次退出程序");
                lastBackPressTime = currentTime;
                return true;
            } else {
                mPresenter.exitApp();
            }
        }
        // Non-back keys, and the second back press, are passed on to the default handling.
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setWhite(this);
        // Stored login state is cleared every time this screen sets up its data.
        mPresenter.clearLoginInfo();
        // initViews must come before the two calls below, because both use the fields it assigns.
        initViews();
        bindClickListeners();
        addTextWatchers();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the login component with this activity as the view and injects mPresenter into
        // this activity.
        LoginActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMe(MeBean bean) {
        // The bean is stored first, and the checks below read the stored copies back through
        // SPULoginUtil. If there is no usable mobile number, the bind-phone dialog is shown. If a
        // mobile is present but the avatar or province is missing, or gender is "2",
        // PerfectActivity is opened. Otherwise the JPush alias is set and IM login starts.
        SPULoginUtil.setMe(bean);
        if (!TextUtils.isEmpty(SPULoginUtil.getMobile()) && !TextUtils.equals("null", SPULoginUtil.getMobile()) && SPULoginUtil.getMobile() != null) {
            if (TextUtils.isEmpty(SPULoginUtil.getAcatar()) || TextUtils.equals("null", SPULoginUtil.getAcatar()) || SPULoginUtil.getAcatar() == null
                    || TextUtils.isEmpty(SPULoginUtil.getProvince()) || TextUtils.equals("null", SPULoginUtil.getProvince()) || SPULoginUtil.getProvince() == null
                    || TextUtils.equals("2", SPULoginUtil.getGender())) {
                PerfectActivity.companion.start(LoginActivity.this);
            } else {
                mPresenter.setJPushAlias();
                // Concatenating with "" turns a null sig into the text "null".
                mPresenter.loginWithIm(this, bean.getSig() + "");
            }
        } else {
            showBindPhoneDialog();
        }
    }


    @Override
    public void showResult(Object obj) {
        // Marks the session as logged in with "1", then replaces this screen with MainActivity.
        SPULoginUtil.setIsLogin("1");
        MainActivity.companion.start(this);
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;

    }

    @Override
    public void showRegister(RegisterBean data) {
        // Saves the login type and session, and caches the trimmed phone so fillCachedPhone can
        // restore it later. It then asks the presenter for the profile, which is handled by
        // showMe.
        SPULoginUtil.setLoginType("phone");
        SPULoginUtil.setLogin(data);
        SPULoginUtil.setCachePhone(phoneEditText.getText().toString().trim());
        mPresenter.fetchMe();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void dismissLoadingDialog() {
        // Calling this before any dialog has been shown does nothing.
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = new CustomDialog(LoginActivity.this, "正在加载", R.drawable.loading_spinner);
        loadingDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the spinner so it does not stay on screen after the activity leaves the
        // foreground.
        dismissLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the phone field is reset to the cached number whenever the
        // screen comes back.
        fillCachedPhone();
    }

//      设定按钮点击状态根据用户编辑信息
    class LoginTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button is enabled at full opacity only when both fields hold text. For example,
            // phone "1" with an empty password gives alpha 0.4 and a disabled button.
            if (phoneEditText.length() > 0 && passwordEditText.length() > 0) {
                loginButton.setAlpha(1);
                loginButton.setEnabled(true);
            } else {
                loginButton.setAlpha((float) 0.4);
                loginButton.setEnabled(false);
            }
        }
    }
}
