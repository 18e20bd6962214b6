/*
 * Backs the group-creation confirmation screen: it uploads a picture, requests a group id for a
 * given type, loads the default avatar list and closes the creation flow. Each request goes from
 * mModel through RxUtils.applySchedulers(mRootView) and is subscribed with an
 * ErrorHandleSubscriber. Stream errors therefore go to mErrorHandler, while a response with
 * isSuccess false is handled inside onNext. Results reach the GroupDefaultView through showPic,
 * showGroupId and showDefaultAvatars.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupDefaultModel
import com.cyvadex.stalk.contract2.GroupDefaultView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionCategoryActivity
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionLocationActivity
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

class CreateGroupSurePresenter @Inject
constructor(model: GroupDefaultModel, rootView: GroupDefaultView) :
    BasePresenter<GroupDefaultModel, GroupDefaultView>(model, rootView) {

    // Dagger fills these lateinit fields after construction, and reading one before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**上传图片生成路径**/
    fun uploadImage(file: File) {
        // If imagebase yields null, the safe calls skip the upload and nothing reaches the view.
        val observable = mModel.imagebase(file)?.compose(RxUtils.applySchedulers(mRootView))

        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<PicBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<PicBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showPic(stringBaseResponse.data)
                } else {
                    // String concatenation turns a null errorMsg into the text "null" instead of
                    // failing.
                    ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                }
            }
        })
    }

    /**建群**/
    fun fetchGroupId(type: String) {
        val observable = mModel.groupId(type).compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<GroupIdBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<GroupIdBean>) {
                if (stringBaseResponse.isSuccess)
                    mRootView.showGroupId(stringBaseResponse.data)
                else
                    ToastUtil.toastShortMessage("" + stringBaseResponse.message)
            }
        })

    }

    fun fetchDefaultAvatars() {
        val observable = mModel.groupDefaultAvatars().compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<String>>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<String>>) {
                // Only a successful response's data is handed over.
                if (stringBaseResponse.isSuccess) {
                    mRootView.showDefaultAvatars(stringBaseResponse.data)
                }
            }
        })
    }

    // Finishes the three earlier creation screens by class through AppManager, then closes this
    // view.
    fun navigateToGroupIndex() {
        mAppManager.killActivity(CreateGroupSelectionCategoryActivity::class.java)
        mAppManager.killActivity(CreateGroupSelectionLocationActivity::class.java)
        mAppManager.killActivity(CreateGroupIndexActivity::class.java)
        mRootView.close()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
