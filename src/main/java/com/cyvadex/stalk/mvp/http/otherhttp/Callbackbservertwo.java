/*
 * Variant of the base observer that shows a loading dialog from subscription until the first
 * result or error. It also round-trips each result through Gson into the given Type before calling
 * success. Only the Context constructor creates the dialog; the Type-only constructor leaves
 * context and dialog null, so every dialog call is skipped. onError dismisses the dialog, calls
 * error, shows toasts for network failures and passes the status of any HTTP error to errorcode.
 * It then handles 401 or 4003 by clearing login data and opening the login screen, and picks a
 * toast for 500 or for non-HTTP failures based on network availability.
 */
package com.cyvadex.stalk.mvp.http.otherhttp;

import android.app.Dialog;
import android.content.Context;
import android.os.NetworkOnMainThreadException;
import android.util.MalformedJsonException;

import com.cyvadex.stalk.R;
import com.google.gson.Gson;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.util.MvpUtils;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.cyvadex.stalk.widget.CustomDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class Callbackbservertwo<T> implements Observer<T>, ProgressCancelListener {

    private Context context;
    private Type type;
    private Disposable mDisposable;
    /**
     * Package-private, so other classes in this package can reach the dialog.
     */
    CustomDialog customDialog;

    public Callbackbservertwo(Context context, Type type) {
        this.context = context;
        this.type = type;
        // The dialog is created here but shown only once onSubscribe runs.
        customDialog = new CustomDialog(context, "正在加载", R.drawable.loading_spinner);
    }

    /**
     * context stays null, and onError passes that null to LoginActivity.start on 401 or 4003.
     */
    public Callbackbservertwo(Type type) {
        this.type = type;
    }

    /**
     * 传递数据给调用者，由子类实现具体的操作
     */
    protected abstract void success(T model);

    public void error() {

    }


    /**
     * Receives the status of every HTTP error outside a CompositeException, before the 401, 4003
     * and 500 branches run.
     */
    public void errorcode(int code) {

    }

    @Override
    public void onCancelProgress() {
        unSubscribe();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        // Without braces, the if covers only the show call.
        if (customDialog != null)
            customDialog.show();
    }

    /**
     * 关闭加载框，把结果经 Gson 重新序列化后交给 success
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T bkResponse) {
        // Each onNext dismisses again, so streams with more than one item call dismiss repeatedly.
        if (customDialog != null)
            customDialog.dismiss();
        // 传递到回调函数
        if (type != null) {


            T result= null;
            try {
                // Gson leaves out null fields by default, so the JSON text is used as it is.
                final String json1 = new Gson().toJson(bkResponse);
                // Serialising and then parsing with type turns the value into that type even when
                // bkResponse is another shape with matching fields, such as a map.
                result = (T) new Gson().fromJson(json1, type);
            } catch (Exception e) {
                ToastUtil.toastLongMessage("数据处理报错");
                error();
                e.printStackTrace();
            }

            success(result);

        }

    }

    /**
     * 统一处理错误：网络类异常给出提示，HTTP 错误码交给 errorcode，401/4003 清除登录数据并跳转登录页
     */
    @Override
    public void onError(Throwable e) {
        if (customDialog != null)
            customDialog.dismiss();
        error();

        // Inside a CompositeException, errorcode is never called and no login redirect happens.
        if (e instanceof CompositeException) {
            // 有多个异常的集合
            for (Throwable throwable : ((CompositeException) e).getExceptions()) {
                // 超时错误
                if (throwable instanceof SocketTimeoutException) {
                    ToastUtil.toastLongMessage(ApiException.SOCKET_TIMEOUT_EXCEPTION);
                    // 连接错误
                } else if (throwable instanceof ConnectException) {
                    ToastUtil.toastLongMessage(ApiException.CONNECT_EXCEPTION);
                    // 无法解析主机
                } else if (throwable instanceof UnknownHostException) {
                    ToastUtil.toastLongMessage(ApiException.CONNECT_EXCEPTION);
                    //JSON解析异常或主线程网络请求
                } else if (throwable instanceof MalformedJsonException
                        || throwable instanceof android.os.NetworkOnMainThreadException) {
                    ToastUtil.toastLongMessage(ApiException.MALFORMED_JSON_EXCEPTION);
                }
            }
            //别的错误
        } else {
            String error;
            if (e instanceof HttpException) {
                int code = ((HttpException) e).code();
                errorcode(code);
                if (code == 401 || code == 4003) {
                    SPULoginUtil.cleanAll();//清除数据
                        LoginActivity.start(context);
                        error = ApiException.MALFORMED_JSON_EXCEPTIO1;

                } else if (code == 500) {
                    error = ApiException.MALFORMED_JSON_EXCEPTIO2;
                } else {
                    // HTTP codes other than 401, 4003 and 500 return here with no toast, after
                    // errorcode has already seen them.
                    return;
                }

            } else if (MvpUtils.isNetAvailable()) {
                // When the network is up, the raw exception message is shown, which can be null
                // for exceptions created without a message.
                error = e.getMessage();
            } else {
                // Offline, a fixed no-network message replaces the exception's own message.
                error = ApiException.MALFORMED_JSON_EXCEPTIO4;
            }
            ToastUtil.toastLongMessage(error);

        }

    }

    @Override
    public void onComplete() {

    }

    /**
     * The guard makes repeated calls, or calls made before onSubscribe, do nothing.
     */
    public void unSubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

}
