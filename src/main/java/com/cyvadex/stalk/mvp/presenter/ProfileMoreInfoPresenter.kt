/*
 * Loads the groups shared with a given friend and passes them to the view. loadSameGroup asks the
 * model for that friend's list, composes it with RxUtils.applySchedulers bound to the view and
 * subscribes. A success goes to showSameGroup, a failure goes to a toast rather than to the view,
 * and stream errors go to mErrorHandler.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.SameGroupModel
import com.cyvadex.stalk.contract2.SameGroupView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ProfileMoreInfoPresenter constructor(model: SameGroupModel, rootView: SameGroupView) :
    BasePresenter<SameGroupModel, SameGroupView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    fun loadSameGroup(friendId: String) {
        // If getSameGroup returns null, the safe call leaves nothing to subscribe to, and neither
        // the view nor a toast is reached.
        val observable =
            mModel.getSameGroup(friendId)?.compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<String>>>(
            mErrorHandler
        ) {
            override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<String>>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showSameGroup(stringBaseResponse.data)
                } else {
                    ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                }
            }
        })
    }
}
