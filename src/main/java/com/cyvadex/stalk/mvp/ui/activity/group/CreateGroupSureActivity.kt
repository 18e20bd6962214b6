/*
 * Runs the last step of creating a public group. The user picks a cover from a grid and types a
 * name and a description. The screen then builds a GroupInfo and hands it to
 * GroupChatManagerKit.createGroupChat. initData reads the location and tag extras, wires the grid
 * and the buttons, and then asks the presenter for a group id and for default avatars. The
 * presenter answers through showGroupId, showDefaultAvatars and showPic. The chosen cover URL is
 * kept in faceUrl. coverItems is the list shown in the grid: it holds the add-picture tile at
 * index 0 and, once the defaults are loaded, any uploaded picture at index 1.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.LogUtils
import com.nanchen.compresshelper.CompressHelper
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerCreateGroupSureComponent
import com.cyvadex.stalk.module.CreateGroupSureModule
import com.cyvadex.stalk.contract2.GroupDefaultView
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.mvp.presenter.CreateGroupSurePresenter
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupAddOpt
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_group_sure.*
import java.io.File

class CreateGroupSureActivity : BaseTitleActivity<CreateGroupSurePresenter>(),
    GroupDefaultView {
    /**
     * Guards against a second create request. It is set just before createGroupChat and cleared
     * only in onError, so after a success every further tap on the create button does nothing.
     */
    var loading: Boolean = false
    /**
     * Becomes true once showPic has handled an upload, so the next upload overwrites index 1
     * instead of inserting another entry.
     */
    private var picAdded: Boolean = false
    var locationInfo: TIMCustomLocationElem? = null
    var photoCallback: SelectCallback? = null
    /**
     * Filled by showGroupId from the answer to fetchGroupId; the create button refuses to continue
     * while this is null or empty.
     */
    var groupId: String? = ""
    /**
     * URL of the selected cover. It stays empty until a cover is chosen, and an empty value blocks
     * creation.
     */
    var faceUrl = ""
    var tagId = ""
    /**
     * Starts with an empty list; coverItems is pushed into it through setList after each change.
     */
    private var coverAdapter = MultiItemAdapter(ArrayList<MultiItemEntity>())

    private var coverItems: MutableList<MultiItemEntity> = mutableListOf()
    /**
     * Builds the album result handler. Only the first picked path is compressed with
     * CompressHelper and passed to uploadImage, and the presenter's answer arrives in showPic. An
     * empty pick does nothing.
     */
    fun setupPhotoCallback() {
        photoCallback = object : SelectCallback() {
            override fun onResult(
                photos: ArrayList<Photo>,
                paths: ArrayList<String>,
                isOriginal: Boolean
            ) {
                if (photos.size > 0) {
                    val file = CompressHelper.getDefault(applicationContext)
                        .compressToFile(File(paths[0].toString()))
                    mPresenter?.uploadImage(file)
                }
            }
        }
    }

    companion object {
        /**
         * Same as start; both put the location and the tag into the intent.
         */
        fun launch(context: Context, timCustomLocationElem: TIMCustomLocationElem, tagId: String) = start(context, timCustomLocationElem, tagId)

        /**
         * The extra keys here must match the ones read back in initData.
         */
        fun start(context: Context, timCustomLocationElem: TIMCustomLocationElem, tagId: String) {
            context.startActivity(
                Intent(
                    context,
                    CreateGroupSureActivity::class.java
                ).apply {
                    putExtra("locationInfo", timCustomLocationElem)
                    putExtra("tagId", tagId)
                })
        }
    }


    /**
     * Builds the Dagger component with this activity inside CreateGroupSureModule and injects it,
     * which is how mPresenter gets its value.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateGroupSureComponent
            .builder()
            .appComponent(appComponent)
            .createGroupSureModule(CreateGroupSureModule(this))
            .build()
            .inject(this)


    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_sure
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // The right slot of the title shows text only, because its icon is hidden below, and it
        // opens the help page in WabViewNewActivity.
        titlebar_selection_sure.setTitle("帮助", ITitleBarLayout.POSITION.RIGHT)
        titlebar_selection_sure.leftGroup.setOnClickListener {
            close()
        }
        titlebar_selection_sure.rightIcon.visibility = View.GONE
        titlebar_selection_sure.setOnRightClickListener {
            WabViewNewActivity.launcher.start(
                this,
                "使用帮助",
                "${Constants.stalkApiUrl}/arcticle.html?key=group_hlep"
            )
        }
        // ADJUST_PAN shifts the window above the keyboard instead of resizing it, so the form
        // keeps its size while the user types.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The location may be absent. In that case each addProperty below stores a JSON null for
        // its key.
        locationInfo = intent.getSerializableExtra("locationInfo") as TIMCustomLocationElem?
        tagId = intent.getStringExtra("tagId")
        ceet_group_name.setEtCoustomLength(10)
        ceet_group_desc.setEtCoustomLength(80)
        rv_group_cover.adapter = coverAdapter
        // Five covers per row.
        rv_group_cover.layoutManager = GridLayoutManager(this, 5)
        // Position 0 is the add-picture tile that showDefaultAvatars puts first, and it opens the
        // album with cropping on and the puzzle menu off. Any other position clears every select
        // flag, marks the tapped item and takes its icon as faceUrl. For example, tapping position
        // 2 leaves item 2 as the only selected cover.
        coverAdapter.setOnItemClickListener { adapter, view, position ->
            LogUtils.debugInfo("position=$position")
            if (position == 0) {
                val builder = EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                builder.isCrop(true)
                builder.setPuzzleMenu(false)
                builder.setGif(true)
                builder.start(photoCallback)
            } else {
                for (i in 0 until adapter.data.size) {
                    ((adapter.data[i]) as VhData).select = false
                }
                ((adapter.data[position]) as VhData).select = true
                faceUrl = ((adapter.data[position]) as VhData).icon
            }
            // Redraws the whole grid so the mark on the previously selected cover disappears too.
            adapter.notifyDataSetChanged()
        }
        // Checks run in this order: group id, trimmed name, trimmed description, cover. The first
        // one that fails shows a toast and stops. For example, a name of only spaces trims to ""
        // and is rejected.
        tv_create_group.setOnClickListener {
            if (groupId.isNullOrEmpty()) {
                ToastUtil.toastShortMessage("群id无效，无法创建群组")
                return@setOnClickListener
            }

            val name = ceet_group_name.text.toString()
            val groupName = name.trim()
            val groupDesc = ceet_group_desc.text.toString().trim()
            if (groupName == "") {
                ToastUtil.toastShortMessage("请输入群名")
                return@setOnClickListener
            }
            if (groupDesc == "") {
                ToastUtil.toastShortMessage("请输入群介绍")
                return@setOnClickListener
            }
            if (faceUrl == "") {
                ToastUtil.toastShortMessage("请选择头像")
                return@setOnClickListener
            }
            // While a request is in flight, or after one has succeeded, taps are ignored without
            // any message.
            if (!loading) {
                val groupInfo = GroupInfo()
                // The logged-in user becomes the owner, and the id is the one received from
                // fetchGroupId.
                groupInfo.owner = TIMManager.getInstance().loginUser
                groupInfo.id = groupId
                groupInfo.chatName = groupName
                groupInfo.groupName = groupName
                groupInfo.faceURL = faceUrl
                groupInfo.introduction = groupDesc
                groupInfo.label = tagId
                groupInfo.maxMemberNum = 200
                // The location is serialized into a JSON string with the keys pid/pname,
                // cid/cname, did/dname and longitude/latitude. Their values come from the
                // province, city and ad fields of locationInfo.
                val location = JsonObject()
                location.addProperty("pid", locationInfo?.provinceCode)
                location.addProperty("pname", locationInfo?.provinceName)
                location.addProperty("cid", locationInfo?.cityCode)
                location.addProperty("cname", locationInfo?.cityName)
                location.addProperty("did", locationInfo?.adCode)
                location.addProperty("dname", locationInfo?.adName)
                location.addProperty("longitude", locationInfo?.longitude)
                location.addProperty("latitude", locationInfo?.latitude)
                LogUtils.debugInfo("location=${location.toString()}")
                groupInfo.location = location.toString()
                // Matches the "Public" type requested from fetchGroupId at the end of initData.
                groupInfo.groupType = "Public"
                groupInfo.joinType = TIMGroupAddOpt.TIM_GROUP_ADD_ANY.value.toInt()
                // Set before the asynchronous call, so a quick second tap cannot send a duplicate
                // request.
                loading = true
                GroupChatManagerKit.createGroupChat(groupInfo, object : IUIKitCallBack {
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        loading = false
                        ToastUtil.toastShortMessage("createGroupChat fail:" + errCode + "=" + errMsg)
                    }

                    // The callback's data becomes the id of the new chat, and the chat opens
                    // titled with the group name. The presenter is then told to navigate to the
                    // group index.
                    override fun onSuccess(data: Any?) {
                        val chatInfo =
                            ChatInfo()
                        chatInfo.type = TIMConversationType.Group
                        chatInfo.id = data.toString()
                        chatInfo.chatName = groupInfo.groupName
                        ChatActivity.start(BaseApplication.getMcontext(), chatInfo)
                        mPresenter?.navigateToGroupIndex()
                    }
                })
            }

        }
        // Both results come back later through showGroupId and showDefaultAvatars. The photo
        // callback is created right after, before any album tap can use it.
        mPresenter?.fetchGroupId("Public")
        mPresenter?.fetchDefaultAvatars()
        setupPhotoCallback()

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showGroupId(groupIdBean: GroupIdBean) {
        groupId = groupIdBean.group_id
    }

    /**
     * Wraps the uploaded URL as a cover item. If the list already holds more than one item (the
     * add tile plus defaults), the upload becomes the only selection and the new faceUrl. The
     * first upload is inserted at index 1, which shifts the defaults right, and later uploads
     * overwrite index 1. With one item or none, the upload is only appended, unselected, and
     * faceUrl is left unchanged.
     */
    override fun showPic(url: PicBean) {

        val item = VhData()
        item._itemType = MultiItemAdapter.coverItemType()
        item.icon = url.url
        if (coverItems.size > 1) {
            if (picAdded) {
                for (i in 0 until coverItems.size) {
                    (coverItems[i] as VhData).select = false
                }
                faceUrl = item.icon
                item.select = true
                coverItems.set(1, item)
            } else {
                for (i in 0 until coverItems.size) {
                    (coverItems[i] as VhData).select = false
                }
                faceUrl = item.icon
                item.select = true
                coverItems.add(1, item)

            }

        } else {
            coverItems.add(item)
        }
        coverAdapter.setList(coverItems)
        picAdded = true
    }

    /**
     * Adds the add-picture tile first, then one unselected item for each URL in s.list. The click
     * handler relies on the tile being at position 0.
     */
    override fun showDefaultAvatars(s: ResultListInfo<String>) {
        val item = VhData()
        item._itemType = MultiItemAdapter.coverItemType()
        item.iconResId = com.tencent.qcloud.tim.uikit.R.mipmap.ic_avatar_add
        coverItems.add(item)
        s.list.forEach {
            val item = VhData()
            item._itemType = MultiItemAdapter.coverItemType()
            item.icon = it
            coverItems.add(item)
        }
        coverAdapter.setList(coverItems)

    }

    /**
     * Also called by the back group in the title bar.
     */
    override fun close() {
        finish()
    }


}
