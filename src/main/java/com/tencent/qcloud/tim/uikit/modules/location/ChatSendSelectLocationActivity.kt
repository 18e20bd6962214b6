/*
 * Lets the user pick a place on a map to send as a chat location message and hands it to a shared
 * callback. A one-shot location fix centres the camera and starts a nearby place search. Dragging
 * the map searches again around the new centre, and typing runs a keyword search. Results fill a
 * list sorted by distance, and the chosen entry moves the marker and camera. The isTouchMap flag
 * decides whether a finished camera move starts a new search, and Send turns the chosen entry into
 * a TIMLocationElem for mCallBack before closing the screen.
 */
package com.tencent.qcloud.tim.uikit.modules.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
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
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.tencent.imsdk.TIMLocationElem
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SoftKeyBoardListener
import com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class ChatSendSelectLocationActivity : Activity(), LocationSource, AMapLocationListener,
    PoiSearch.OnPoiSearchListener, AMap.OnMapTouchListener, AMap.OnCameraChangeListener, View.OnClickListener {
    companion object {

        /**
         * Shared through the companion, so the caller sets it before show(). It is cleared after
         * one successful send, so each pick reaches it at most once.
         */
        var mCallBack: IUIKitCallBack? = null

        /**
         * Starts the screen only from an Activity context; any other context does nothing.
         */
        fun show(context: Context) {
            if (context is Activity) {
                val intent = Intent(context, ChatSendSelectLocationActivity::class.java)
                context.startActivity(intent)
            }
        }

    }

    val TAG = ChatSendSelectLocationActivity::class.java.simpleName
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    private lateinit var mAMap: AMap
    private var mk: Marker? = null
    private var locationAdapter: SelectLocationAdapter? = null

    /**
     * Zoom level reused for every CameraPosition built here, so jumps to a fix, a list item or a
     * search result all land at the same scale.
     */
    var zoomNum = 16f
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var cityCode = ""

    /**
     * When true, the next finished camera move runs a nearby search and auto-selects the nearest
     * result. A map drag sets it true; a list click, typed text or the search key sets it false.
     * It starts true, so the first camera move also searches.
     */
    private var isTouchMap = true
    /**
     * Entry that Send delivers. Send does nothing while this is null.
     */
    private var selectWhere: PoiItemMulti? = null


    /**
     * Keeps the marker in mk so later moves change its position instead of adding more markers.
     */
    private fun addMark(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        mk = mAMap.addMarker(MarkerOptions().position(latLng))
    }


    /**
     * Animated moves take 1000 ms. The zoom buttons pass false and move at once.
     */
    private fun changeCamera(update: CameraUpdate, callback: AMap.CancelableCallback?, isAnimated: Boolean) {
        if (isAnimated) {
            mAMap.animateCamera(update, 1000, callback)
        } else {
            mAMap.moveCamera(update)
        }
    }

    /**
     * Must run after MapView.onCreate, because it reads the map and assigns the lateinit mAMap.
     */
    private fun initMapView() {
        val mMapView = findViewById<MapView>(R.id.g_map_view)
        mAMap = mMapView.map
        val uiSettings = mAMap.uiSettings
        // Rotation is off, so the bearing stays 0 to match the CameraPosition objects built with
        // bearing 0 elsewhere.
        uiSettings.isRotateGesturesEnabled = false
        val uiSettings1 = mAMap.uiSettings
        uiSettings1.isZoomControlsEnabled = false
        mAMap.moveCamera(CameraUpdateFactory.zoomBy(zoomNum))
        // The location source is set before my-location is enabled, so the map calls activate() on
        // this activity.
        mAMap.setLocationSource(this)
        mAMap.isMyLocationEnabled = true
        mAMap.mapType = AMap.MAP_TYPE_NORMAL
        findViewById<ImageView>(R.id.iv_map_zoom_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeCamera(CameraUpdateFactory.zoomIn(), null, false)
            }
        })
        findViewById<ImageView>(R.id.iv_map_zoom_del).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeCamera(CameraUpdateFactory.zoomOut(), null, false)
            }
        })
    }

    private var isFristEntry = true
    private fun initOnClick() {
        findViewById<ImageView>(R.id.tv_location_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_location_send).setOnClickListener(this)

        /**
         *软键盘监听
         */
        SoftKeyBoardListener.setListener(this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    Log.d("InputLayout", "keyBoardShow-height=$height")

                    // The cast assumes more_groups sits in a LinearLayout. Its height is set to
                    // the keyboard height so the content above it stays in view.
                    val layoutParams = findViewById<RelativeLayout>(R.id.more_groups).layoutParams as LinearLayout.LayoutParams
                    Log.d("InputLayout", "keyBoardShow-layoutParams.height=" + layoutParams.height)
                    layoutParams.height = height
                    findViewById<RelativeLayout>(R.id.more_groups).layoutParams = layoutParams
                    findViewById<RelativeLayout>(R.id.more_groups).visibility = View.VISIBLE
                }

                override fun keyBoardHide(i: Int) {
                    Log.d("InputLayout", "keyBoardHide-height=$i")
                    val layoutParams = findViewById<RelativeLayout>(R.id.more_groups).layoutParams as LinearLayout.LayoutParams
                    // On hide only the height drops to 0; the view stays VISIBLE.
                    layoutParams.height = 0
                    findViewById<RelativeLayout>(R.id.more_groups).layoutParams = layoutParams
                }
            })

        //软键盘状态下，不自动弹出软键盘
        findViewById<SearchTopLayout>(R.id.stl_map_location).hideSoftInput()
        findViewById<SearchTopLayout>(R.id.stl_map_location).setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun afterTextChanged(s: Editable) {
                val stringbuilder = s.toString()
                // Keyword searches clear isTouchMap, so onPoiSearched leaves the list unselected
                // and selectWhere becomes null.
                isTouchMap = false
                toPoiSearch(stringbuilder)
            }

            override fun onTextChanged() {
            }

        })

        //软键盘下，默认项定位定位
        findViewById<SearchTopLayout>(R.id.stl_map_location).ceetEt.setEditTextSearchListener(object : ContainsEmojiEditText.EditTextSearchListener {
            override fun doSearch() {
                // The search key selects the first list entry, which is the nearest one after
                // sorting. It then moves the marker and camera there, as a list tap would.
                if (locationAdapter != null && locationAdapter!!.data.isNotEmpty()) {
                    selectWhere = locationAdapter!!.data[0] as PoiItemMulti
                    val latLng = LatLng(selectWhere!!.poiItem!!.latLonPoint.latitude, selectWhere!!.poiItem!!.latLonPoint.longitude)
                    mk!!.position = latLng
                    mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoomNum, 0f, 0f)))
                    isFristEntry = false
                    for (i in 0 until locationAdapter!!.data.size) {
                        (locationAdapter!!.data[i] as PoiItemMulti).isSelect = false
                    }
                    (locationAdapter!!.data[0] as PoiItemMulti).isSelect = true
                    locationAdapter!!.notifyDataSetChanged()
                    // Kept false so the camera animation above ends without starting a new nearby
                    // search that would replace the list.
                    isTouchMap = false
                }
                // Runs even when the list is empty, so the keyboard always closes.
                findViewById<SearchTopLayout>(R.id.stl_map_location).hideSoftInput()
            }

        })

        val baseAdapterItemList = ArrayList<MultiItemEntity>()
        locationAdapter = SelectLocationAdapter(baseAdapterItemList)

        findViewById<RecyclerView>(R.id.rv_poi_search).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_poi_search).adapter = locationAdapter

        val dividerBuilder = this.dividerBuilder()
        dividerBuilder.insets(ScreenUtil.getPxByDp(15f), 0)
        dividerBuilder.color(resources.getColor(R.color.line))
        dividerBuilder.size(1, 0)

        val divider = dividerBuilder.build()
        divider.addTo(findViewById<RecyclerView>(R.id.rv_poi_search))

        // The lambda parameter i is the tapped position. The loop below declares its own i, but
        // after the loop the outer i is used again to mark the tapped row.
        locationAdapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            selectWhere = baseQuickAdapter.getItem(i) as PoiItemMulti
            val latLng = LatLng(selectWhere!!.poiItem!!.latLonPoint.latitude, selectWhere!!.poiItem!!.latLonPoint.longitude)
            mk!!.position = latLng
            mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoomNum, 0f, 0f)))

            for (i in 0 until baseQuickAdapter.data.size) {
                (baseQuickAdapter.data[i] as PoiItemMulti).isSelect = false
            }
            (baseQuickAdapter.data[i] as PoiItemMulti).isSelect = true

            baseQuickAdapter.notifyDataSetChanged()
            // With isTouchMap false, onCameraChangeFinish only shows the list and keeps the
            // current results.
            isTouchMap = false
        }

    }

    /**
     * The null check makes sure at most one location client exists, even if the map activates
     * again.
     */
    override fun activate(mListener: LocationSource.OnLocationChangedListener) {
        Log.d(TAG, "---activate---")
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            mLocationOption!!.setInterval(2000)
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // One-shot mode asks for a single fix, and onLocationChanged handles it.
            mLocationOption!!.setOnceLocation(true)
            mlocationClient!!.setLocationListener(this)//设置定位回调监听
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_point))// 设置小蓝点的图标
            // A negative width together with the transparent colours below hides the accuracy
            // circle, so only the custom icon shows.
            myLocationStyle.strokeWidth(-1f)// 设置圆形的边框粗细
            myLocationStyle.radiusFillColor(Color.TRANSPARENT)
            myLocationStyle.strokeColor(Color.TRANSPARENT)
            mAMap.myLocationStyle = myLocationStyle
            // Camera and touch listeners are registered only here. Until activation the marker
            // does not follow the camera and drags do not set isTouchMap.
            mAMap.setOnCameraChangeListener(this)
            mAMap.setOnMapTouchListener(this)
        }

    }

    override fun deactivate() {
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        // Cleared so that a later activate() builds a fresh client.
        mlocationClient = null

    }


    /**
     * Runs during every camera movement. It creates the marker on first use and keeps it at the
     * centre.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        if (mk == null) {
            addMark(cameraPosition.target.latitude, cameraPosition.target.longitude)
        }
        mk!!.position = cameraPosition.target

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        if (mk == null) {
            addMark(cameraPosition.target.latitude, cameraPosition.target.longitude)
        }
        mk!!.position = cameraPosition.target

        // For a drag, it searches around the new centre, restricted to cityCode, and shows the
        // loading text until onPoiSearched brings the list back.
        if (isTouchMap) {
            toPoiSearch(cameraPosition.target.latitude, cameraPosition.target.longitude, cityCode)
            findViewById<RecyclerView>(R.id.rv_poi_search).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvLoading).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_poi_search).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLoading).visibility = View.INVISIBLE
        }

    }

    /**
     * Cancel and a successful Send both close the screen. Any other id, or a Send without a
     * selection or callback, returns early and the screen stays open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_location_cancel -> {
                findViewById<SearchTopLayout>(R.id.stl_map_location).hideSoftInput()
            }
            R.id.tv_location_send -> {
                if (null == selectWhere) {
                    return
                }
                Log.d(TAG, "selectWhere?.title=" + selectWhere!!.poiItem!!.title)
                Log.d(TAG, "selectWhere?.longitude=" + selectWhere!!.poiItem!!.latLonPoint.longitude)
                Log.d(TAG, "selectWhere?.latitude=" + selectWhere!!.poiItem!!.latLonPoint.latitude)


                if (null == mCallBack) {
                    return
                }
                val tencentLocation = TIMLocationElem()
                // The description joins title and snippet with a comma. For example, title "A" and
                // snippet "B" give "A,B".
                tencentLocation.desc = selectWhere!!.poiItem!!.title + ',' + selectWhere!!.poiItem!!.snippet
                tencentLocation.longitude = selectWhere!!.poiItem!!.latLonPoint.longitude
                tencentLocation.latitude = selectWhere!!.poiItem!!.latLonPoint.latitude

                mCallBack?.onSuccess(tencentLocation)
                mCallBack = null


            }
            else -> return
        }
        // Reached only after Cancel or after a delivered location.
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_chat_select_location)
        // The map view must get onCreate with the saved bundle before initMapView reads its map.
        findViewById<MapView>(R.id.g_map_view).onCreate(bundle)

        IMStatusBarUtil.setWhite(this)

        initOnClick()
        initMapView()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.g_map_view).onDestroy()
    }


    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // An errorCode of 0 marks a successful fix. Any other value is only logged, and no
            // search runs.
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                val lat = amapLocation.latitude//获取纬度
                val lng = amapLocation.longitude//获取经度
                val accuracy = amapLocation.accuracy//获取精度信息

                // Saved for keyword searches, which have no search bound. Until the first fix it
                // stays empty.
                cityCode = amapLocation.cityCode
                //开始搜索
                toPoiSearch(lat, lng, cityCode)

                if (mk == null) {
                    addMark(lat, lng)
                }
                val lmkwdL = LatLng(lat, lng)
                val startPoint = LatLonPoint(lat, lng)
                // Snaps to the zoom level first, then animates to the fix. When the animation
                // finishes, onCameraChangeFinish runs another nearby search because isTouchMap
                // starts true.
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
                mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(lmkwdL, zoomNum, 0f, 0f)))
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.g_map_view).onPause()
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
        Log.d(TAG, "--onPoiItemSearchedp0=$p0---$p1")
    }

    /**
     * Receives only replies that listenerFor passes on. Code 1000 is the search SDK's success
     * code, and any other code shows a toast.
     */
    override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
        Log.d(TAG, "--onPoiItemSearchedp0=$poiResult---$rCode")
        //解析result获取POI信息
        //这里可以对搜索到的poi数据进行操作
        if (rCode == 1000) {
            //            获得当前页的poi列表
            //            获取poiItem列表
            val poiList = ArrayList<PoiItemMulti>()

            val poiL = poiResult.pois
            // Sorts by ascending distance from the search centre, so index 0 is the nearest
            // result.
            Collections.sort(poiL, SelectLocationActivity.DisComparator())
            for (poi in poiL) {
                val item = PoiItemMulti()
                item._itemType = SelectLocationAdapter.getVH_Chat_select_location()
                item.poiItem = poi
                poiList.add(item)
            }
            // After a drag, the nearest result is preselected. After a keyword search, the
            // selection is cleared so that Send waits for a tap. An empty result from a drag keeps
            // the earlier selection.
            if (isTouchMap && poiList.isNotEmpty()) {
                selectWhere = poiList[0]
                poiList[0].isSelect = true
            } else if (!isTouchMap) {
                selectWhere = null
            }
            // Replaces the whole list, then shows it in place of the loading text.
            locationAdapter!!.setList(poiList)
            findViewById<RecyclerView>(R.id.rv_poi_search).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLoading).visibility = View.INVISIBLE
        } else {
            Toast.makeText(applicationContext, "失败$rCode", Toast.LENGTH_LONG).show()
        }

    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.g_map_view).onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Passes the map view its own state into the bundle the activity saves.
        findViewById<MapView>(R.id.g_map_view).onSaveInstanceState(bundle)
    }

    /**
     * Only ACTION_MOVE counts as a drag. A plain tap does not trigger a search.
     */
    override fun onTouch(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            isTouchMap = true
        }
    }

    /**
     * Searches within a 1000 m radius around the point, returning at most 20 results, filtered by
     * the listed place categories.
     */
    private fun toPoiSearch(lat: Double, lng: Double, city: String, keyWord: String = "") {
        val startPoint = LatLonPoint(lat, lng)
        query = PoiSearch.Query(keyWord, "汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施", city)// 第一个参数表示搜索关键字，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query!!.pageSize = 20// 设置每页最多返回多少条poiitem
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setBound(PoiSearch.SearchBound(startPoint, 1000))
        poiSearch!!.setOnPoiSearchListener(listenerFor(poiSearch!!))
        poiSearch!!.searchPOIAsyn()
    }

    private fun toPoiSearch(keyWord: String = "") {
        query = PoiSearch.Query(keyWord, "汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|道路附属设施|地名地址信息|公共设施", cityCode)// 第一个参数表示搜索关键字，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query!!.pageSize = 20// 设置每页最多返回多少条poiitem
        // Each call replaces query and poiSearch; replies from earlier searches are dropped, so
        // only the latest search fills the list.
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(listenerFor(poiSearch!!))
        poiSearch!!.searchPOIAsyn()
    }

    /**
     * Wraps each search in its own listener. The identity check forwards a result only while that
     * search is still the latest poiSearch. Single-item replies are forwarded without this check.
     */
    private fun listenerFor(search: PoiSearch) = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiSearched(poiResult: PoiResult, rCode: Int) {
            if (search === poiSearch) this@ChatSendSelectLocationActivity.onPoiSearched(poiResult, rCode)
        }

        override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            this@ChatSendSelectLocationActivity.onPoiItemSearched(p0, p1)
        }
    }

    /**
     * Orders places by ascending distance, and ties return 0. For example, distances 120 and 80
     * give 1, so 80 comes first. A null item throws.
     */
    class DisComparator : Comparator<PoiItem> {
        override fun compare(o1: PoiItem?, o2: PoiItem?): Int {
            val per1 = o1!!.distance
            val per2 = o2!!.distance
            return if (per1 > per2)
                1
            else if (per1 < per2)
                -1
            else
                0
        }
    }

}
