/*
 * Loads two lists for an AddressGroupView: address-book matches for a string of mobile numbers,
 * and recommended groups for a latitude and longitude. Each call runs the model request, then the
 * RxUtils transformer bound to the view, then an ErrorHandleSubscriber that sends errors to the
 * injected RxErrorHandler. The two calls share no state beyond the injected fields, so they can
 * run in either order.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.AddressGroupModel
import com.cyvadex.stalk.contract2.AddressGroupView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import java.util.ArrayList
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ConversationPresenter(model: AddressGroupModel, rootView: AddressGroupView) :
    BasePresenter<AddressGroupModel, AddressGroupView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * mobiles is forwarded unchanged to addressBook; the presenter does no splitting or
     * formatting.
     */
    fun loadAddressBook(mobiles: String) {
        mModel.addressBook(mobiles)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<AdressBean>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<AdressBean>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showAddressBook(stringBaseResponse.data)
                    } else {
                        // Passed without the "" prefix the other presenters use, so showMessage
                        // receives the message exactly as returned.
                        mRootView.showMessage(stringBaseResponse.message)
                    }
                }
            })
    }

    fun loadGroupRecommends(latitude: String, longitude: String) {
        mModel.groupsRecommends(latitude, longitude)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ResultListInfo<GroupData>>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<GroupData>>) {
                    if (stringBaseResponse.isSuccess) {
                        // Only the list inside ResultListInfo reaches the view, not the wrapper.
                        mRootView.showGroups(stringBaseResponse.data.list)
                    } else {
                        // A failed response, as opposed to a thrown error, still calls showGroups,
                        // with a new empty list, so the view gets a list to render rather than a
                        // message.
                        mRootView.showGroups(ArrayList())
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
