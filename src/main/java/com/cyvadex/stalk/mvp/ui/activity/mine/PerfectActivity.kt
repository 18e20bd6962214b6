/*
 * Runs the first-time profile completion screen. It pre-fills nickname, avatar and gender from
 * values held by SPULoginUtil, starts a one-shot AMap location fix, and lets the user pick an
 * avatar, a gender and a region. The location listener stores each usable fix in SPULoginUtil, and
 * on the first fix that has a province it asks the presenter to fill the area label. Submitting
 * checks nickname, region and avatar, then either uploads a newly picked file (its URL comes back
 * through showPic) or reuses the stored avatar URL, and hands the profile to PerfectPresenter. The
 * presenter answers through the MeEditView callbacks below; showObject finally pushes the profile
 * to the IM account and, on success, marks the user logged in and opens MainActivity. The location
 * client must be created before it is started and stopped before it is destroyed.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.AMapLocationQualityReport
import com.amap.api.services.geocoder.GeocodeSearch
import com.google.gson.JsonObject
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.nanchen.compresshelper.CompressHelper
import com.cyvadex.stalk.R
import com.cyvadex.stalk.di.component.PerfectActivityComponentImpl
import com.cyvadex.stalk.module.PerfectModule
import com.cyvadex.stalk.contract2.MeEditView
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.mvp.presenter.PerfectPresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity
import com.cyvadex.stalk.util.GlideEngine
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CircleImageView
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.imsdk.TIMCallBack
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * 首次完善信息
 */
class PerfectActivity : BaseActivity<PerfectPresenter>(), MeEditView {

    /**
     * Entry point used by other screens; it only passes this class to IntentUtil.redirect, with
     * false and null as the extra arguments.
     */
    companion object companion {
        /**
         * 通过Context来进入出这个Activity页面
         *
         * @see [Context]
         */
        fun start(context: Context) {
            IntentUtil.redirect(context, com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity::class.java, false, null)
        }
    }

    /**
     * Every showLoading call replaces this with a new dialog, so hideLoading dismisses only the
     * most recent one.
     */
    private var loadingDialog: CustomDialog? = null
    /**
     * Built by createAlbumCallback at the end of initListeners and read at click time through
     * getAlbumCallback.
     */
    private var albumCallback: SelectCallback? = null
    //头像
    private var avatarFile: File? = null
    //性别
    private var gender: String = "1"
    //区域
    private var adCode: String = ""
    /**
     * Created lazily by initLocation and set back to null by destroyLocation. startLocation and
     * stopLocation dereference it with !!, so they depend on initLocation having run first.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Built once together with the client and applied again on every startLocation call.
     */
    private var locationOption: AMapLocationClientOption? = null
    //是否是第一次定位
    private var needLocate = true
    /**
     * 缓存View
     */
    private val viewCache = HashMap<Int, View>()

