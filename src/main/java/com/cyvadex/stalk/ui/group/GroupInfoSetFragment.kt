/*
 * Lets a user edit a chat group's settings: it inflates a layout, reads the group passed under the
 * "groupInfo" argument, and connects the layout's rows to pickers and server calls. A new avatar
 * goes through an album picker, compression and an upload, and the returned URL then goes to the
 * layout's modifyGroupAvatar. Tags come back through onActivityResult, and the area comes from a
 * location picker whose result is packed into a JsonObject for the layout. Edits the layout
 * reports through IGroupSetCallBack become RetrofitRequest.modifGroup calls, chosen by option
 * code. initViews must run after rootView is inflated, and it installs the photo callback last.
 */
package com.cyvadex.stalk.ui.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.nanchen.compresshelper.CompressHelper
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.mvp.http.entity.PicBeanOnly
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.mvp.ui.activity.SelectTagActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity
import com.cyvadex.stalk.util.GlideEngine
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoSetLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.modules.location.SelectLocationActivity
import com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem
import kotlinx.android.synthetic.main.group_info_set_layout.view.*
import io.reactivex.Observable
import java.io.File

class GroupInfoSetFragment : BaseImFragment() {
    private lateinit var rootView: View
    private lateinit var groupInfoSetLayout: GroupInfoSetLayout
    /**
     * Set once in initViews from the "groupInfo" argument, and null when that argument holds no
     * group.
     */
    private var groupInfo: GroupInfo? = null
    /**
     * Created by setupEasyPhotosCallback at the end of initViews and handed to the album picker on
     * each avatar click.
     */
    private var easyPhotosCallback: SelectCallback? = null

    init {
        // The simple name is looked up but not kept
        GroupInfoSetFragment::class.simpleName
    }

    /**
     * Compared against the request code in onActivityResult to recognise album results.
     */
    private var albumRequestCode: Int=1000
    /**
     * Passed to startActivityForResult when SelectTagActivity opens, compared again in
     * onActivityResult, and returned by getTagRequestCode.
     */
    private var tagRequestCode: Int=1001


