/*
 * Reads the bundled city.json asset and resolves an area code to a readable name by walking its
 * province, city and district levels. Every call reads and parses the file afresh.
 */
package com.cyvadex.stalk.util

import android.text.TextUtils
import android.util.Log

import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.mvp.http.entity.CityBean

import java.io.InputStream

object AssetsUtil {
    const val TAG = "AssetsUtil"
    /**
     * The JVM name readData avoids a clash with getData(), whose signature this property's getter
     * would otherwise share.
     */
    val data: String @JvmName("readData") get() = getData()
    /**
     * 获取json文件
     */
    fun getData(): String {
        val filename = "city.json"
        val inputStream: InputStream = BaseApplication.d().assets.open(filename)
        // use closes the stream even if reading throws, and the whole file is held in memory
        // before decoding.
        val buffer = inputStream.use { it.readBytes() }
        return String(buffer, Charsets.UTF_8)
    }

    /**
     * 获取省市区名
     * @param did   china_did
     */
    fun getAreaStr(did: String):String {
        Log.d(TAG, "获取省市区名-did=$did")
        val cityMsg = JsonUtil.jsonStringToObject(getData(), CityBean::class.java)
        var province = ""
        var city = ""
        cityMsg?.apply {
            (0 until this.data.list.size).forEach { i ->
                var bean: CityBean.DataBean.ListBean = this.data.list[i]
                bean.sons?.apply {
                    (0 until this.size).forEach { j ->
                        var ci: CityBean.DataBean.ListBean.SonsBeanX = this[j]
                        ci.sons?.apply {
                            (0 until this.size).forEach { k ->
                                var ar: CityBean.DataBean.ListBean.SonsBeanX.SonsBean = this[k]
                                // A district match returns at once as "province city district",
                                // joined by single spaces.
                                if (TextUtils.equals(did, ar.adcode)) {
                                    return bean.name + " " + ci.name + " " + ar.name
                                }
                            }
                        }
                        // City and province matches are only remembered, so a district match later
                        // in the scan still takes priority. A later city match overwrites an
                        // earlier one.
                        if (ci.adcode == did) {
                            city = ci.name
                        }
                    }
                }
                if (bean.adcode == did) {
                    province = bean.name
                }
            }
        }

        // A city match wins over a province match and is returned alone, without the province
        // name; no match gives "".
        return if (!TextUtils.isEmpty(city)) {
            city
        } else if (!TextUtils.isEmpty(province)) {
            province
        } else ""
    }
}
