package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.AddressInviteModel
import com.cyvadex.stalk.contract2.AddressInviteView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.util.PermissionUtils.EasyPermission
import com.cyvadex.stalk.util.PermissionUtils.GrantResult
import com.cyvadex.stalk.util.PermissionUtils.PermissionRequestListener
import com.cyvadex.stalk.util.PhoneUtil
import com.cyvadex.stalk.util.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Presenter for the contacts screen. It reads the phone's contacts off the main thread, uploads
 * them, and sends invites.
 */
class AdressBPresenter @Inject
constructor(model: AddressInviteModel, rootView: AddressInviteView) :
    BasePresenter<AddressInviteModel, AddressInviteView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // This is kept only so onDestroy can dispose the contact-reading stream if the screen closes
    // before the read finishes.
    private var subscription: Disposable? = null
    private var phoneUtil: PhoneUtil? = null

    /**
     * 上传通讯录
     */
    fun loadPhoneContacts(activity: Activity?) {

        // PhoneUtil is built inside the emitter, so the contact read runs on the io scheduler. The
        // stream emits no items; it only completes, so all work happens in onComplete.
        var observable: Observable<String> = Observable.create<String> { emitter ->
            setPhoneUtil(PhoneUtil(activity))
            emitter.onComplete()
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    subscription = d

                }

                override fun onNext(text: String) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // An empty contact list skips the upload. Otherwise the list is sent as its
                    // toString() text.
                    if (getPhoneUtil()?.phone?.size == 0) return
                    uploadAddressBook(getPhoneUtil()?.phone.toString())
                }

            })
    }

    fun setPhoneUtil(phoneUtil: PhoneUtil?) {
        this.phoneUtil = phoneUtil
    }

    // mobiles is passed to addressInvitemobile unchanged. A failed response shows the server
    // message, and transport errors go to mErrorHandler.
    fun inviteMobiles(mobiles: String) {
        mModel.addressInvitemobile(mobiles)?.compose(
            RxUtils.applySchedulers(
                mRootView
            )
        )?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                if (stringBaseResponse.isSuccess()) {
                    mRootView.showWarning()
                } else {
                    mRootView.showError(stringBaseResponse.message)
                }
            }
        })
    }

    fun requestContactPermission(activity: Activity?) {
        EasyPermission.with(activity)
            .addPermissions("android.permission.READ_CONTACTS")
            .request(object : PermissionRequestListener {
                override fun onCancel(stopPermission: String) {

                }

                // showInviteSent is called once for each permission reported as GRANT. A cancel
                // does nothing.
                override fun onGrant(result: Map<String, GrantResult>) {
                    for ((key, value) in result) {
                        if (value == GrantResult.GRANT) {
                            mRootView.showInviteSent()
                        }
                    }

                }
            })

    }
    /**
     * 上传通讯录
     */
    fun uploadAddressBook(mobiles: String) {
        // On success the server's AdressBean is passed on. On failure the server message is shown.
        mModel.addressBook(mobiles)?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<AdressBean>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<AdressBean>) {
                    if (stringBaseResponse.isSuccess()) {
                        mRootView.showAddressBook(stringBaseResponse.data)

                    } else {
                        mRootView.showError(stringBaseResponse.message)
                    }
                }
            })
    }

    fun getPhoneUtil(): PhoneUtil? {
        return phoneUtil
    }

    // Only the contact-read stream is held here, so only it is disposed.
    override fun onDestroy() {
        super.onDestroy()
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

    }
}
