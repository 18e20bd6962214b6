/*
 * Lets the user pick a place on an AMap map and hands it back as a TIMCustomLocationElem through
 * the static mCallBack. Enabling the map's location layer makes the map call activate(), which
 * requests a one-shot location fix. The fix lands in onLocationChanged, which stores the city
 * code, searches nearby places and moves the camera. Camera callbacks keep one centre marker on
 * the camera target and, after a drag, search around the new centre, while typing runs a keyword
 * search inside the stored city. Results are sorted by distance into the list, and tapping an
 * entry delivers it once and closes the screen; the isTouchMap flag decides both when camera moves
 * trigger searches and when the first result is preselected.
 */
package com.tencent.qcloud.tim.uikit.modules.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SoftKeyBoardListener
import com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import kotlinx.android.synthetic.main.activity_map_select_location.*

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class SelectLocationActivity : Activity()
    , LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener
    , AMap.OnMapTouchListener
    , AMap.OnCameraChangeListener
    , View.OnClickListener {

    val TAG = SelectLocationActivity::class.simpleName
    // Zoom level used as the initial zoomBy amount and as the zoom of every camera position built
    // after a location fix or a search action.
    var zoomNum = 16.0f
    private lateinit var mAMap: AMap
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    // The single marker that follows the camera target; it is created lazily by the first camera
    // callback that finds it null.
    private var mk: Marker? = null
    // Coordinates of the last successful location fix; they are written only in onLocationChanged
    // when errorCode is 0.
    var curlat = 0.0
    var curlon = 0.0
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var locationAdapter: SelectLocationAdapter? = null
    // City code taken from the location fix and used to keep keyword searches inside that city.
    private var cityCode = ""
    // The entry last chosen by a tap, by the keyboard search action, or by preselection in
    // onPoiSearched.
    private var selectWhere: PoiItemMulti? = null
    // True when the latest camera move came from dragging the map (set in onTouch) and false after
    // typing, the search action or a list tap. onCameraChangeFinish searches around the new centre
    // only while it is true, and onPoiSearched preselects the first result only while it is true.
    // It starts true.
    private var isTouchMap = true

    companion object {
        /**
         * Static so the caller can set it before show(); it receives at most one picked element
         * and is then cleared.
         */
        var mCallBack: IUIKitCallBack? = null
        /**
         * Starts the screen only when the context is an Activity; any other context is silently
         * ignored.
         */
        fun show(context: Context) {
            (context as? Activity)?.let {
                it.startActivity(Intent(it, SelectLocationActivity::class.java))
            }
        }
    }

    // Builds the marker from the mipmap icon at the given point and stores it in mk. Callers check
    // that mk is null first, so only one marker exists.
    private fun addMark(lat: Double, lon: Double) {
        val lng = LatLng(lat, lon)
        val options = MarkerOptions()
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.ic_location_mark
                )
            )
        )
        mk = mAMap.addMarker(options.position(lng!!))
    }

    /**
     * @param update  设置新的地图状态
     * @param callback 动画执行回调
     * @param isJump 是否以动画方式移动
     */
    private fun changeCamera(update: CameraUpdate?, callback: AMap.CancelableCallback?, isJump: Boolean) {
        // true animates over 1000 ms and reports to the callback; false jumps at once, and the
        // callback is not used.
        if (isJump) {
            mAMap.animateCamera(update, 1000, callback)
        } else {
            mAMap.moveCamera(update)

        }
    }

    // 初始化地图
    private fun initMapView() {
        mAMap = g_map_view.map
        mAMap.uiSettings.isRotateGesturesEnabled = false // 禁止地图手势控制的旋转
        mAMap.uiSettings.isZoomControlsEnabled = false // 禁止显示地图自带按钮

        // zoomBy adds zoomNum to the current zoom rather than setting it; onLocationChanged later
        // applies an absolute zoomTo.
        mAMap.moveCamera(CameraUpdateFactory.zoomBy(zoomNum)) // 地图放大
        // Together with isMyLocationEnabled, this makes the map call activate() and deactivate()
        // on this activity.
        mAMap.setLocationSource(this) // 设置定位监听
        mAMap.isMyLocationEnabled = true // 显示定位层并可触发定位
        mAMap.mapType = AMap.MAP_TYPE_NORMAL  // 使用默认普通地图

        val myLocationStyle = MyLocationStyle()// 初始化定位蓝点样式类
        // A zero colour is fully transparent ARGB, so the accuracy circle's fill and outline are
        // not drawn.
        myLocationStyle.strokeWidth(-1f)
        myLocationStyle.radiusFillColor(0)
        myLocationStyle.strokeColor(0)
        myLocationStyle.showMyLocation(true)// 是否显示定位点
        mAMap.setMyLocationStyle(myLocationStyle)
        mAMap.setOnCameraChangeListener(this)// 监听事件
        mAMap.setOnMapTouchListener(this)// 监听触摸

        // Both zoom buttons go through changeCamera with animation, so each fires the camera
        // callbacks below.
        iv_map_zoom_add.setOnClickListener {
            val update: CameraUpdate = CameraUpdateFactory.zoomIn() // 放大地图
            changeCamera(update!!, null, true)
        }

        iv_map_zoom_del.setOnClickListener {
            val update: CameraUpdate = CameraUpdateFactory.zoomOut() // 缩小地图
            changeCamera(update!!, null, true)
        }
    }

    // Wires the cancel button, the keyboard spacer, the search field and the result list. It must
    // run after initMapView because the search action uses mAMap.
    private fun initOnClick() {
        tv_location_cancel.setOnClickListener(this)
        //添加监听控制软键盘高度的类
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                Log.d("InputLayout", "keyBoardShow-height=" + height)
                //软键盘的高度的设置为变化的高度
                val layoutParams = more_groups.layoutParams as LinearLayout.LayoutParams
                Log.d("InputLayout", "keyBoardShow-layoutParams.height=" + layoutParams.height)
                layoutParams.height = height //软键盘的高度的设置为变化的高度
                more_groups.layoutParams = layoutParams
                more_groups.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                Log.d("InputLayout", "keyBoardHide-height=" + height)
                val layoutParams = more_groups.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = 0 //软键盘隐藏时高度置为0
                more_groups.layoutParams = layoutParams
            }
        })
        stl_map_location.hideSoftInput()
        stl_map_location.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun onTextChanged() {
            }

            override fun afterTextChanged(s: Editable) {
                val key = s.toString()
                // Clearing the flag stops onPoiSearched from preselecting the first keyword
                // result.
                isTouchMap = false
                toPoiSearch(key)
            }
        })

        stl_map_location.ceetEt.setEditTextSearchListener(object : ContainsEmojiEditText.EditTextSearchListener {
            // Handles the keyboard search action. It takes the first listed entry, moves the
            // marker and the camera there, and marks only that entry as selected. With an empty
            // list it only hides the keyboard.
            override fun doSearch() {
                if (locationAdapter != null) {
                    if (locationAdapter!!.data.size > 0) {
                        selectWhere = locationAdapter!!.data.get(0) as PoiItemMulti
                        val lat = selectWhere?.poiItem!!.latLonPoint.latitude
                        val lng = selectWhere?.poiItem!!.latLonPoint.longitude
                        val latlng = LatLng(lat, lng)
                        mk!!.position = latlng
                        mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latlng, zoomNum, 0f, 0f)));
                        // Every flag is cleared before index 0 is set, so exactly one entry shows
                        // as selected.
                        for (i in 0 until locationAdapter!!.data.size) {
                            (locationAdapter!!.data.get(i) as PoiItemMulti).isSelect = false
                        }
                        (locationAdapter!!.data.get(0) as PoiItemMulti).isSelect = true
                        locationAdapter?.notifyDataSetChanged()
                        // Keeps the camera-finish callback caused by the animation above from
                        // replacing this list with a nearby search.
                        isTouchMap = false
                    }
                }

                stl_map_location.hideSoftInput()
            }
        })

        // The adapter starts empty; onPoiSearched fills it through setList.
        val locationList = ArrayList<MultiItemEntity>()
        locationAdapter = SelectLocationAdapter(locationList)
        rv_poi_search.layoutManager = LinearLayoutManager(this)
        rv_poi_search.adapter = locationAdapter

        // Row divider inset by 15 dp (converted to px) and 1 px thick.
        val divider = dividerBuilder()
                .insets(ScreenUtil.getPxByDp(15f), 0)
                .color(resources.getColor(R.color.line))
                .size(1, TypedValue.COMPLEX_UNIT_PX)
                .build()
        divider.addTo(rv_poi_search)

        locationAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Logs the tapped place, then, only if a callback is registered, copies its fields
                // into a TIMCustomLocationElem, delivers it, clears the callback and closes. With
                // no callback the tap only updates selectWhere.
                selectWhere = locationAdapter!!.getItem(position) as PoiItemMulti
                val gson = Gson()
                Log.d(TAG, "selectWhere?.title1=" + gson.toJson(selectWhere?.poiItem))
                Log.d(TAG, "selectWhere?.title=" + selectWhere?.poiItem!!.title)
                Log.d(TAG, "selectWhere?.cityCode=" + selectWhere?.poiItem!!.cityCode)
                Log.d(TAG, "selectWhere?.cityCode=" + selectWhere?.poiItem!!)
                Log.d(TAG, "selectWhere?.cityName=" + selectWhere?.poiItem!!.cityName)
                Log.d(TAG, "selectWhere?.adCode=" + selectWhere?.poiItem!!.adCode)
                Log.d(TAG, "selectWhere?.adName=" + selectWhere?.poiItem!!.adName)
                Log.d(TAG, "selectWhere?.provinceCode=" + selectWhere?.poiItem!!.provinceCode)
                Log.d(TAG, "selectWhere?.provinceName=" + selectWhere?.poiItem!!.provinceName)
                Log.d(TAG, "selectWhere?.typeCode=" + selectWhere?.poiItem!!.typeCode)
                Log.d(TAG, "selectWhere?.postcode=" + selectWhere?.poiItem!!.postcode)
                Log.d(TAG, "selectWhere?.longitude=" + selectWhere?.poiItem!!.latLonPoint.longitude)
                Log.d(TAG, "selectWhere?.latitude=" + selectWhere?.poiItem!!.latLonPoint.latitude)
                mCallBack?.let {
                    val elem = TIMCustomLocationElem()
                    elem.title = selectWhere?.poiItem!!.title
                    elem.snippet = selectWhere?.poiItem!!.snippet
                    elem.adCode = selectWhere?.poiItem!!.adCode
                    elem.adName = selectWhere?.poiItem!!.adName
                    elem.cityCode = selectWhere?.poiItem!!.cityCode
                    elem.cityName = selectWhere?.poiItem!!.cityName
                    elem.provinceCode = selectWhere?.poiItem!!.provinceCode
                    elem.provinceName = selectWhere?.poiItem!!.provinceName
                    elem.distance = selectWhere?.poiItem!!.distance
                    elem.longitude = selectWhere?.poiItem!!.latLonPoint.longitude
                    elem.latitude = selectWhere?.poiItem!!.latLonPoint.latitude
                    it.onSuccess(elem)
                    // Cleared right after delivery, so a later tap can never report a second
                    // result.
                    mCallBack = null
                    finish()
                }
                isTouchMap = false
            }
        })
    }

    /**
     * 搜索[latitude, longitude]周围类型为type的地址
     */
    private fun toPoiSearch(latitude: Double, longitude: Double) {
        // Nearby search with an empty keyword, the fixed category list, 20 results per page and a
        // 1000 radius around the point. Each call replaces query and poiSearch, and results arrive
        // asynchronously in onPoiSearched.
        val latLngPoint = LatLonPoint(latitude, longitude)
        val type =
                "汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施"
        // 第一个参数表示关键字，第二个参数表示poi搜索类型
        query = PoiSearch.Query("", type)
        query?.pageSize = 20 //每页20条
        poiSearch = PoiSearch(this, query)
        poiSearch?.bound = PoiSearch.SearchBound(latLngPoint, 1000) //设置周边搜索的中心点以及半径
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * 按关键字key搜索类型为type的地址
     * cityCode 只在城市区间搜索
     */
    private fun toPoiSearch(key: String = "") {
        val type =
                "汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施"
        // 第一个参数表示关键字，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query = PoiSearch.Query(key, type, cityCode)
        query?.pageSize = 20 //每页20条
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // The client is created only while none exists, so repeated activations don't start a
        // second client. With isOnceLocation set, a single fix is delivered to onLocationChanged.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption() //初始化定位参数
            mLocationOption?.interval = 2000 //设置定位间隔,单位毫秒

            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy) //设置定位模式
            //只定位一次
            mLocationOption?.isOnceLocation = true
            //设置定位监听
            mlocationClient?.setLocationListener(this)
            mlocationClient?.setLocationOption(mLocationOption) // 设置定位参数

            mlocationClient?.startLocation()
        }
    }

    // Stops and destroys the client, then nulls it so the next activate() builds a new one.
    override fun deactivate() {
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    // Called repeatedly while the camera moves, keeping the marker on the moving centre.
    override fun onCameraChange(cameraPosition: CameraPosition) {
        Log.d(TAG, "cameraPosition=" + cameraPosition)
        if (mk == null) {
            addMark(cameraPosition.target.latitude, cameraPosition.target.longitude)
        }
        mk!!.position = cameraPosition.target
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        Log.d(TAG, "onCameraChangeFinish=" + cameraPosition)
        val lat = cameraPosition.target.latitude
        val lng = cameraPosition.target.longitude
        if (mk == null) {
            addMark(lat, lng)
        }
        mk!!.position = cameraPosition.target
        // Example: the user drags the map, onTouch sets the flag, and when the move ends a nearby
        // search runs around the new centre. The list is hidden behind the loading text until
        // onPoiSearched shows it again.
        if (isTouchMap) {
            toPoiSearch(lat, lng)
            rv_poi_search.visibility = View.INVISIBLE
            tvLoading.visibility = View.VISIBLE
        } else {
            rv_poi_search.visibility = View.VISIBLE
            tvLoading.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        // Only the cancel button is registered with this listener; it hides the keyboard and
        // closes without calling mCallBack.
        when (v.id) {
            R.id.tv_location_cancel -> {
                stl_map_location.hideSoftInput()
                finish()

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_select_location)
        // The map view needs the layout inflated first, and initMapView needs the map view
        // created, so this order must hold.
        g_map_view.onCreate(savedInstanceState)

        IMStatusBarUtil.setWhite(this)
        initMapView()
        initOnClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Together with onPause, onResume and onSaveInstanceState, this forwards the activity
        // lifecycle to the map view.
        g_map_view.onDestroy()
    }

    // 高德地图回调函数
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            // errorCode 0 is the only case treated as a fix; a null location is ignored, and any
            // other code is only logged.
            if (location.errorCode == 0) {
                location.locationType// 获取定位类型
                curlat = location.latitude// 获取纬度
                curlon = location.longitude// 获取经度
                cityCode = location.cityCode
                toPoiSearch(curlat, curlon)
                Log.d(TAG, "selectWhere-amapLocation.cityCode=" + location.cityCode)
                Log.d(TAG, "selectWhere-amapLocation.city=" + location.city)
                // 定位完成后，地图移动到定位位置
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
                val latlng = LatLng(curlat, curlon)
                mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latlng, zoomNum, 0f, 0f)));
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.errorCode + ", errInfo:" + location.errorInfo)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        g_map_view.onPause()
    }

    // Single-item lookups are never started here, so this callback only logs.
    override fun onPoiItemSearched(poiItem: PoiItem?, code: Int) {
        Log.d(TAG, "--onPoiItemSearchedp0=" + poiItem + "---" + code)
    }

    override fun onPoiSearched(poiResult: PoiResult, code: Int) {
        Log.d(TAG, "--onPoiItemSearchedp0=" + poiResult + "---" + code)
        // Only code 1000 fills the list; any other code shows a toast containing the code and
        // leaves the list as it was.
        if (code == 1000) {
            val itemList = ArrayList<PoiItemMulti>()
            val poiList = poiResult.pois
            // 按距离升序排列
            Collections.sort(poiList, DisComparator())
            for (i in poiList) {
                val multi = PoiItemMulti()
                multi.setPoiItem(i)
                // Each result is wrapped with the adapter's select-location view type so the
                // adapter can bind it.
                multi.set_itemType(SelectLocationAdapter.getVH_select_location())
                itemList.add(multi)
            }
            // After a drag the nearest place becomes the current selection; after typing nothing
            // is preselected.
            if (isTouchMap && itemList.isNotEmpty()) {
                selectWhere = itemList.get(0)
                itemList.get(0).isSelect = true
            }

            // Replaces the whole list and ends the loading state that onCameraChangeFinish
            // started.
            locationAdapter!!.setList(itemList)
            rv_poi_search.visibility = View.VISIBLE
            tvLoading.visibility = View.INVISIBLE
        } else {
            Toast.makeText(applicationContext, "失败$code",
                    Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        g_map_view.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        g_map_view.onSaveInstanceState(outState)
    }


    override fun onTouch(motionEvent: MotionEvent) {
        // Only ACTION_MOVE marks a drag, so a tap that doesn't move leaves the flag unchanged.
        if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            isTouchMap = true
        }

    }

    // Orders places by ascending distance. Example: distances 300 and 120 give 1, so the place at
    // 120 sorts first; equal distances give 0.
    class DisComparator : Comparator<PoiItem> {
        override fun compare(o1: PoiItem?, o2: PoiItem?): Int {
            if (o1!!.distance > o2!!.distance)
                return 1
            return if (o1.distance < o2.distance) -1 else 0
        }
    }
}
