/*
 * Shows a QR business card, either for the logged-in user or for a group, and can save the
 * rendered card to the gallery. initData reads the id and type extras first, because showCard
 * depends on them. For the user card, the data comes from SPULoginUtil. For the group card, the
 * name and avatar come from TIMGroupManager, and the presenter's loadQrCode returns the QR through
 * showQrCode. A scan result that arrives in onActivityResult goes to loadQrCodeByPath, and its
 * answer is opened through showQrCodePath.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.QrCodeView
import com.cyvadex.stalk.di.component.DaggerQrComponent
import com.cyvadex.stalk.module.QrModule
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean
import com.cyvadex.stalk.mvp.presenter.QrPresenter
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.WebSchemeRedirect
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_qr.*

class QrActivity : BaseActivity<QrPresenter>(), QrCodeView {
    // "1" selects the personal card. Any other value, including the "" that initData falls back to
    // when the extra is missing, selects the group card.
    private var qrType: String = "1"
    // Holds the user uid or the group id from the extras. The group lookup, the avatar synthesis
    // and both presenter calls use it.
    private var qrId: String = ""
    // The gender is stringified through a template, so a null gives "null". That value falls into
    // the final branch and hides the icon, while "0" and "1" show the female and male icons.
    private fun updateQrTile() {
        if (TextUtils.equals("0", "${SPULoginUtil.getGender()}")) {
            val qrtile = findViewById<ImageView>(R.id.qrtile)
            qrtile.visibility = View.VISIBLE
            GlideUtils.getInstance().display(this, qrtile,
                    R.drawable.ic_gender_female);
        } else if (TextUtils.equals("1", "${SPULoginUtil.getGender()}")) {
            val qrtile = findViewById<ImageView>(R.id.qrtile)
            qrtile.visibility = View.VISIBLE
            GlideUtils.getInstance().display(this, qrtile,
                    R.drawable.ic_gender_male);
        } else {
            val qrtile = findViewById<ImageView>(R.id.qrtile)
            qrtile.visibility = View.GONE
        }
    }

    // Lets the anonymous TIM callback below read the current id through the activity.
    fun getQrId(): String {
        return qrId
    }

    fun showCard() {
        tile.text = "二维码名片"
        if (qrType == "1") {
            // The real name wins when it is non-empty; otherwise the nickname is shown.
            mine_tile.text = if (TextUtils.isEmpty(SPULoginUtil.getRealname())) SPULoginUtil.getNickname() else SPULoginUtil.getRealname()
            mine_id.text = SPULoginUtil.getProvince() + " ${SPULoginUtil.getCity()}"
            GlideUtils.getInstance().displaydefualtcirle(this, circleImageView, SPULoginUtil.getAcatar());
            GlideUtils.getInstance().display(this, qr, SPULoginUtil.getQr());
            updateQrTile()
            tv_code_mpt.text = "打开司聊App扫描二维码加我为好友"
        } else {
            val qrtile = findViewById<ImageView>(R.id.qrtile)
            qrtile.visibility = View.GONE
            val mineId = findViewById<TextView>(R.id.mine_id)
            mineId.visibility = View.GONE
            tv_code_mpt.text = "打开司聊App扫描二维码即可加群"
            // The SDK takes a list, so the single group id is wrapped in a one-element list.
            val groups: MutableList<String> = ArrayList()
            groups.add(qrId)
            TIMGroupManager.getInstance().getGroupInfo(groups,
                    object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                        override fun onSuccess(result: List<TIMGroupDetailInfoResult>) {
                            // Only the first result is used. An empty list leaves the title and
                            // avatar as set by the layout.
                            if (!result.isEmpty()) {
                                val timGroupDetailInfoResult = result[0] as TIMGroupDetailInfo
                                mine_tile.text=timGroupDetailInfoResult.groupName
                                mine_id.text = SPULoginUtil.getProvince() + " ${SPULoginUtil.getCity()}"
                                // With no face URL, ImAppUtil.fillFaceUrlList builds the avatar
                                // for this group id, replacing the network image load.
                                if(timGroupDetailInfoResult.faceUrl.isEmpty()){
                                    val imageView = findViewById<SynthesizedImageView>(R.id.circleImageView)
                                    ImAppUtil.fillFaceUrlList(imageView, getQrId())
                                }else{
                                    GlideUtils.getInstance().displaydefualtcirle(this@QrActivity, circleImageView,timGroupDetailInfoResult.faceUrl)
                                }

                                TUIKitLog.e(TAG, "loadGroupPublicInfo onSuccess, code: $timGroupDetailInfoResult")
                            }
                        }

                        override fun onError(code: Int, desc: String) {
                            TUIKitLog.e(TAG, "loadGroupPublicInfo failed, code: $code|desc: $desc")
                        }
                    })
            // This request is sent without waiting for the group-info callback. Its QR image
            // arrives separately in showQrCode.
            mPresenter?.loadQrCode(qrId)
        }
    }

    fun setClickListeners() {
        back.setOnClickListener { finish() }
        qr_scanning.setOnClickListener {
            val qrsc = Intent(this, ScanningQrActivity::class.java)
            startActivity(qrsc)
        }
    }

    // Captures whatever qr_pic currently draws (avatar, title and QR) as a bitmap from its drawing
    // cache and inserts it into MediaStore images. A null URL is how insertImage reports failure.
    fun saveQrImage() {
        qr_pic.setDrawingCacheEnabled(true)
        qr_pic.buildDrawingCache()
        val cacheBitmap = qr_pic.getDrawingCache()
        val url: String? = MediaStore.Images.Media.insertImage(this.contentResolver, cacheBitmap, null, null)
        if (url == null) {
            ToastUtil.toastShortMessage("二维码保存失败")
            return
        }
        Uri.parse(url)
        ToastUtil.toastShortMessage("二维码保存成功")
    }


    // Extras are read before showCard, which depends on qrId and qrType. The !! throws if the
    // activity is started with no extras; launch always supplies a bundle.
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        initSaveListener()
        qrId = intent.extras!!.getString("qrId", "")
        qrType = intent.extras!!.getString("type", "")
        mPresenter?.requestStoragePermission(this)
        showCard()
        setClickListeners()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerQrComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .qrModule(QrModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_qr
    }

    override fun showLoading() {

    }

    fun initSaveListener() {
        qr_save.setOnClickListener { saveQrImage() }
    }

    // The presenter calls this after loadQrCode, replacing the qr image with the group's QR URL.
    override fun showQrCode(qrCodePath: GroupInfoBean) {
        GlideUtils.getInstance().display(this, qr, qrCodePath.qr)
    }

    // The presenter calls this after loadQrCodeByPath, and the returned qr field is handed to
    // WebSchemeRedirect to be opened.
    override fun showQrCodePath(groupInfoBean: GroupInfoBean) {
        WebSchemeRedirect.handleWebClick(this, groupInfoBean.qr, true)
    }

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun killMyself() {
        finish()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val scanResult = bundle.getString("scanresult")
                if (scanResult != null) {
                    val uriPath = Uri.parse(scanResult)
                    val encodedPath = uriPath.encodedPath
                    val encodedQuery = uriPath.encodedQuery
                    val qr = "$encodedPath?$encodedQuery"
                    mPresenter?.loadQrCodeByPath(qr)
                }
            }
        }
    }

    // start forwards to launch with explicit arguments. Called with no arguments, launch opens the
    // current user's own card, since it uses the stored uid and type "1".
    companion object launcher {
        fun start(context: Context?, qrId: String, type: String) = launch(context, qrId, type)

        fun launch(context: Context?, qrId: String = SPULoginUtil.getUid(), type: String = "1") {
            val bundle = Bundle()
            bundle.putString("qrId", qrId)
            bundle.putString("type", type)
            IntentUtil.redirect(context, QrActivity::class.java, false, bundle)
        }
    }
}
