/*
 * Runs the login screen's work for a RegisterView2 view: it logs into the IM service, sends mobile
 * and password through LoginModel3, fetches the user's own profile and sets a push alias from the
 * stored uid. Network calls go through RxUtils.applySchedulers with the view, and transport errors
 * are handled by the errorHandler passed to each subscriber. A successful login is saved through
 * SPULoginUtil before the view is told. onDestroy clears errorHandler and appManager, so methods
 * that use them must not run afterwards.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.cyvadex.stalk.contract2.LoginModel3;
import com.cyvadex.stalk.contract2.RegisterView2;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;
import com.cyvadex.stalk.util.AppUtil;
import com.cyvadex.stalk.util.JPushHelper;
import com.cyvadex.stalk.util.RxUtils;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginModel3, RegisterView2> {

    /**
     * Not set by the constructor; it is assigned from outside after construction and cleared to
     * null in onDestroy.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    /**
     * Needed only by exitApp; it is null before it is assigned and again after onDestroy.
     */
    AppManager appManager;


    public LoginPresenter(LoginModel3 model, RegisterView2 rootView) {
        super(model, rootView);
    }

    /**
     * 登录IM系统
     */
    public void loginWithIm(Activity activity, String uid) {
        // The result comes back through this callback: on success the returned data is logged and
        // passed to showResult, and on any error the view shows a fixed message saying chat is
        // unavailable.
        AppUtil.Companion.imLogin(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

                LogUtils.debugInfo("TUIKit.login-onSuccess=" + data);
                mRootView.showResult(data);
            }

            @Override
            public void onError(String source, int errorCode, String desc) {
                mRootView.showMessage("IM登录失败，聊天功能不可用");
            }
        });
    }

    public void login3(String mMobileStr, String mPswContent) {
        // onNext fires whenever a response arrives, so the response's own isSuccess flag decides
        // between saving the login and showing the server's error text.
        mModel.login(mMobileStr, mPswContent)//
                .compose(RxUtils.applySchedulers(mRootView))//
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterBean> registerBean) {
                        if (registerBean.isSuccess()) {
                            // The result is saved before the view is notified, so code reacting to
                            // showRegister can already read the stored login.
                            SPULoginUtil.setLogin(registerBean.getResult());
                            mRootView.showRegister(registerBean.getResult());
                        } else {
                            mRootView.showMessage(registerBean.getErrorMsg());
                        }
                    }
                });
    }


    public void exitApp() {
        // Relies on appManager, which onDestroy sets to null, so call this only while the
        // presenter is alive.
        appManager.appExit();
    }


    /**
     * 清除登录信息
     */
    public void clearLoginInfo() {
        SPULoginUtil.cleanAll();
    }


    /**
     * 获取自己的信息
     */
    public void fetchMe() {
        // This response is read with getData and getMessage, while login3 reads its response with
        // getResult and getErrorMsg.
        mModel.me()//
                .compose(RxUtils.applySchedulers(mRootView))//
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MeBean> meBean) {
                        if (meBean.isSuccess()) {
                            mRootView.showMe(meBean.getData());
                        } else {
                            mRootView.showMessage(meBean.getMessage());
                        }
                    }
                });
    }


    /**
     * 以uid设置推送别名
     */
    public void setJPushAlias() {
        String uid = SPULoginUtil.getUid();
        // An empty stored uid means no alias is set, for example after clearLoginInfo has wiped
        // the saved login.
        if (!uid.isEmpty()) {
            new JPushHelper().setAlias(uid);
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references are cleared; application and
        // imageLoader keep their values.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
    }
}
