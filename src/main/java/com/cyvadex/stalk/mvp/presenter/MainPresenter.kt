/*
 * Supports the main screen: it prompts for and downloads an app update, resolves an area code into
 * province, city and area names and codes stored in SPULoginUtil, logs out and exits the app.
 * checkUpgrade shows a dialog whose accept action calls downloadUpdate, and both choices clear the
 * upgrade flag. loadCities parses the asset data on the io scheduler and keeps its Disposable,
 * which onDestroy disposes if it is still active.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.mvp.listener.ActionCallback
import com.cyvadex.stalk.contract2.LogoutModel2
import com.cyvadex.stalk.contract2.ScanView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.JsonUtil
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import javax.inject.Inject

class MainPresenter @Inject
/**
 * BasePresenter stores the LogoutModel2 and ScanView as mModel and mRootView.
 */
constructor(model: LogoutModel2, rootView: ScanView) : BasePresenter<LogoutModel2, ScanView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Set by loadCities on the io scheduler. It stays null until the first parse and is replaced
    // by each later call.
    var cityBean: CityBean? = null
    // Holds only the latest loadCities subscription, so after a second call onDestroy can dispose
    // only the newer one.
    private var disposable: Disposable? = null




    // The download URL is read from SPULoginUtil when this runs, and progress is shown as a
    // notification.
    fun downloadUpdate(context: Activity) {
        val builder = com.king.app.updater.AppUpdater.Builder()
        builder.setUrl(SPULoginUtil.getUrl()) // apk的下载地址
        builder.setShowNotification(true)
        builder.build(context).start()
    }

    fun loadCities(did: String) {
        // Walks the parsed tree province → city → area and compares did with each area adcode. On
        // a match it stores the names and adcodes of that area and of its city and province. If
        // several areas match, the last one written wins.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val data = AssetsUtil.getData()
            cityBean = JsonUtil.jsonStringToObject(data, CityBean::class.java)

            // If parsing yields null, nothing is stored. An exception thrown inside this lambda is
            // delivered to the observer's onError.
            if (cityBean != null ) {
                for(i in 0 until cityBean!!.getData()!!.list.size){
                    //省份
                    if (cityBean!!.getData()!!.list[i].sons != null){
                        // A province or city whose sons list is null is skipped, so its areas are
                        // never checked.
                        for (j in 0 until cityBean!!.getData()!!.list[i].sons.size){
                            //城市
                            if(cityBean!!.getData()!!.list[i].sons[j].sons != null){
                                for (z in 0 until cityBean!!.getData()!!.list[i].sons[j].sons.size){
                                    //区域
                                    if (TextUtils.equals(did, cityBean!!.getData()!!.list[i].sons[j].sons[z].adcode)){
                                        SPULoginUtil.setLocationProvince(cityBean!!.getData()!!.list[i].name.toString())
                                        SPULoginUtil.setLocationProvinceid(cityBean!!.getData()!!.list[i].adcode.toString())
                                        SPULoginUtil.setLocationCity(cityBean!!.getData()!!.list[i].sons[j].name.toString())
                                        SPULoginUtil.setLocationCityid(cityBean!!.getData()!!.list[i].sons[j].adcode.toString())
                                        SPULoginUtil.setLocationArea(cityBean!!.getData()!!.list[i].sons[j].sons[z].name.toString())
                                        SPULoginUtil.setLocationAreaid(cityBean!!.getData()!!.list[i].sons[j].sons[z].adcode.toString())
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // The stream completes without emitting a value, so onNext never runs; the only
            // results are in cityBean and SPULoginUtil.
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    // Kept so that onDestroy can cancel delivery.
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(text: String) {

                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {

                    }
                })
    }

    fun checkUpgrade(actiivty: Activity) {
        // The dialog appears only while the stored flag is set. Accepting starts the download and
        // cancelling does not, but both clear the flag, so the prompt does not return until the
        // flag is set again.
        if (SPULoginUtil.getIsupgrade()) {
            AlertDialogUtils().updateDialog(actiivty, object : ActionCallback {
                override fun onAction() {
                    downloadUpdate(actiivty)
                    SPULoginUtil.setIsupgrade(false)
                }

                override fun cancel() {
                    SPULoginUtil.setIsupgrade(false)
                }
            })
        }
    }

    fun exitApp() {
        // Delegates to AppManager to close the app.
        mAppManager.appExit()
    }

    /**
     * 登出
     */
    fun logout2() {
        // If logout returns null, no request is made and the view is not told.
        mModel.logout()
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<Any?>) {
                        if (stringBaseResponse.isSuccess) {
                            mRootView.refresh()
                        } else {
                            // Concatenating with "" turns a null errorMsg into the text "null".
                            mRootView.showMessage("" + stringBaseResponse.errorMsg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the loadCities subscription only if it exists and is still active, so its
        // observer gets nothing after teardown.
        if (disposable != null) {
            if (!disposable!!.isDisposed()) {
                disposable!!.dispose()
            }
        }
    }


}
