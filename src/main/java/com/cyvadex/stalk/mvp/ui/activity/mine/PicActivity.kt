/*
 * Shows one picture, either the user's own avatar or a friend's picture, and lets the user replace
 * it or save it to the gallery. The optType extra picks the mode, and every later step checks it:
 * loading, picker setup, compression, handling the upload result and saving. A replacement goes
 * from the bottom menu to the EasyPhotos picker and then into resultCallback, which compresses the
 * chosen file and hands it to the presenter for upload. The uploaded URL comes back through
 * showPic, which either edits the user's own profile or changes the friend's picture through
 * ImAppUtil, and imageUrl is the shared state that showPic, showPicDone and saveImage read.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.builder.AlbumBuilder
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jess.arms.di.component.AppComponent
import com.nanchen.compresshelper.CompressHelper
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.PicView
import com.cyvadex.stalk.di.component.DaggerPicComponent
import com.cyvadex.stalk.module.PicModule
import com.cyvadex.stalk.mvp.listener.CancelableTask
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.presenter.PicPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.BottomMenuDialog
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_pic.*
import java.io.File

class PicActivity : BaseTitleActivity<PicPresenter>(), PicView {

    companion object Launcher {

        /**
         * The defaults open own-avatar mode: a fixed title, no URL, optType 0 and no friend id.
         */
        fun start(context: Context, fromTitle: String = "头像", fromUrl: String = "", optType: Int = 0, fromUid: String = "") {
            val bundle = Bundle()
            bundle.putString("fromTitle", fromTitle)
            bundle.putString("fromUrl", fromUrl)
            bundle.putInt("optType", optType)
            bundle.putString("fromUid", fromUid)
            IntentUtil.redirect(context, PicActivity::class.java, false, bundle)
        }
    }

    private var fromUrl: String = ""
    private var fromTitle: String = ""
    // 0: own avatar, 1: picture of the friend given by fromUid
    var optType = 0
        private set
    var imageUrl: String? = null
        private set
    var resultCallback: SelectCallback? = null
        private set
    private var loadingDialog: CustomDialog? = null
    private var fromUid = ""
    private var friend: TIMFriend? = null

    override fun getLayoutId(savedInstantState: Bundle?): Int = R.layout.activity_pic


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // start always puts all four extras, so an intent built by start carries every value read
        // here.
        fromTitle = intent.getStringExtra("fromTitle")
        fromUrl = intent.getStringExtra("fromUrl")
        fromUid = intent.getStringExtra("fromUid")
        optType = intent.getIntExtra("optType", 0)
        setupTitleBar(this, fromTitle, R.drawable.rc_ic_bottom_more)
        if (optType == 0) {
            // Own-avatar mode shows the cached avatar and leaves imageUrl unset until an upload
            // result arrives.
            GlideUtils.getInstance().display(this, image, "" + SPULoginUtil.getAcatar())
        } else if (optType == 1) {
            imageUrl = fromUrl
            GlideUtils.getInstance().display(this, image, fromUrl)
            // The friend record is fetched asynchronously and kept for modifyFriend; on error
            // nothing is stored, so friend stays null.
            ImAppUtil.findFriendInfo(
                fromUid,
                object : TIMValueCallBack<TIMFriend> {
                    override fun onSuccess(t: TIMFriend?) {
                        onFriendLoaded(t)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
        }

        initResultCallback()
    }

    fun onFriendLoaded(t: TIMFriend?) {
        friend = t
    }

    fun initResultCallback() {
        // Receives the picker result; only the first path is used, and an empty result does
        // nothing.
        resultCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, type: Boolean) {
                if (paths.size > 0) {

                    var file: File? = null
                    if (optType == 0) {
                        file = CompressHelper.getDefault(applicationContext)
                            .compressToFile(File(paths[0]))
                    } else if (optType == 1) {
                        // prefer the cropped image when one exists
                        val path = if (photos[0].cropPath != null && photos[0].cropPath.isNotEmpty()) photos[0].cropPath else photos[0].path
                        // The chosen path is parsed as a Uri and resolved to a file path before it
                        // is compressed.
                        val outPath= MvpUtils.getRealPathFromUriAboveApiAndroidK(this@PicActivity, Uri.parse(path))
                        file = CompressHelper.getDefault(applicationContext)
                            .compressToFile(File(outPath))
                    }

                    // file stays null when optType is neither 0 nor 1, and then nothing is
                    // uploaded; otherwise the presenter uploads the compressed copy and answers
                    // through showPic.
                    file?.let {
                        mPresenter?.uploadImage(it)
                    }
                }
            }

        }
    }

    /**
     * Saves the shown picture to the system gallery: Glide decodes the URL into a Bitmap, and
     * MediaStore.insertImage returns null when the insert fails, which picks the failure toast.
     * Own-avatar mode reads the cached avatar URL, and friend mode reads imageUrl.
     */
    fun saveImage() {
        if (optType == 0) {
            Glide.with(this).asBitmap().load(SPULoginUtil.getAcatar()).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (MediaStore.Images.Media.insertImage(contentResolver, resource, null, null) != null)
                        ToastUtil.toastShortMessage("图片保存成功")
                    else ToastUtil.toastShortMessage("图片保存失败")
                }
            })
        } else if (optType == 1) {
            Glide.with(this).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (MediaStore.Images.Media.insertImage(contentResolver, resource, null, null) != null)
                        ToastUtil.toastShortMessage("图片保存成功")
                    else ToastUtil.toastShortMessage("图片保存失败")
                }
            })
        }

    }

    override fun onRightClick() {
        super.onRightClick()
        // The bottom menu maps onStart to replacing the picture and onFinish to saving it; cancel
        // does nothing.
        BottomMenuDialog(this, object : CancelableTask {
            override fun onStart() {
                var builder : AlbumBuilder

                if ( optType == 0)  {
                    // Own-avatar mode allows cropping and GIFs and hides the puzzle entry, while
                    // friend mode limits the pick to one photo; both modes pass the same
                    // resultCallback that initData builds.
                    builder = EasyPhotos.createAlbum(this@PicActivity, true, GlideEngine.getInstance())
                    builder.isCrop(true)
                    builder.setPuzzleMenu(false)
                    builder.setGif(true)
                } else {
                    builder = EasyPhotos.createAlbum(this@PicActivity, true, GlideEngine.getInstance())
                    builder.setCount(1)
                    builder.setCameraLocation(0)
                }

                builder.start(resultCallback)
            }
            override fun onFinish() {
                saveImage()
            }

            override fun cancel() {
            } }).show()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPicComponent
            .builder()
            .appComponent(appComponent)
            .picModule(PicModule(this))
            .build()
            .inject(this)
    }

    override fun showPic(url: PicBean) {

        imageUrl = url.url.toString()
        // Own-avatar mode sends the new URL, together with the cached real name and gender, to
        // editProfile. Friend mode passes empty strings for the other four fields and the friend
        // object loaded in initData, which is still null if that lookup has not returned.
        if (optType == 0) mPresenter?.editProfile(url.url.toString(), SPULoginUtil.getRealname(), SPULoginUtil.getGender())
        else if (optType == 1) ImAppUtil.modifyFriend(fromUid, "", "", "", "", url.url, object : TIMCallBack{
            override fun onError(code: Int, desc: String?) {
                ToastUtil.toastShortMessage(desc.toString())
            }

            override fun onSuccess() {
                GlideUtils.getInstance().display(this@PicActivity, image, imageUrl)
            }
        }, friend)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showPicDone() {
        // Relies on imageUrl having been set by showPic: it caches the URL as the avatar, redraws
        // the image and pushes the URL to the IM profile.
        SPULoginUtil.setAcatar(imageUrl)
        GlideUtils.getInstance().display(this, image, imageUrl)
        ImAppUtil.modifySelfProfile(imageUrl)
    }


    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // Each call creates a new dialog and replaces the stored reference, so hideLoading
        // dismisses only the latest one.
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_badge)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.run {
            dismiss()
        }
    }

}
