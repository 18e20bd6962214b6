/*
 * Lets the user report a target by checking reasons from a fixed list of six and attaching up to
 * maxImageCount pictures. Picked pictures are compressed as soon as they are chosen. On submit
 * each compressed file is uploaded through the presenter, and every showPic callback adds the
 * returned URL. Once the callback count equals selectedPhotos.size, submitReport sends the type,
 * the id, the comma-joined reason ids, the reason text and the URLs as a JSON array. imageItems
 * backs the image grid and puts photo entries before an optional add tile, and deletions keep
 * selectedPhotos aligned with it index by index.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.JsonArray
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.cyvadex.stalk.R
import com.cyvadex.stalk.di.component.DaggerReportComponent
import com.cyvadex.stalk.module.ReportModule
import com.cyvadex.stalk.contract2.ReportView
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.model.entity.SelectImgData
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.mvp.presenter.ReportPresenter
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.io.File

class ReportActivity : com.jess.arms.base.BaseActivity<ReportPresenter>(), ReportView {

    /**
     * Counts the showPic callbacks in the current upload round, and is reset in uploadImages.
     */
    private var uploadCount = 0
    private var reportType = ""
    private var reportId = ""
    /**
     * Rebuilt on every submit tap from the checked reason items.
     */
    val selectedReasonIds = arrayListOf<Int>()
    /**
     * Filled with the desc of reason 6 when that reason is checked.
     */
    var reportReason = ""
    /**
     * Collects the URLs returned by uploads, and is replaced with a new array at the start of each
     * upload round.
     */
    private var uploadedUrls = JsonArray()
    /**
     * Caps both the album selection count and the number of grid entries at which the add tile is
     * dropped.
     */
    var maxImageCount = 6

    val reasonAdapter = MultiItemAdapter(arrayListOf<MultiItemEntity>())
    val reasonList = mutableListOf<MultiItemEntity>()

    val imageAdapter = MultiItemAdapter(arrayListOf<MultiItemEntity>())
    val imageItems = mutableListOf<SelectImgData>()

    /**
     * Passed back to the album so earlier picks stay selected, and its size decides when every
     * upload has reported back.
     */
    var selectedPhotos: ArrayList<Photo> = arrayListOf()
    var pickCallback: SelectCallback? = null

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerReportComponent
            .builder()
            .appComponent(appComponent)
            .reportModule(ReportModule(this))
            .build()
            .inject(this)
    }

    /**
     * Appends an add tile only if none exists and the list is below the cap, then pushes the whole
     * list to the adapter. With 5 photos the tile is added, giving 6 entries; with 6 photos, 6 < 6
     * fails and no tile is shown.
     */
    private fun ensureAddButton() {
        var hasAdd = false
        for (i in imageItems.indices) {
            if (imageItems[i].itemType == MultiItemAdapter.addImageType) {
                hasAdd = true
            }
        }
        if (imageItems.size < maxImageCount && hasAdd == false) {
            val addItem = SelectImgData().apply {
                _itemType = MultiItemAdapter.addImageType
            }
            imageItems.add(addItem)
        }
        imageAdapter.setList(imageItems)
    }

    /**
     * Inserts before the add tile when one exists, or at the end otherwise; the adapter is not
     * refreshed here, because the pick callback calls ensureAddButton afterwards.
     */
    private fun insertImage(path: String, file: File) {
        var insertIndex = imageItems.size
        for (i in imageItems.indices) {
            if (imageItems[i].itemType == MultiItemAdapter.addImageType) {
                insertIndex = i
            }
        }
        imageItems.add(insertIndex, SelectImgData().apply {
            imgLocalPath = path
            imgLocalFile = file
            _itemType = MultiItemAdapter.imageType
        })
    }

    /**
     * Starts one upload per entry that has a local file, and the add tile has none. The results
     * arrive asynchronously through showPic.
     */
    private fun uploadImages() {
        uploadedUrls = JsonArray()
        uploadCount = 0
        for (i in imageItems) {
            if (i.imgLocalFile != null) {
                mPresenter?.uploadImage(i.imgLocalFile!!)
            }
        }
    }

    /**
     * True as soon as any entry is not the add tile.
     */
    fun hasUserImages(): Boolean {
        var hasAny = false
        for (i in imageItems.indices) {
            if (imageItems[i].itemType != MultiItemAdapter.addImageType) {
                hasAny = true
            }
        }
        return hasAny
    }

    private fun submitReport() {
        if (uploadedUrls == null || uploadedUrls.size() == 0) {
            ToastUtil.toastShortMessage("至少上传一张图")
            return
        } else {
            // Reason ids go out joined, for example "1,6", and the URLs go out as a JSON array
            // string.
            mPresenter?.submitReport(reportType, reportId, selectedReasonIds.joinToString(","), reportReason, uploadedUrls.toString())
        }
    }

    fun initPickCallback() {
        // The album opens with selectedPhotos preselected, so the list is cleared and rebuilt from
        // the returned set instead of being appended to.
        pickCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, paths: ArrayList<String>, selectedOriginal: Boolean) {
                if (photos.size > 0) {
                    imageItems.clear()
                    selectedPhotos = photos
                    for (i in photos.indices) {
                        // Uses the cropped path when it is non-empty, and the original path
                        // otherwise.
                        val pickedPath = if (photos[i].cropPath != null && photos[i].cropPath.isNotEmpty()) {
                            photos[i].cropPath
                        } else {
                            photos[i].path
                        }
                        val path = pickedPath
                        // The path is resolved to a file path and compressed; the compressed file
                        // is uploaded, while the path is kept for display.
                        val realPath = MvpUtils.getRealPathFromUriAboveApiAndroidK(this@ReportActivity, Uri.parse(path))
                        val compressedFile = com.nanchen.compresshelper.CompressHelper.getDefault(applicationContext)
                            .compressToFile(File(realPath))
                        insertImage(path, compressedFile)
                    }
                    // Clearing removed the add tile, so it is restored here when the list is below
                    // the cap.
                    ensureAddButton()
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent upload results update the counter and the array one at a
     * time. With 3 photos, the third callback makes the count 3, which matches the size and
     * triggers submission.
     */
    @Synchronized
    override fun showPic(url: PicBean) {
        uploadedUrls.add(url.url)
        uploadCount += 1
        if (uploadCount == selectedPhotos.size) {
            submitReport()
        }
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Confirms the submission with a toast and closes the screen.
     */
    override fun showReset() {
        ToastUtil.toastShortMessage("已提交举报")
        killMyself()
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // Without extras, the type and id stay as empty strings.
        if (intent.extras != null) {
            reportType = intent.extras!!.getString("type", "")
            reportId = intent.extras!!.getString("reportId", "")
        }
        findViewById<TitleBarLayout>(R.id.titlebar_report).setTitle("举报", ITitleBarLayout.POSITION.MIDDLE)
        findViewById<TitleBarLayout>(R.id.titlebar_report).setRightIcon(R.mipmap.ic_title_submit)
        findViewById<TitleBarLayout>(R.id.titlebar_report).setOnLeftClickListener { killMyself() }
        findViewById<TitleBarLayout>(R.id.titlebar_report).setRightIconText("提交")
        findViewById<TitleBarLayout>(R.id.titlebar_report).setOnRightClickListener {
            // Reads the typed text from reason 6 only when that item is checked.
            for (i in reasonAdapter.data) {
                if ((i as VhData).id == 6 && i.isSelect) {
                    reportReason = i.desc
                    break
                }
            }
            // Cleared first so that repeated taps do not pile up duplicate ids.
            selectedReasonIds.clear()
            for (i in reasonList) {
                if ((i as VhData).isSelect) {
                    selectedReasonIds.add(i.id)
                }
            }
            // Checks run in order: "other" without text, then no reason, then no picture; uploads
            // start only after all three pass.
            if (selectedReasonIds.contains(6) && reportReason == "") {
                ToastUtil.toastShortMessage("请输入举报原因")
            } else if (selectedReasonIds.isEmpty()) {
                ToastUtil.toastShortMessage("请选择举报原因")
            } else {
                if (!hasUserImages()) {
                    ToastUtil.toastShortMessage("至少上传一张图")
                } else {
                    uploadImages()
                }
            }
        }
        // Panning the window keeps the focused reason input visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //初始化名单
        findViewById<RecyclerView>(R.id.rv_report_season).adapter = reasonAdapter
        findViewById<RecyclerView>(R.id.rv_report_season).layoutManager = LinearLayoutManager(this);
        val divider = this.dividerBuilder()
            .insets(ScreenUtil.getPxByDp(54f), 0)
            .color(resources.getColor(R.color.report_divider))
            .size(1, 0)
            .build()
        divider.addTo(findViewById<RecyclerView>(R.id.rv_report_season))
        // Creates ids 1 to 6, each with its own title; id 6 is the one whose typed desc becomes
        // reportReason.
        for (index in 1..6) {
            val item: VhData = VhData().apply {
                id = index
                when (index) {
                    1 -> {
                        title = "淫秽色情"
                    }
                    2 -> {
                        title = "欺诈"
                    }
                    3 -> {
                        title = "广告骚扰"
                    }
                    4 -> {
                        title = "侵权"
                    }
                    5 -> {
                        title = "政治敏感"
                    }
                    6 -> {
                        title = "其他"
                    }
                }
                _itemType = MultiItemAdapter.textInputType
            }
            reasonList.add(item)
        }
        reasonAdapter.setList(reasonList)
        //初始化图片列表
        findViewById<RecyclerView>(R.id.rv_report_img).adapter = imageAdapter
        findViewById<RecyclerView>(R.id.rv_report_img).layoutManager = GridLayoutManager(this, 3)
        // Removes the same position from imageItems, selectedPhotos and the adapter data, which
        // relies on the photo entries matching selectedPhotos in order. If no add tile remains,
        // for example after deleting from a full set of 6, one is appended so that more pictures
        // can be picked.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == MultiItemAdapter.imageType && view.id == com.tencent.qcloud.tim.uikit.R.id.iv_delete) {
                imageItems.removeAt(position)
                selectedPhotos.removeAt(position)
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                var hasAdd = -1
                for (i in imageItems.indices) {
                    if (imageItems[i].itemType == MultiItemAdapter.addImageType) {
                        hasAdd = i
                    }
                }
                if ((hasAdd) <= -1) {
                    val addItem = SelectImgData().apply { _itemType = MultiItemAdapter.addImageType }
                    imageItems.add(addItem)
                    imageAdapter.data.add(addItem)
                    imageAdapter.notifyItemInserted(imageItems.size - 1)
                }
            }
        }
        // Tapping the add tile opens the album with the camera enabled, the cap and the current
        // selection, and the result goes to pickCallback; tapping a photo does nothing.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == MultiItemAdapter.addImageType) {
                com.huantansheng.easyphotos.EasyPhotos.createAlbum(this@ReportActivity, true, GlideEngine.getInstance())
                    .setCount(maxImageCount)
                    .setSelectedPhotos(selectedPhotos)
                    .setCameraLocation(0)
                    .start(pickCallback)
            } else if (adapter.getItemViewType(position) == MultiItemAdapter.imageType) {
            }
        }
        // Shows a single add tile at first; the callback only needs to exist before the first tap
        // on that tile.
        ensureAddButton()
        initPickCallback()
    }

    companion object launcher {
        /**
         * Passes reportId and type as the extras that initData reads.
         */
        fun startActivity(context: Context, reportId: String, type: String) {
            val extras = Bundle()
            extras.putString("reportId", reportId)
            extras.putString("type", type)
            IntentUtil.redirect(context, ReportActivity::class.java, false, extras)
        }
    }
}
