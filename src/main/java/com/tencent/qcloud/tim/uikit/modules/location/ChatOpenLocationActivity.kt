/*
 * Shows a shared location on an AMap map and lets the user start navigation to it. A caller starts
 * the activity through show, which puts the latitude, longitude and name into the intent; onCreate
 * reads them back and initMapView sets up the map, with this activity as its LocationSource. When
 * the map turns on my-location, it calls activate, which starts a one-shot AMap location request.
 * onLocationChanged then stores the device position, places the destination marker and centres the
 * camera on that marker. Tapping the marker's info window opens the installed AMap app with a
 * route, or a browser navigation page when the app is absent, using the fields filled earlier.
 */
package com.tencent.qcloud.tim.uikit.modules.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil

 class ChatOpenLocationActivity : Activity(), LocationSource, AMapLocationListener, View.OnClickListener {
    private lateinit var mAMap: AMap
    val TAG = ChatOpenLocationActivity::class.simpleName
    private var locationName: String? = null
    private var locationLatitude = 0.0//地址纬度
    private var locationLongitude = 0.0//地址经度

    /**
     * Device position from the last successful fix. Both stay 0.0 until onLocationChanged
     * succeeds, and openGaodeMapToGuide treats 0.0 as meaning that no fix exists.
     */
    private var currLatitude = 0.0//定位纬度
    private var currLongitude = 0.0//定位经度
    private var currLocationName: String? = null//定位地址

    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    var infoWindow: View? = null
    /**
     * Most recently added marker. addMark and addMyMark both overwrite this reference, while
     * markers added earlier stay on the map.
     */
    var mk: Marker? = null
    /**
     * Zoom level used for the first zoomBy and for the camera position after a fix.
     */
    var mapLayerCount = 16f

    /**
     * Package names of installed apps, filled by initPackageManager and searched by haveGaodeMap.
     */
    private var mPackageNames = ArrayList<String>()
    private val GAODE_PACKAGE_NAME = "com.autonavi.minimap"
    /**
     * Last navigation URI built by openGaodeMapToGuide.
     */
    var url: String = ""



    /**
     * Adds the destination marker titled with locationName and opens its info window at once, so
     * getInfoWindow shows the name without a tap. It is called on each successful fix.
     */
    private fun addMark(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(locationName)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_location_mark)))
        markerOptions.setFlat(true)
        markerOptions.draggable(false)
        mk = mAMap.addMarker(markerOptions)
        mk?.showInfoWindow()


    }
    /**
     * Adds an untitled marker with the same icon and stores it in mk in place of the previous
     * reference.
     */
    private fun addMyMark(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.draggable(false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_location_mark)))
        markerOptions.setFlat(true)
        mk = mAMap.addMarker(markerOptions)



    }
    /**
     * 判断是否安装高德地图
     */
    private fun haveGaodeMap(): Boolean {
        // The installed-package list is read from the package manager on every check, then
        // searched for the AMap app's package name.
        initPackageManager()
        return mPackageNames.contains(GAODE_PACKAGE_NAME)
    }
    /**
     * Called from onCreate; it needs the layout already set, because it looks up the MapView to
     * get the map.
     */
    private fun initMapView() {
        val mapView = findViewById<MapView>(R.id.g_map_view)

        mAMap = mapView.map

        val uiSettings: UiSettings = mAMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        // zoomBy moves the current zoom by 16 levels rather than setting it; onLocationChanged
        // later sets the level directly with zoomTo.
        mAMap.moveCamera(CameraUpdateFactory.zoomBy(mapLayerCount))
        mAMap.setLocationSource(this) // 设置定位监听
        mAMap.mapType = 1 // 地图模式
        mAMap.uiSettings.isMyLocationButtonEnabled = true // 设置默认定位按钮是否显示
        // Turning on my-location makes the map call activate on this activity, which starts the
        // location request.
        mAMap.isMyLocationEnabled = true //显示定位
        mAMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            /**
             * getInfoContents方法是提供自定义的InfoWindow界面的。返回null，代表使用默认的InfoWindow界面
             * @param p0 Marker
             * @return View
             * */
            override fun getInfoContents(p0: Marker?): View? {
                Log.d(TAG, "getInfoContents--p0=$p0")
                return null
            }
            /**
             * getInfoWindow 是提供自定义的InfoWindow整个窗口的 如果这个方法返回 null ,会再调getInfoContents（） 如果两个都为空会使用默认的弹窗 如果都不为空，会使用getInfoWindow；
             * @param marker Marker
             * @return View
             * */
            override fun getInfoWindow(marker: Marker?): View? {
                // One inflated view is reused for every marker, and each call updates only its
                // title text.
                if (null == infoWindow) {
                    infoWindow = LayoutInflater.from(this@ChatOpenLocationActivity).inflate(R.layout.custom_info_window, null)
                }
                Log.d(TAG, "marker=$marker")
                Log.d(TAG, "marker=" + marker?.title)
                val tvTitle = infoWindow?.findViewById<TextView>(R.id.tv_title)
                // Calling toString on a null title gives the text "null".
                tvTitle?.text = marker?.title.toString()
                return infoWindow!!
            }

        })
        // A tap on the info window picks the app route or the browser route, depending on whether
        // the AMap package is installed.
        mAMap.setOnInfoWindowClickListener { p0 ->
            Log.d(TAG, "onInfoWindowClick--marker=$p0")
            if (haveGaodeMap() ){
                openGaodeMapToGuide()   //如果有高德地图则可以直接开启导航
            }else{
                openBrowserToGuide() //否则跳转到高德官网uri页面上
            }
        }


    }
    private fun initPackageManager() {
        val packageManager = this.packageManager
        val packageInfoList = packageManager.getInstalledPackages(0)
        if (packageInfoList != null) {
            for (i in packageInfoList.indices) {
                val pn = packageInfoList[i].packageName
                mPackageNames.add(pn)
            }
        }
    }
    /**
     * 打开浏览器进行导航
     */
    private fun openBrowserToGuide() {
        // Builds an AMap web navigation URI whose target is latitude,longitude,name, with the name
        // URL-encoded; for example 39.9, 116.4 and name A give to=39.9,116.4,A.
        val data: Uri = Uri
            .parse(
                "http://uri.amap.com/navigation?to=" + locationLatitude.toString() + "," + locationLongitude.toString() + ","
                        + Uri.encode(locationName)
                        + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
            )
        val it = Intent(
            Intent.ACTION_VIEW,
            data
        )
        startActivity(it)
    }
    /**
     * 打开高德地图进行导航
     */
    private fun openGaodeMapToGuide() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.addCategory("android.intent.category.DEFAULT")
        Log.i("高德定位：","经度：$currLatitude" +" ,纬度：$currLongitude")
        // A start point is included only when both current coordinates are nonzero. A pending or
        // failed fix leaves them at 0.0, so the route then carries only the destination.
        url = if (currLatitude !=0.0 && currLongitude !=0.0){
            "androidamap://route?sourceApplication=amap&slat=$currLatitude" +
                    "&slon=${currLongitude.toString()}" +
                    "&sname=${Uri.encode(currLocationName)}" +
                    "&dlat=${locationLatitude.toString()}" +
                    "&dlon=${locationLongitude.toString()}" +
                    "&dname=${Uri.encode(locationName.toString())}&dev=0&t=1"

         }else{
             // 没有定位到当前位置时只传终点
             "androidamap://route?sourceApplication=amap&dlat=${locationLatitude.toString()}" +
                     "&dlon=${locationLongitude.toString()}" +
                     "&dname=${Uri.encode(locationName.toString())}&dev=0&t=1"
         }
        val uri = Uri.parse(url)

        intent.data = uri
        startActivity(intent)
    }
    /**
     * A client is created only when none exists, so activating again does not start a second
     * request. deactivate clears the field, so the next activation starts a new client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        Log.d(TAG, "---activate---")
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位间隔,单位毫秒
            mLocationOption?.interval = 2000
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置单次精确定位
            mLocationOption?.isOnceLocation = true
            //设置定位监听
            mlocationClient?.setLocationListener(this)
            //设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mlocationClient?.startLocation()

        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Stops and releases the client, then clears the reference so activate can create a new
        // one.
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null

    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_location_back) {
            finish()
        }
    }

    companion object {
        /**
         * Puts the destination under the keys latitude, longitude and locationName, which onCreate
         * reads back with the same names.
         */
        fun show(context: Context, latitude:Double,longitude:Double,locationName:String) {
            val intent = Intent(context, ChatOpenLocationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)  //代码中启动的activity在非activity的环境中打开
            intent.putExtra("latitude",latitude)
            intent.putExtra("longitude", longitude)
            intent.putExtra("locationName", locationName)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_open_location)
        val mapView = findViewById<MapView>(R.id.g_map_view)
        mapView.onCreate(savedInstanceState)// 此方法必须重写
        IMStatusBarUtil.setWhite(this)
        // Missing extras default to 0.0, which puts the destination at 0,0.
        locationLatitude = intent.getDoubleExtra("latitude",0.0)
        locationLongitude = intent.getDoubleExtra("longitude",0.0)
        locationName = intent.getStringExtra("locationName")
        Log.d(TAG, "进入-currLatitude--locationLatitude=$locationLatitude-----locationLatitude=$locationLongitude")
        // Must run after setContentView and mapView.onCreate, because initMapView gets the map
        // from that view.
        initMapView()

        findViewById<ImageView>(R.id.iv_location_back).setOnClickListener(this)
    }
    /**
     * This and the other lifecycle overrides forward to the MapView, which the AMap map view needs
     * in order to manage its rendering and saved state.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.g_map_view).onDestroy()
    }
    /**
     * A null result is ignored. A nonzero errorCode is only logged and leaves the stored position
     * and the map unchanged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.locationType //获取当前定位结果来源，如网络定位结果，详见定位类型表
                currLatitude = amapLocation.latitude //获取纬度
                currLongitude = amapLocation.longitude //获取经度
                currLocationName = amapLocation.poiName //地址描述
                //定位到附近目的地址
                addMark(locationLatitude, locationLongitude)
                val latLng = LatLng(locationLatitude,locationLongitude)
                // zoomTo first fixes the zoom at 16; the animation then centres the destination,
                // not the device, with no tilt or rotation.
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(mapLayerCount))
                mAMap.animateCamera( CameraUpdateFactory.newCameraPosition(CameraPosition(latLng , mapLayerCount , 0f , 0f))) // 定位一次，且将视角移动到地图中心点。

                Log.d(TAG, "currLatitude=$currLatitude"+"-----currLongitude=$currLongitude")
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.errorCode + ", errInfo:" + amapLocation.errorInfo)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.g_map_view).onPause()

    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.g_map_view).onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.g_map_view).onSaveInstanceState(outState)
    }

}