    /**
     * Reads rootView, so it may only run after onCreateView has inflated it; arguments!! throws if
     * the fragment was created without an argument bundle.
     */
    private fun initViews() {
        groupInfoSetLayout = rootView .findViewById(com.cyvadex.stalk.R.id.info_setting_layout)
        groupInfo = (arguments!!.getSerializable("groupInfo") as GroupInfo?)
        val titleBar = groupInfoSetLayout.getTitleBar()
        titleBar.setTitle(getString(R.string.edit_info), ITitleBarLayout.POSITION.MIDDLE)
        titleBar.getRightGroup().visibility = View.GONE
        // The layout gets a null id when no group was passed.
        groupInfoSetLayout.setGroupId(if (groupInfo != null) groupInfo!!.id else null)
        groupInfoSetLayout.getTitleBar().setOnLeftClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                popBackStack()
            }
        })
        // A nested settings screen reuses this class and passes the group under the same
        // "groupInfo" key that initViews reads.
        groupInfoSetLayout.setRouter(object: IGroupMemberRouter {
            override fun forwardGroupInfoSet(group: GroupInfo) {
                val fragment = GroupInfoSetFragment()
                val args = Bundle()
                args.putSerializable("groupInfo", group)
                fragment.arguments = args
                addFragment(fragment, false)
            }
        })
        groupInfoSetLayout.ivGroupCode.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                QrActivity.launch(activity,groupInfo!!.id.toString(),"2")
            }
        })
        groupInfoSetLayout.ll_edit_group_avatar.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                // Album settings: cropping on, puzzle off, GIFs allowed, at most one photo. The
                // selection comes back to the callback from getEasyPhotosCallback, not through
                // onActivityResult.
                val builder = EasyPhotos.createAlbum(
                    this@GroupInfoSetFragment,
                    true,
                    GlideEngine.getInstance()
                )
                builder.isCrop(true)
                builder.setPuzzleMenu(false)
                builder.setGif(true)
                builder.setCount(1)
                builder.setCameraLocation(0)
                builder.start(
                    this@GroupInfoSetFragment.getEasyPhotosCallback()
                )
            }
        })
        // Each reported edit maps an option code to a modifGroup call and its observer; any code
        // other than 33, 35 or 37 returns before anything is subscribed.
        groupInfoSetLayout?.setIGroupSetCallBack(object : IGroupSetCallBack {
            override fun editGroupSucess(option: Int, value: Any) {
                var observable: Observable<String>
                var callbackbserver: Callbackbserver<String>
                when (option) {
                    33 -> {
                        // Option 33 sends the value, cast to String, as the last of ten arguments
                        // and leaves the others null; a non-String value throws
                        // ClassCastException.
                        observable = RetrofitRequest.modifGroup(
                            groupInfo?.id!!, null, null, null,
                            null, null, null, null, null, value as String
                        )
                        callbackbserver = object : Callbackbserver<String>(context, String::class.java) {
                            override fun success(bean: String) {

                            }
                        }
                    }
                    35 -> {
                        // Option 35 uses the two-argument overload, with the value cast to String.
                        observable = RetrofitRequest.modifGroup(
                            groupInfo?.id!!, value as String
                        )
                        callbackbserver = object : Callbackbserver<String>(context, String::class.java) {
                            override fun success(bean: String) {

                            }
                        }
                    }
                    37 -> {
                        // Option 37 expects a JsonObject with the keys the area picker callback
                        // below writes. A missing key makes get return null, so the asString call
                        // on it throws.
                        var areaAllData: JsonObject = value  as JsonObject
                        var proviceCode = areaAllData.get("pid").asString
                        var provinceName = areaAllData.get("pname").asString
                        var cityCode = areaAllData.get("cid").asString
                        var cityName = areaAllData.get("cname").asString
                        var areaCode =  areaAllData.get("did").asString
                        var areaName =  areaAllData.get("dname").asString
                        var longitude =  areaAllData.get("longitude").asString
                        var latitude =  areaAllData.get("latitude").asString
                        observable = RetrofitRequest.modifGroup(
                            groupInfo?.id!!, null, proviceCode,cityCode,areaCode,longitude,latitude
                        )
                        callbackbserver = object : Callbackbserver<String>(context, String::class.java) {
                            override fun success(bean: String) {}}
                    }
                    else -> {
                        return
                    }
                }
                // Every branch that reaches this point has assigned both observable and
                // callbackbserver, which Kotlin requires before they can be used.
                observable
                    .subscribe(callbackbserver)
            }

        })
        groupInfoSetLayout.lcvGroupArea.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The result arrives through the static mCallBack, which each click overwrites, so
                // only the latest listener gets the picked location.
                SelectLocationActivity.show(activity!!)
                SelectLocationActivity.mCallBack = object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        // Repacks province, city and district codes and names, plus coordinates,
                        // under the pid/pname, cid/cname and did/dname keys that the option 37
                        // branch reads back.
                        if (data != null && data is TIMCustomLocationElem) {
                            var  areaJson = JsonObject()
                            areaJson.addProperty("pid", data.provinceCode)
                            areaJson.addProperty("pname", data.provinceName)
                            areaJson.addProperty("cid", data.cityCode)
                            areaJson.addProperty("cname", data.cityName)
                            areaJson.addProperty("did", data.adCode)
                            areaJson.addProperty("dname", data.adName)
                            areaJson.addProperty("longitude", data.longitude)
                            areaJson.addProperty("latitude", data.latitude)
                            groupInfoSetLayout.modifyGroupArea(areaJson)
                        }
                    }
                    override fun onError(module: String, errCode: Int, errMsg: String) {

                    }
                }
             }
        })
        groupInfoSetLayout.lcvGroupTag.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The chosen tag comes back in onActivityResult under the "tagBean" extra.
                val i = Intent(context, SelectTagActivity::class.java)
                startActivityForResult(i, tagRequestCode)
            }
        })
        // Runs last, so the callback already exists by the time a user can tap the avatar row.
        setupEasyPhotosCallback()
    }
    /**
     * Uploads the compressed file; on success the layout receives the returned URL as a string.
     */
    fun uploadGroupAvatar(file:File) {
        RetrofitRequest.uploadAvatar(file)
            .subscribe(object : Callbackbserver<PicBeanOnly>(context, PicBeanOnly::class.java) {
                override fun success(bean: PicBeanOnly) {
                    groupInfoSetLayout.modifyGroupAvatar(bean.data?.url.toString())
                }
            })



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK, such as a cancel, is ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == albumRequestCode) {
                // Reads the photo list from the "keyOfEasyPhotosResult" extra and compresses the
                // file of the first entry.
                var resultPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (resultPhotos?.size != 0) {
                    CompressHelper.getDefault(BaseApplication.getAppContext()).compressToFile((File(resultPhotos!![0].path)))
                }
            }else if (requestCode == tagRequestCode){
                var tagBean = data?.getSerializableExtra("tagBean")
                // The is-check drops a missing extra or one of any other type; the tag id is
                // passed on as a string.
                if (tagBean is TagBean) {
                    val tagBeans = tagBean
                    groupInfoSetLayout.modifyGroupTag(tagBeans.id.toString(),tagBeans.name)
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the app's edit-group layout, inside which initViews then finds
        // info_setting_layout.
        rootView =  inflater.inflate(com.cyvadex.stalk.R.layout.fragment_edit_group_info, container, false)
        initViews()
        return  rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun getEasyPhotosCallback(): SelectCallback? {
        return easyPhotosCallback
    }
    /**
     * Builds the picker listener: on a non-empty result it compresses the file at the first path,
     * using the host activity as context, and uploads it via uploadGroupAvatar.
     */
    fun setupEasyPhotosCallback() {
        easyPhotosCallback  = object : SelectCallback() {

            override fun onResult(
                photos: java.util.ArrayList<Photo>,
                paths: java.util.ArrayList<String>,
                isOriginal: Boolean
            ) {
                if (photos.size>0){
                    var file = File(paths[0].toString())
                    var imgFile = CompressHelper.getDefault(activity).compressToFile(file)
                    uploadGroupAvatar(imgFile)
                }
            }
        }
    }
    /**
     * Lets callers match tag results against the code this fragment uses to start
     * SelectTagActivity.
     */
    fun getTagRequestCode():Int {
        return tagRequestCode
    }
}
