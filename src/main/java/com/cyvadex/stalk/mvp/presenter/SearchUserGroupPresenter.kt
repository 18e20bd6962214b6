/*
 * Runs two searches for a contact screen through SearchModel: one for a single user, one for paged
 * group results. Each result goes to ContactView. Both follow the same path. The model's stream is
 * composed with RxUtils.applySchedulers bound to mRootView and subscribed with an
 * ErrorHandleSubscriber, so stream errors go to mErrorHandler. A failed response shows its
 * message.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ContactView
import com.cyvadex.stalk.contract2.SearchModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SearchUserGroupPresenter(model: SearchModel, rootView: ContactView) :
    BasePresenter<SearchModel, ContactView>(
        model,
        rootView
    ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun searchUser(search: String) {
        val observable = mModel.seachUser(search)
        // If the model returns null, or composing yields null, no request runs and the view is
        // never called back.
        if (observable != null) {
            val compose: Observable<BaseResponse<MeBean>>? =
                observable.compose(RxUtils.applySchedulers<BaseResponse<MeBean>>(mRootView))
            if (compose != null) {
                compose.subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                        if (stringBaseResponse.isSuccess) {
                            // On success the data goes to showUser as it is, with no null check
                            // here.
                            mRootView.showUser(stringBaseResponse.data)
                        } else {
                            mRootView.showMessage(stringBaseResponse.message)
                        }
                    }
                })
            }

        }
    }

    fun searchGroups(search: String, page: String, pageSize: String) {
        // page and pageSize are passed to the model as strings, unchanged.
        val observable = mModel.seach(search, page, pageSize)
        if (observable != null) {
            val compose: Observable<BaseResponse<ResultListInfo<SeachBean>>>? =
                observable.compose(RxUtils.applySchedulers<BaseResponse<ResultListInfo<SeachBean>>>(mRootView))
            if (compose != null) {
                compose.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<SeachBean>>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<SeachBean>>) {
                        if (stringBaseResponse.isSuccess) {
                            // Unlike searchGoods in SeachPresenter, the list is not null-checked
                            // before it reaches the view.
                            mRootView.showSearchResults(stringBaseResponse.data.list)
                        } else {
                            mRootView.showMessage(stringBaseResponse.message)
                        }
                    }
                })
            }

        }

    }

    /**
     * Only the base teardown runs; this class keeps no subscriptions, so there is nothing of its
     * own to dispose.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