    //声明AMapLocationListener 监听定位是否完成
    private var locationListener: AMapLocationListener = AMapLocationListener { location ->
        if (location != null) {
            val sb_location = StringBuffer()
            // An errorCode of 0 marks a usable fix. Any other code goes to the failure branch,
            // which touches neither the stored location nor adCode.
            if (location.errorCode == 0) {
                sb_location.append("定位成功")
                sb_location.append(" 定位类型: " + location.locationType)
                sb_location.append("经    度    : " + location.longitude)
                sb_location.append("纬    度    : " + location.latitude)
                sb_location.append("精    度    : " + location.accuracy + "米")
                sb_location.append("国    家    : " + location.country)
                sb_location.append("省            : " + location.province)
                sb_location.append("市            : " + location.city)
                sb_location.append("城市编码 : " + location.cityCode)
                sb_location.append("区            : " + location.district)
                sb_location.append("区域 码   : " + location.adCode)
                sb_location.append("地    址    : " + location.address)
                sb_location.append("兴趣点    : " + location.poiName)
                sb_location.append("定位时间: " + DateTimeUtil.formatUTC(location.time, "yyyy-MM-dd HH:mm:ss"))
                // Only a fix that resolved a province is saved. The JSON holds province, city and
                // district names with their codes plus coordinates, and it replaces the stored
                // location string on every such fix.
                if (location.province.isNotEmpty()) {
                    var json = JsonObject()
                    json.addProperty("pid", location.adCode)
                    json.addProperty("pname", location.province)
                    json.addProperty("cid", location.cityCode)
                    json.addProperty("cname", location.city)
                    json.addProperty("did", location.adCode)
                    json.addProperty("dname", location.district)
                    json.addProperty("longitude", location.longitude)
                    json.addProperty("latitude", location.latitude)
                    SPULoginUtil.setLocation(json.toString())
                    this.adCode = location.adCode
                    // needLocate makes the area-label lookup run once, on the first fix with a
                    // province; later fixes still refresh the stored JSON and adCode.
                    if (needLocate) {
                        needLocate = false
                        mPresenter?.showLocation(adCode, findCachedView(R.id.perfect_area) as TextView)
                    }
                }
                // A latitude of exactly 0.0 is treated as no coordinate, so the separately stored
                // latitude and longitude keep their previous values.
                if (location.latitude != 0.0) {
                    SPULoginUtil.setLatitude(location.latitude.toString())
                    SPULoginUtil.setLongitude(location.longitude.toString())
                }
            } else {
                sb_location.append("定位失败")
                sb_location.append("错误码:" + location.errorCode)
                sb_location.append("错误信息:" + location.errorInfo)
                sb_location.append("错误描述:" + location.locationDetail)
            }
            sb_location.append("***定位质量报告***").append("\n")
            sb_location.append("* WIFI开关：").append(if (location.locationQualityReport.isWifiAble) "开启" else "关闭").append("\n")
            sb_location.append("* GPS状态：").append(
                gpsStatusText(
                    location.locationQualityReport
                        .gpsStatus
                )
            ).append("\n")
            sb_location.append("* GPS星数：").append(location.locationQualityReport.gpsSatellites).append("\n")
            sb_location.append("* 网络类型：" + location.locationQualityReport.getNetworkType()).append("\n")
            sb_location.append("* 网络耗时：" + location.locationQualityReport.netUseTime).append("\n")
            sb_location.append("****************").append("\n")
            //            定位之后的回调时间
            sb_location.append("回调时间:" + DateTimeUtil.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        }
    }

    /**
     * Releases the client and drops both references, so a later initLocation would build a fresh
     * pair; it does nothing when no client exists.
     */
    private fun destroyLocation() {
        locationClient?.run {
            onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Requests a single high-accuracy fix with reverse-geocoded address fields, which the listener
     * needs for its province, city and district values. It also sets a 30 s network timeout and
     * allows cached results. The protocol setter is static on the option class, not applied to
     * this instance.
     */
    private fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式
        option.isGpsFirst = false//可选，设置是否gps优先
        option.httpTimeOut = 30000//可选，设置网络请求超时时间
        option.interval = 60000//可选，设置定位间隔
        option.isNeedAddress = true//可选，设置是否返回逆地理地址信息
        option.isOnceLocation = true//可选，设置是否单次定位
        option.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)//可选， 设置网络请求的协议
        option.isSensorEnable = false//可选，设置是否使用传感器
        option.isWifiScan = true //可选，设置是否开启wifi扫描
        option.isLocationCacheEnable = true //可选，设置是否使用缓存定位
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //可选，设置逆地理信息的语言
        return option
    }

    /**
     * Only the first call builds the client and option and attaches locationListener, so repeated
     * calls keep the existing client.
     */
    private fun initLocation() {
        //初始化client
        if (locationClient == null) {
            locationClient = AMapLocationClient(applicationContext)
            locationOption = createLocationOption()
            //设置定位监听
            locationClient?.setLocationListener(locationListener)
            GeocodeSearch(this)
        }
    }

    /**
     * Pushes the finished profile to the IM account with the stored avatar URL, the real name and
     * the current gender. The region code falls back from district to city to province id,
     * skipping empty and "0" values: with area id "0", an empty city id and province id "P", the
     * call gets "P".
     */
    private fun submitProfile() {
        var districtCode = SPULoginUtil.getAreaid()
        if (TextUtils.isEmpty(districtCode) || "0" == districtCode)
            districtCode = SPULoginUtil.getCityid()

        if (TextUtils.isEmpty(districtCode) || "0" == districtCode)
            districtCode = SPULoginUtil.getProvinceid()

        var phone = SPULoginUtil.getPhone()
        var allowType = "AllowType_Type_NeedConfirm"
        var createTime: String? = SPULoginUtil.getCreateTime()

        var imgurl = SPULoginUtil.getAcatar()
        ImAppUtil.modifySelfProfile(
            imgurl,
            SPULoginUtil.getRealname(),
            gender,
            location = districtCode,
            phone = phone,
            allowType = allowType,
            cTime = createTime,
            back = object : TIMCallBack {
                // On failure the user stays on this screen and sees only a toast with the IM error
                // code and description.
                override fun onError(code: Int, desc: String?) {
                    //失败的UI

                    ToastUtil.toastShortMessage("首次完善信息失败-errCode=" + code + "-errMsg=" + desc)
                }

                // The login flag is set to "1" before MainActivity opens and this screen finishes.
                override fun onSuccess() {
                    //成功的UI

                    SPULoginUtil.setIsLogin("1")
                    MainActivity.start(this@PerfectActivity)
                    finish()
                }
            })
    }

    /**
     * Applies locationOption and starts the request; with once-location set, the listener receives
     * a single result per start.
     */
    private fun startLocation() {
        // 设置定位参数
        locationClient!!.setLocationOption(locationOption)
        // 启动定位
        locationClient!!.startLocation()
    }

    private fun stopLocation() {
        // 停止定位
        locationClient!!.stopLocation()
    }

    /**
     * Turns the GPS status code of a quality report into a readable hint; unrecognised codes give
     * an empty string.
     */
    private fun gpsStatusText(gpsStatus: Int): String {
        return when (gpsStatus) {
            AMapLocationQualityReport.GPS_STATUS_OK -> {
                "GPS状态正常"
            }

            AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER -> {
                "手机中没有GPS Provider，无法进行GPS定位"
            }

            AMapLocationQualityReport.GPS_STATUS_OFF -> {
                "GPS关闭，建议开启GPS，提高定位质量"
            }

            AMapLocationQualityReport.GPS_STATUS_MODE_SAVING -> {
                "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量"
            }

            AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION -> {
                "没有GPS定位权限，建议开启gps定位权限"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Highlights the male icon (alpha 1 against 0.4 for the other) and sets gender to "1", the
     * value later sent by editProfile and submitProfile.
     */
    fun selectMale() {
        (findCachedView(R.id.sex_boy_iv) as ImageView).alpha = 1f
        (findCachedView(R.id.sex_girl_iv) as ImageView).alpha = 0.4f

        gender = "1"
    }

    /**
     * Builds the area label from the saved region when the saved province is non-empty and not the
     * text "null". Otherwise it uses the located region, and if neither qualifies it leaves the
     * label untouched. Parts are joined with "-" and empty or "null" parts are dropped: province
     * "A", city "B", area "null" gives "A-B".
     */
    fun showArea() {
        var area: StringBuffer
        if (!TextUtils.isEmpty(SPULoginUtil.getProvince()) && SPULoginUtil.getProvince() != null
            && !TextUtils.equals("null", SPULoginUtil.getProvince())
        ) {
            area = StringBuffer()
            if (!TextUtils.isEmpty(SPULoginUtil.getProvince()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getProvince()
                )
            ) {
                area.append(SPULoginUtil.getProvince())
            }
            if (!TextUtils.isEmpty(SPULoginUtil.getCity()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getCity()
                )
            ) {
                area.append("-")
                area.append(SPULoginUtil.getCity())
            }
            if (!TextUtils.isEmpty(SPULoginUtil.getArea()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getArea()
                )
            ) {
                area.append("-")
                area.append(SPULoginUtil.getArea())
            }
        } else if (!TextUtils.isEmpty(SPULoginUtil.getLocationProvince()) && SPULoginUtil.getLocationProvince() != null
            && !TextUtils.equals("null", SPULoginUtil.getLocationProvince())
        ) {
            area = StringBuffer()
            if (!TextUtils.isEmpty(SPULoginUtil.getLocationProvince()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getLocationProvince()
                )
            ) {
                area.append(SPULoginUtil.getLocationProvince())
            }
            if (!TextUtils.isEmpty(SPULoginUtil.getLocationCity()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getLocationCity()
                )
            ) {
                area.append("-")
                area.append(SPULoginUtil.getLocationCity())
            }
            if (!TextUtils.isEmpty(SPULoginUtil.getLocationArea()) && !TextUtils.equals(
                    "null",
                    SPULoginUtil.getLocationArea()
                )
            ) {
                area.append("-")
                area.append(SPULoginUtil.getLocationArea())
            }
        } else {
            return
        }
        (findCachedView(R.id.perfect_area) as TextView).setText(area.toString())
    }

    /**
     * Mirror of selectMale: dims the male icon and sets gender to "0".
     */
    fun selectFemale() {
        (findCachedView(R.id.sex_boy_iv) as ImageView).alpha = 0.4f
        (findCachedView(R.id.sex_girl_iv) as ImageView).alpha = 1f

        gender = "0"
    }

    /**
     * Pre-fills the form from stored values, and a stored nickname also brightens the submit
     * button. A stored gender other than "1" or "0" leaves the default gender "1" and the icons as
     * laid out.
     */
    fun loadProfile() {
        if (!TextUtils.isEmpty(SPULoginUtil.getAcatar())) {
            GlideUtils.getInstance().displaydefualtImg(
                this,
                findCachedView(
                    R.id.circleImageView3
                ) as CircleImageView, SPULoginUtil.getAcatar()
            )
        }
        if (!TextUtils.isEmpty(SPULoginUtil.getNickname())) {
            (findCachedView(R.id.qbbValidatorname) as EditText).setText(SPULoginUtil.getNickname())
            (findCachedView(R.id.button) as Button).alpha = 1f
        }
        if (TextUtils.equals("1", SPULoginUtil.getGender())) {
            selectMale()
        }
        if (TextUtils.equals("0", SPULoginUtil.getGender())) {
            selectFemale()
        }
    }

    /**
     * Wires every control through findCachedView, so it must run after the layout is set. The
     * album callback is created last, which works because it is only read when the avatar is
     * clicked.
     */
    fun initListeners() {
        (findCachedView(R.id.circleImageView3) as CircleImageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //打开相册
                    var builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(
                        this@PerfectActivity,
                        true,
                        GlideEngine.getInstance()
                    )
                    // The picker crops the chosen image, hides the puzzle entry and allows GIFs;
                    // the result arrives in the callback from createAlbumCallback.
                    builder.isCrop(true)
                    builder.setPuzzleMenu(false)
                    builder.setGif(true)
                    builder.start(getAlbumCallback())

                }
            })
        (findCachedView(R.id.perfect_gotoarea) as LinearLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Opens the region picker; onResume calls showArea, so the label is re-read
                    // when this screen returns to the front.
                    CityActivity.start(this@PerfectActivity)
                }
            })
        (findCachedView(R.id.button) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitForm()
            }
        })
        (findCachedView(R.id.sex_boy_view_ll) as ConstraintLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selectMale()
                }
            })
        (findCachedView(R.id.sex_girl_view_ll) as ConstraintLayout)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selectFemale()
                }
            })
        (findCachedView(R.id.qbbValidatorname) as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // Button brightness tracks whether the nickname has at least one character. A
                // whitespace-only name still brightens it, but submitForm trims and rejects it,
                // and the button stays clickable at either alpha.
                if ((findCachedView(R.id.qbbValidatorname) as EditText).text.toString().length >= 1) {

                    (findCachedView(R.id.button) as Button).alpha = 1f
                } else {
                    (findCachedView(R.id.button) as Button).alpha = 0.4f
                }
            }
        })
        createAlbumCallback()
    }

    /**
     * Checks in order: a non-blank nickname, then a region (saved or located province, each
     * non-empty and not "null"), then an avatar. A newly picked file wins over a stored avatar URL
     * and goes to uploadImage; otherwise the stored URL goes straight to editProfile. Each passing
     * path returns before the toast, so only a failed check reaches it.
     */
    fun submitForm() {
        // Reads the nickname field inside the R.id.editText container; the other methods reach the
        // same id directly through findCachedView.
        var edittext = findCachedView(R.id.editText)!!.findViewById<EditText>(R.id.qbbValidatorname)
        var qbbValidatorname = edittext.text.toString()
        var errorText: String = ""
        if (TextUtils.isEmpty(qbbValidatorname.trim())) {
            errorText = "请填写昵称"
        } else if ((!TextUtils.isEmpty(SPULoginUtil.getProvince()) && SPULoginUtil.getProvince() != null
                    && !TextUtils.equals("null", SPULoginUtil.getProvince()))
            || (!TextUtils.isEmpty(SPULoginUtil.getLocationProvince()) && SPULoginUtil.getLocationProvince() != null
                    && !TextUtils.equals("null", SPULoginUtil.getLocationProvince()))
        ) {
            if (avatarFile != null) {
                mPresenter?.uploadImage(avatarFile!!)
                return
            } else if (!TextUtils.isEmpty(SPULoginUtil.getAcatar())) {
                mPresenter?.editProfile(
                    SPULoginUtil.getAcatar(), (findCachedView(R.id.qbbValidatorname) as EditText).text.toString().trim(),
                    gender
                )
                return
            }
            errorText = "请选择头像"
        } else {
            errorText = "请选择地区"
        }
        ToastUtil.toastShortMessage(errorText)
    }

    /**
     * Only the first returned path is used. It is compressed with CompressHelper into a new file,
     * which becomes avatarFile and is shown in the avatar view; an empty result changes nothing.
     */
    fun createAlbumCallback() {
        albumCallback = object : SelectCallback() {
            override fun onResult(photos: ArrayList<Photo>, paths: java.util.ArrayList<String>, compressed: Boolean) {
                if (paths.size > 0) {
                    setAvatarFile(CompressHelper.getDefault(applicationContext).compressToFile(File(paths.get(0).toString())))
                    GlideUtils.getInstance()
                        .displaydefualtImg(
                            this@PerfectActivity, findCachedView(
                                R.id.circleImageView3
                            ) as CircleImageView, getAvatarFile()?.path
                        )
                }
            }
        }
    }

    /**
     * Builds the injection component with a PerfectModule bound to this view and injects this
     * activity, which is how mPresenter is set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        PerfectActivityComponentImpl.builder()
            .appComponent(appComponent)
            .perfectModule(PerfectModule(this))
            .build()
            .inject(this)
    }

    /**
     * Order matters: the form is filled before listeners attach, and initLocation must create the
     * client before startLocation uses it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        loadProfile()
        initListeners()
        initLocation()
        startLocation()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_perfect
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoading() {
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        loadingDialog?.show()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    /**
     * Looks up each id once and keeps the view in viewCache for the activity's lifetime, so later
     * calls return the same instance without searching the hierarchy.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id, { findViewById<View>(id) })
    }

    /**
     * The reported object is ignored; this callback only triggers the IM profile update in
     * submitProfile.
     */
    override fun showObject(message: Any?) {
        submitProfile()
    }

    /**
     * Stores the returned profile, updates the push alias, then logs into IM.
     */
    override fun showMe(me: MeBean?) {
        SPULoginUtil.setMe(me)

        mPresenter?.updateJPushAlias()

        // Passes the profile's sig, null when the MeBean is null.
        mPresenter?.loginIm(me?.getSig())
    }

    /**
     * Second half of the new-avatar path: sends the uploaded image's URL to editProfile with the
     * nickname as it reads now and the current gender.
     */
    override fun showPic(pic: PicBean) {
        mPresenter?.editProfile(
            pic.getUrl().toString(),
            (findCachedView(R.id.qbbValidatorname) as EditText).text.toString().trim(),
            gender
        )
    }

    /**
     * Copies the six located region values (three ids, three names) over the saved region, then
     * reloads the user info.
     */
    override fun showProgress() {
        SPULoginUtil.setProvinceid(SPULoginUtil.getLocationProvinceid())
        SPULoginUtil.setCityid(SPULoginUtil.getLocationCityid())
        SPULoginUtil.setAreaid(SPULoginUtil.getLocationAreaid())
        SPULoginUtil.setProvince(SPULoginUtil.getLocationProvince())
        SPULoginUtil.setCity(SPULoginUtil.getLocationCity())
        SPULoginUtil.setArea(SPULoginUtil.getLocationArea())

        mPresenter?.loadUserInfo()
    }

    /**
     * When no saved province id exists (empty or "0"), the located ids go to countRegion.
     * Otherwise the saved region is kept and the user info is reloaded.
     */
    override fun hideProgress() {
        if (TextUtils.isEmpty(SPULoginUtil.getProvinceid()) || TextUtils.equals(
                "0",
                SPULoginUtil.getProvinceid()
            )
        ) {
            mPresenter?.countRegion(
                SPULoginUtil.getLocationProvinceid(), SPULoginUtil.getLocationCityid(),
                SPULoginUtil.getLocationAreaid()
            )
        } else {

            //保存的地址
            mPresenter?.loadUserInfo()
        }
    }

    /**
     * stopLocation must come before destroyLocation, because destroyLocation nulls locationClient
     * and stopLocation dereferences it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
        destroyLocation()
    }

    /**
     * 处理返回按钮
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // The back key opens LoginActivity before the event is passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginActivity.start(this)
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun killMyself() {
        finish()
    }

    fun getAdCode(): String {
        return adCode
    }

    fun setAdCode(adCode2: String) {
        this.adCode = adCode2
    }

    fun getNeedLocate(): Boolean {
        return needLocate
    }

    /**
     * Setting this back to true makes the next fix with a province refresh the area label again.
     */
    fun setNeedLocate(needLocate: Boolean) {
        this.needLocate = needLocate
    }

    fun getAvatarFile(): File? {
        return avatarFile
    }

    /**
     * A non-null file makes submitForm upload it instead of reusing the stored avatar URL.
     */
    fun setAvatarFile(avatarFile: File?) {
        this.avatarFile = avatarFile
    }

    fun getAlbumCallback(): SelectCallback? {
        return albumCallback
    }

    /**
     * Refreshes the area label on every resume, picking up any region stored while another screen,
     * such as CityActivity, was in front.
     */
    override fun onResume() {
        super.onResume()
        showArea()
    }
}
