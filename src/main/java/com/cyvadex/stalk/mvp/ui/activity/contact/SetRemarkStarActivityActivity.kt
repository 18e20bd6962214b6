/*
 * Lets the user edit a contact's remark data through a SetRemarkStarLayout, filled from the
 * ChatInfo passed in the intent. Tapping the add-image view either opens a one-photo album picker
 * or, when a remark image already exists, opens PicActivity to view it. A picked photo is resolved
 * to a file, compressed and handed to the presenter, which reports the uploaded URL back through
 * showPic into the layout. The layout reports the save result through modifyFriend; on success it
 * posts a conversation refresh and closes.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.ImageView2
import com.cyvadex.stalk.di.component.SetRemarkStarActivityComponent
import com.cyvadex.stalk.module.SetRemarkStarActivityModule
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.presenter.SetRemarkStarActivityPresenter
import com.cyvadex.stalk.mvp.ui.activity.mine.PicActivity
import com.cyvadex.stalk.util.EventBusUtils
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.SetRemarkStarLayout
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.io.File

class SetRemarkStarActivityActivity : com.jess.arms.base.BaseActivity<SetRemarkStarActivityPresenter>(), ImageView2{

    /**
     * Null until initPhotoCallback runs at the end of initData; the album is only started from a
     * tap, so the field is set by then.
     */
    private var photoCallback : SelectCallback? = null

    public fun getPhotoCallback() : SelectCallback? = photoCallback

    private var chatInfo: ChatInfo? = null
    public fun getChatInfo() : ChatInfo? = chatInfo

    public fun initPhotoCallback(){
        photoCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, selectedOriginal: Boolean) {

                // An empty result, such as a cancelled pick, uploads nothing.
                if (photos.size > 0) {
                    // A cropped image is preferred: a non-null, non-empty cropPath wins, otherwise
                    // the original path is used.
                    val thePath = if (photos[0].cropPath!=null && photos[0].cropPath!!.isNotEmpty()){
                        photos[0].cropPath
                    } else {
                        photos[0].path
                    }

                    // The path string is parsed as a Uri and turned into a real file-system path
                    // before the File is built.
                    val file = File(MvpUtils.getRealPathFromUriAboveApiAndroidK(this@SetRemarkStarActivityActivity,
                        Uri.parse(thePath)
                    ))
                    // The compressed copy, not the picked original, is what gets uploaded.
                    val comFile = com.nanchen.compresshelper.CompressHelper.getDefault(this@SetRemarkStarActivityActivity.applicationContext).compressToFile(
                        file
                    )
                    // Safe-call, so nothing is uploaded when mPresenter is null.
                    mPresenter?.uploadImage(comFile)
                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtil.setWhite(this)

        // The "content" extra must be present. If it is missing, the cast throws before any view
        // is set up. launcher.start always supplies it.
        chatInfo = intent.getSerializableExtra("content") as ChatInfo
        findViewById<SetRemarkStarLayout>(R.id.srslayout).initData(chatInfo)

        findViewById<SetRemarkStarLayout>(R.id.srslayout).ivAddImgRemark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty remark image means there is nothing to view yet, so the picker opens;
                // otherwise the existing image is shown.
                if (findViewById<SetRemarkStarLayout>(R.id.srslayout).getRemarkImg() == "" || this@SetRemarkStarActivityActivity.chatInfo == null) {

                    com.huantansheng.easyphotos.EasyPhotos
                        .createAlbum(this@SetRemarkStarActivityActivity,true, GlideEngine.getInstance())
                        .setCount(1)
                        .setCameraLocation(0)
                        .start(photoCallback)

                } else {
                    // The chat id is forced with !!, so a ChatInfo without an id throws here.
                    PicActivity.start(
                        this@SetRemarkStarActivityActivity, "查看图片",
                        findViewById<SetRemarkStarLayout>(R.id.srslayout).getRemarkImg(),1,
                        chatInfo?.id!!)
                }

            }
        })


        findViewById<SetRemarkStarLayout>(R.id.srslayout).setImLayoutCallBackListener(object : ImLayoutCallBackListener {
            override fun modifyFriend(code: Int, desc: String) {
                // Success posts RefreshConversation with an empty payload and closes; any other
                // code shows the code and desc and keeps the screen open.
                if (code === 200) {
                    ToastUtil.toastShortMessage("资料修改成功")
                    EventBusUtils<String>().post(CmdEvent.RefreshConversation.name,"")
                    finish()
                } else {
                    ToastUtil.toastShortMessage("资料修改失败=" + code + " --- " + desc)
                }
            }
        })

        // This runs last in initData on the main thread, so no click can reach the listener before
        // the callback exists.
        initPhotoCallback()

    }

    /**
     * Builds the Dagger component with this activity as the view, which injects the presenter used
     * for uploads.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        SetRemarkStarActivityComponent
            .builder()
            .appComponent(appComponent)
            .module(SetRemarkStarActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_remark_star
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The url is forced with !!, so an upload result without a url throws instead of clearing the
     * image.
     */
    override fun showPic(url: PicBean) {
        findViewById<SetRemarkStarLayout>(R.id.srslayout).setRemarkImg(url.url!!)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }


    override fun onResume() {
        super.onResume()

        // The layout is filled again on every resume, including the first one right after
        // initData, so returning from another screen shows current data.
        if (chatInfo != null) {
            findViewById<SetRemarkStarLayout>(R.id.srslayout).initData(chatInfo)
        }
    }

    companion object launcher {
        /**
         * The "content" key must match the one initData reads; FLAG_ACTIVITY_NEW_TASK lets a
         * non-activity Context start this screen.
         */
        public fun start(context: Context, contact: ChatInfo){
            val intent = Intent(context, SetRemarkStarActivityActivity::class.java)
            intent.putExtra("content",contact)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
