package com.tencent.qcloud.tim.uikit.modules.location

import java.io.Serializable

/**
 * Serializable, so every added field must be serializable too. Fields default to 0 or "" rather
 * than null.
 */
class TIMCustomLocationElem : Serializable{
    var distance: Int = 0 //距离，单位米
    var title: String = "" //位置名称
    var snippet: String = "" //地址
    var longitude: Double = 0.0 //经度
    var latitude: Double = 0.0 //纬度
    var country: String = "" //国家
    var province: String = "" //省/直辖市
    var city: String = "" //城市
    var district: String = "" //城区
    var adCode: String = "" //区域编码
    var adName: String = "" //行政区域名称
    var cityCode: String = "" //城市代码
    var cityName: String = "" //城市名称
    var provinceCode: String = "" //省份代码
    var provinceName: String = "" //省份名称
}
