/*
 * Base RxJava Observer for network calls. Subclasses implement success, which onNext calls only
 * when a Type was given, and they may override the empty error and nofocuson hooks. onSubscribe
 * keeps the Disposable, so unSubscribe, which onCancelProgress also reaches, can cancel the
 * request. onError always calls error first, then shows toasts for network failures; for HTTP
 * errors it clears login data and opens the login screen on 401 or 4003, shows a toast on 500 and
 * calls nofocuson on 422.
 */
package com.cyvadex.stalk.mvp.http.otherhttp;

import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.util.MalformedJsonException;

import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class Callbackbserver<T> implements Observer<T>, ProgressCancelListener {

    private Context context;
    /**
     * Only whether this is null matters here; a null type means success is never called.
     */
    private Type type;
    private Disposable mDisposable; //可以关闭请求的关键

    public Callbackbserver(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    /**
     * 传递数据给调用者，由子类实现具体的操作
     */
    protected abstract void success(T model);

    /**
     * Empty hook that runs at the start of every onError, before any toast or redirect.
     */
    public void error() {

    }


    /**
     * Called only for an HTTP 422 outside a CompositeException.
     */
    public void nofocuson() {
    }

    @Override
    public void onCancelProgress() {
        unSubscribe();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If onSubscribe has not run yet, unSubscribe finds no Disposable and does nothing.
        mDisposable = d;
    }

    /**
     * type 不为空时把结果交给 success
     */
    @Override
    public void onNext(T result) {
        // 传递到回调函数
        if(type!=null){
            // The result is passed on unchanged, with no cast or conversion.
            success(result);
        }

    }

    /**
     * 统一处理错误：网络类异常给出提示，401/4003 清除登录数据并跳转登录页，422 交给 nofocuson
     */
    @Override
    public void onError(Throwable e) {
        error();

        // Each inner exception is checked, so one toast can appear for every match, and inner
        // exceptions of other types are ignored.
        if (e instanceof CompositeException) {
            // 有多个异常的集合
            for (Throwable throwable : ((CompositeException) e).getExceptions()) {
                // 超时错误
                if (throwable instanceof SocketTimeoutException) {
                    ToastUtil.toastShortMessage(ApiException.SOCKET_TIMEOUT_EXCEPTION);
                    // 连接错误
                } else if (throwable instanceof ConnectException) {
                    ToastUtil.toastShortMessage(ApiException.CONNECT_EXCEPTION);
                    // 无法解析主机
                } else if (throwable instanceof UnknownHostException) {
                    ToastUtil.toastShortMessage(ApiException.CONNECT_EXCEPTION);
                    //JSON解析异常或主线程网络请求
                } else if (throwable instanceof MalformedJsonException
                        || throwable instanceof android.os.NetworkOnMainThreadException) {
                    ToastUtil.toastShortMessage(ApiException.MALFORMED_JSON_EXCEPTION);
                }
            }
            //别的错误
        } else {
            // A single timeout or connection exception shows a message; an HttpException is
            // handled by its status code.
            if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                // The status code is compared directly, so 4003 is handled like 401.
                if (code == 401 || code == 4003) {

                        SPULoginUtil.cleanAll();//清除数据
                        // Uses the application context rather than the stored context, so the
                        // redirect does not depend on the caller's screen.
                        LoginActivity.start(BaseApplication.getAppContext());

                } else if (code == 500) {
                        ToastUtil.toastShortMessage(ApiException.MALFORMED_JSON_EXCEPTIO2);
                } else if (code == 422) {
                    // Other HTTP codes, and errors that are not of the types checked below, end
                    // here with no toast.
                    nofocuson();
                }
            } else if (e instanceof SocketTimeoutException) {
                ToastUtil.toastShortMessage(ApiException.SOCKET_TIMEOUT_EXCEPTION);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                ToastUtil.toastShortMessage(ApiException.CONNECT_EXCEPTION);
            }
        }

    }

    /**
     * Completion with no onNext means success is never called.
     */
    @Override
    public void onComplete() {

    }

    public void unSubscribe() {
        // The guard makes repeated calls, or a call after the stream has already been disposed, do
        // nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
