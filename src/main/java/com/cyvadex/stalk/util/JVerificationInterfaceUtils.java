/*
 * Runs JVerification one-tap phone-number login on a customized full-screen page and turns the SDK
 * results into ProgressCallback calls. jverificationInterface first checks that one-tap login is
 * usable, installs the page built by getFullScreenPortraitConfig, then starts loginAuth, whose
 * result code picks onProgress, onStart, a toast or cancel. The same callback is also wired to two
 * custom rows on that page, so a tap can report through onSuccess or onFailure apart from the
 * login result.
 */
package com.cyvadex.stalk.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.mvp.listener.ProgressCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class JVerificationInterfaceUtils {

    /**
     * Lays out the page by vertical offsets: logo 10, slogan 90, number 140, login button 195.
     * Moving one element usually means shifting the offsets of those below it.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig(Context context, Boolean type, ProgressCallback callback) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setSloganTextSize(14);
        builder.setLogoOffsetY(10);
        builder.setSloganOffsetY(90);
        builder.setNumFieldOffsetY(140);
        builder.setLogBtnOffsetY(195);
        builder.setStatusBarColorWithNav(true);

        // Starts with the privacy agreement checkbox ticked.
        builder.setPrivacyState(true);

        //设置LOGO
        builder.setLogoImgPath("ic_icon");
        //设置导航栏
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");

        //设置号码
        builder.setCheckedImgPath(null);
        builder.setNumberColor(0xFF222328);
        builder.setNumberSize(36);
        //设置登录按钮
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(0xFFFFFFFF);
        builder.setLogBtnText("本机号码一键登录");
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(85);
        builder.setLogBtnImgPath("ic_confirm");


        //设置协议类型字体颜色 1.状态颜色 2.协议号色
        //设置协议
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF1E49FF);
        // Both agreement links are built from Constants.stalkApiUrl, so they follow whichever
        // server that constant points to.
        builder.setAppPrivacyOne("用户服务协议", Constants.stalkApiUrl + "/arcticle.html?key=protocol");
        builder.setAppPrivacyTwo("隐私政策", Constants.stalkApiUrl + "/arcticle.html?key=privacy");
        builder.setAppPrivacyColor(0xFF666666, 0xFF1E49FF);
        //设置协议字体大小
        builder.setPrivacyTextSize(11);
        //设置协议偏移
        builder.setPrivacyOffsetX(10);
        //设置协议栏宽度
        builder.setPrivacyTextWidth(300);
        //协议内容居中
        builder.setPrivacyTextCenterGravity(true);

        //设置协议页标题
        builder.setPrivacyNavColor(0xFFFFFFFF);
        builder.setPrivacyNavTitleTextColor(0xFF333333);
        // The inflated layout_privacy view replaces the back button on the agreement pages.
        builder.setPrivacyNavReturnBtn(LayoutInflater.from(context).inflate(R.layout.layout_privacy, null, false));
        builder.setPrivacyStatusBarColorWithNav(true);

        builder.setPrivacyCheckboxHidden(false);

        //添加自定义控件
        LinearLayout linearLayout = new LinearLayout(context);

        // A height of -1 is MATCH_PARENT and an addRule subject of -1 is RelativeLayout.TRUE, so
        // the container fills the height, pinned to the top and centred horizontally.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(layoutParams);


        //将控件放入准备好的控件网格

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1);
        layoutParams1.setMargins(0, 0, 0, 20);

        //use custom layout
        View uiView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.yanzheng_layout, null, false);
        LinearLayout wechatLayout = uiView.findViewById(R.id.ll_myWechat);
        LinearLayout alipayLayout = uiView.findViewById(R.id.ll_myAlipay);
        // The wechat row reports onSuccess and the alipay row reports onFailure; both fire on tap,
        // whatever loginAuth later returns.
        wechatLayout.setOnClickListener(v -> callback.onSuccess());
        alipayLayout.setOnClickListener(v -> callback.onFailure());

        linearLayout.addView(uiView, layoutParams1);

        //设置自定义控件

        builder.addCustomView(linearLayout, false, null);

        //设置自定义view

        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.view_code_login, null, false);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        // INVISIBLE hides the phone TextView but keeps its space in the layout.
        tv_phone.setVisibility(View.INVISIBLE);
        builder.addNavControlView(view, null);

        return builder.build();
    }

    //一键登录
    public void jverificationInterface(Activity activity, Boolean type, ProgressCallback callback) {
        // When one-tap login is not usable here, the caller gets cancel and no page is shown.
        if (!JVerificationInterface.checkVerifyEnable(activity)) {
            callback.cancel();
            return;
        }
        Log.i("time0", System.currentTimeMillis() + "");
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(activity, type, callback), null);
        // 6000 passes the content string to onProgress and 6002 calls onStart. 6004 only shows a
        // busy toast without any callback, and every other code calls cancel.
        JVerificationInterface.loginAuth(activity, (code, content, operator) -> {
            switch (code) {
                case 6000:
                    Log.i("time1", System.currentTimeMillis() + "");
                    callback.onProgress(content.toString());
                    break;
                case 6002:
                    Log.i("time2", System.currentTimeMillis() + "");
                    callback.onStart();
                    break;
                case 6004:
                    Log.i("time3", System.currentTimeMillis() + "");
                    //正在请求
                    ToastUtil.toastShortMessage("正在登录中，稍后再试");
                    break;
                default:
                    Log.i("time4", System.currentTimeMillis() + "");
                    callback.cancel();
                    break;

            }
        });

    }

    public void preLogin(Context context) {
        // 2000 is the pre-login timeout in milliseconds; the listener is empty, so success and
        // failure alike are ignored.
        JVerificationInterface.preLogin(context, 2000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {

            }
        });
    }
}
