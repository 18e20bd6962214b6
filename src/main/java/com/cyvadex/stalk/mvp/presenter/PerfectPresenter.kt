/*
 * Drives a profile-completion screen. Each network method takes an observable from MeEditModel,
 * applies RxUtils.applySchedulers with the view, and sends errors to the injected RxErrorHandler;
 * it then routes the response to a MeEditView method on success or to showObject or a toast on
 * failure. showLocation works apart from the model: it searches a bundled region tree for an area
 * code, saves the match through SPULoginUtil and fills a TextView. The parsed CityBean sits in a
 * field shared by showLocation, setCityBean and getCityBean, so a later showLocation replaces
 * whatever setCityBean stored. onDestroy disposes only the showLocation subscription.
 */
package com.cyvadex.stalk.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.MeEditModel
import com.cyvadex.stalk.contract2.MeEditView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.JsonUtil
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class PerfectPresenter @Inject
constructor(model: MeEditModel, rootView: MeEditView) : BasePresenter<MeEditModel, MeEditView>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager

    // Holds the subscription of the latest showLocation call only; each call overwrites it, and
    // onDestroy disposes whichever one it holds last.
    private var disposable: Disposable? = null
    // Region tree read by getCityBean; showLocation assigns it the parse result, which the code
    // treats as possibly null.
    private var cityBean: CityBean? = null

    fun setCityBean(cityBean: CityBean?) {
        this.cityBean = cityBean
    }


    // The safe calls mean that if imagebase returns null nothing is subscribed and the view gets
    // no callback at all.
    fun uploadImage(file: File) {
        mModel.imagebase(file)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<PicBean>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<PicBean>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showPic(stringBaseResponse.data)
                    } else {
                        // Prefixing an empty string makes a null errorMsg appear as the text null
                        // rather than fail.
                        ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                    }
                }

            })
    }

    // Failure reaches the view as a fixed message string through showObject and success as the
    // callback's data, so showObject must accept both kinds of value.
    fun loginIm(s: String?) {
        AppUtil.imLogin(object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, desc: String) {
                mRootView.showObject("IM登录失败，聊天功能不可用")
            }

            override fun onSuccess(data: Any?) {
                mRootView.showObject(data)
            }

        })
    }

    // The lookup runs on the io scheduler and results arrive on the main thread, so the TextView
    // is touched only in onNext. If did matches an area under province P and city C, all six names
    // and codes are written to SPULoginUtil and an empty string is emitted. The search continues
    // after a match, so each further matching area writes and emits again. No match just
    // completes, leaving the prefs and the TextView unchanged.
    @SuppressLint("SetTextI18n")
    fun showLocation(did: String, perfect_area: TextView) {
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val data = AssetsUtil.getData()
            cityBean = JsonUtil.jsonStringToObject<CityBean>(
                data,
                CityBean::class.java
            )
            if (cityBean != null) {
                for (index in 0 until cityBean!!.data.list.size) {
                    // Each level's sons list is null-checked before looping, so provinces without
                    // cities and cities without areas are skipped rather than crashing.
                    if (cityBean!!.data.list[index]
                            .sons != null
                    ) {
                        for (cityindex in 0 until cityBean!!.data.list[index].sons
                            .size) {
                            if (cityBean!!.data.list[index].sons[cityindex].sons != null) {
                                for (areaindex in 0 until cityBean!!.data.list[index].sons[cityindex].sons
                                    .size
                                ) {
                                    if (TextUtils.equals(
                                            did,
                                            cityBean!!.data.list[index].sons[cityindex]
                                                .sons[areaindex].adcode
                                        )
                                    ) {
                                        SPULoginUtil.setLocationProvince(cityBean!!.data.list[index].name.toString())
                                        SPULoginUtil.setLocationProvinceid(cityBean!!.data.list[index].adcode.toString())
                                        SPULoginUtil.setLocationCity(cityBean!!.data.list[index].sons[cityindex].name.toString())
                                        SPULoginUtil.setLocationCityid(cityBean!!.data.list[index].sons[cityindex].adcode.toString())
                                        SPULoginUtil.setLocationArea(cityBean!!.data.list[index].sons[cityindex].sons[areaindex].name.toString())
                                        SPULoginUtil.setLocationAreaid(cityBean!!.data.list[index].sons[cityindex].sons[areaindex].adcode.toString())
                                        // The emitted value is ignored; onNext reads the stored
                                        // prefs instead.
                                        emitter.onNext("")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(text: String) {
                    // Fills the field only when no province is stored yet, counting empty, null
                    // and the literal text null as unset. With location prefs P, C and A, the
                    // TextView shows P-C-A.
                    if (TextUtils.isEmpty(SPULoginUtil.getProvince()) || SPULoginUtil.getProvince() == null || TextUtils.equals(
                            "null",
                            SPULoginUtil.getProvince()
                        )
                    ) {
                        perfect_area.text = (SPULoginUtil.getLocationProvince() + "-"
                                + SPULoginUtil.getLocationCity() + "-"
                                + SPULoginUtil.getLocationArea())
                    }

                }

                // Errors from reading or parsing the asset end here, so the TextView simply stays
                // as it was.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    // Success is signalled by calling showProgress. Failure passes the response message to
    // showObject, prefixed so that null becomes the text null. If Count returns null, nothing
    // runs.
    fun countRegion(province: String, city: String, area: String) {
        mModel.Count(province,city,area)?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showProgress()
                    } else {
                        mRootView.showObject(""+stringBaseResponse.message)
                    }
                }
            })

    }


    // Unlike ModifyMePresenter.editProfile, success here is reported through hideProgress, and the
    // raw errorMsg goes to showObject without the string prefix.
    fun editProfile(avatar: String, realname: String, gender: String) {
        mModel.edit(avatar, realname, gender)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.hideProgress()
                    } else {
                        mRootView.showObject(stringBaseResponse.errorMsg)
                    }
                }
            })
    }

    fun getCityBean(): CityBean? {
        return cityBean
    }

    // Disposing the showLocation stream stops its main-thread onNext from writing to a TextView
    // after the screen is gone. The isDisposed check skips a subscription that has already ended.
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    // On success showMe receives the response data; otherwise the response message, not errorMsg,
    // goes to showObject.
    fun loadUserInfo() {
        val observable = mModel.me()
            .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showMe(stringBaseResponse.data)
                } else {
                    mRootView.showObject(stringBaseResponse.message)
                }
            }

        })
    }

    // Registers the stored uid as the JPush alias with sequence 0, and skips the call when the
    // stored uid is an empty string.
    fun updateJPushAlias() {
        val alias = SPULoginUtil.getUid()
        if (alias.isNotEmpty())
            JPushInterface.setAlias(BaseApplication.getContext(), 0, alias)
    }
}
