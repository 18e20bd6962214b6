/*
 * Wraps RxJava Observables for MVP views: applySchedulers moves work off the main thread, shows
 * and hides the view's loading indicator around it and ties the stream to the view's lifecycle.
 */
package com.cyvadex.stalk.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {
    private RxUtils() {
        //cannot be instantiated
    }

    /**
     * 统一线程处理
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn picks the io thread for the source; the second makes subscription,
        // and so showLoading, start on the main thread. Results arrive on the main thread,
        // doFinally hides the loader on complete, error or dispose, and the lifecycle binding
        // disposes the stream when the view ends.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();//隐藏进度条
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(view));
    }
    /**
     * 绑定View的生命周期
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
