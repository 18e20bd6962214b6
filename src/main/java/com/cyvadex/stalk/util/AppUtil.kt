/*
 * Groups stateless helpers used across the app: compressing an image into the cache, highlighting
 * a substring with an HTML font tag and turning such markup into a Spanned, logging into IM when
 * needed, styling a PagerSlidingTabStrip, opening a URL through a browser chooser, and looking up
 * codes in the bundled city JSON. The output of formatColorSearchStr is meant to be passed to
 * htmlFromStr for display. The lookup methods re-read and re-parse the asset through AssetsUtil on
 * every call, so no state is kept between calls.
 */
package com.cyvadex.stalk.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.widget.Toast

import com.jess.arms.utils.LogUtils
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.CachePaths
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.widget.tab.tabstripv.PagerSlidingTabStrip
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

import java.io.File

class AppUtil {
    /**
     * Members live in the companion object, so callers use them as AppUtil.method() without an
     * instance.
     */
    companion object {
        /*===================================================================*/
        /*                        开放方法                                    */
        /*===================================================================*/
        /**
         * 压缩图片并返回压缩后的路径
         *
         * @param imagePath    图片路径
         * @param maxWidth     最大宽
         * @param maxHeight    最大高
         * @param quality      质量
         */
        fun compressParFileWrapper(imagePath: String?,
                                   maxWidth: Int,
                                   maxHeight: Int,
                                   quality: Int) : String?{
            // Stays null unless the compressed file is found on disk, so both empty input and any
            // exception thrown below yield null.
            var result: String? = null
            try {
                if (!imagePath.isNullOrEmpty()) {
                    val sourcePath = imagePath
                    // 临时图片保存路径：缓存目录 + 数据目录 + 原路径MD5 + 原文件名
                    val targetPath = BaseApplication.d().cacheDir.absolutePath + CachePaths.getDataPath() + Md5Util.getMD5(sourcePath).toString() + File(sourcePath)
                        .name
                    ImageUtil.transImage(sourcePath, targetPath, maxWidth, maxHeight, quality)
                    val file = File(targetPath)
                    // The result depends on the file actually existing after transImage, so a
                    // write that produced nothing returns null rather than a path.
                    if (file.exists()) {
                        result = targetPath
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * str变色
         * @param color         改变的颜色   String
         * @param str           原始文案     String
         * @param changeStr     要改变颜色的字符串   String
         */
        fun formatColorSearchStr(color: String, str: String?, changeStr: String?): String? {
            var color = color
            // An empty color falls back to a fixed default color.
            if (color.isEmpty()) color = "#fcbd00"
            // A null or empty str gives an empty string. A null changeStr, or one not found by a
            // case-sensitive search, returns str unchanged. Otherwise every occurrence is wrapped,
            // so str "abcab" with changeStr "ab" becomes two font-tagged "ab" pieces around the
            // "c".
            return if (str.isNullOrEmpty()) "" else if (changeStr == null) str else if (!str.contains(
                    changeStr,
                    false
                )
            ) str else str.replace(changeStr, "<font color=\"$color\">$changeStr</font>", false)
        }

        /**
         * 字符串转Html
         * @param htmlStr   要转Html的字符串
         */
        fun htmlFromStr(htmlStr: String): Spanned {
            // The overload that takes a flag exists from API 24 (N), and older devices use the
            // single-argument form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    htmlStr,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(htmlStr)
            }
        }

        /**
         * 登录IM：未登录时执行登录，已登录时直接回调成功
         */
        fun imLogin(back: IUIKitCallBack? = null) {
            LogUtils.debugInfo("--imLogin-loginStatus=${TIMManager.getInstance().loginStatus}-uid=${SPULoginUtil.getUid()}")
            // Only status 3 starts a login with the stored uid and sig. Status 1 reports success
            // at once with an empty string. Any other status calls neither callback, so a caller
            // waiting on back gets no answer.
            if (TIMManager.getInstance().loginStatus == 3) { // 未登录
                TUIKit.login(SPULoginUtil.getUid(), SPULoginUtil.getSig(),
                    object : IUIKitCallBack{
                        override fun onSuccess(data: Any?) {
                            LogUtils.debugInfo("imLogin-登录成功")
                            // back is optional, so with a null callback the login still runs and
                            // only the outcome is logged.
                            back?.onSuccess(data)
                        }

                        override fun onError(module: String, errCode: Int, desc: String) {
                            LogUtils.debugInfo("imLogin-登录失败, errCode = $errCode, errInfo = $desc")
                            back?.onError(module, errCode, desc)
                        }
                    }
                )
            } else if (TIMManager.getInstance().loginStatus == 1) { // 已登录
                LogUtils.debugInfo("imLogin-已经登录")
                back?.onSuccess("")
            }
        }

        /*===================================================================*/
        /*                        初始化                                      */
        /*===================================================================*/
        /**
         * 初始化标签栏
         * @param tabs
         * @param resources
         * @param shouldExpand  tab是否填满页面
         */
        fun initTab(tabs: PagerSlidingTabStrip, resources: Resources, shouldExpand: Boolean = true) {
            // These values are passed straight to the strip; only indicatorRound goes through a
            // dp-to-px conversion here.
            tabs.setShouldExpand(shouldExpand)                  //tab 是否填充满当前控件
            tabs.dividerColor = resources.getColor(R.color.transparent)     //设置tab之间的分割线的颜色
            tabs.dividerPaddingTopBottom = 16                   //设置tab之间的分割线距tab顶部和底部的距离
            tabs.underlineHeight = 0                            //设置tab底边线的高度
            tabs.setUnderlineColor(resources.getColor(R.color.grey))   //tab底部分割线的颜色
            tabs.indicatorRound = ScreenUtil.getPxByDp(2f)      //导航线圆角半径
            tabs.indicatorHeight = 2                  //设置indicator的高度
            tabs.indicatorColor = Color.parseColor("#385EFF")   //设置indicator颜色
            tabs.textSize = 18                          //设置正文字的大小
            tabs.setSelectedTabTextStyle(Typeface.BOLD)    //选中式样
            tabs.selectedTextColor = resources.getColor(R.color.black)   //设置选中时正文字的颜色
            tabs.textColor = resources.getColor(R.color.grey_lighter)    //设置没选中时正文字的颜色
            tabs.textSize = 16
            tabs.tabPaddingLeftRight = 20               //文本与左右两个边的填充
            tabs.tabMarginLeftRight = 0
            tabs.setFadeEnabled(false)                 //开启或禁用渐变效果
            tabs.setZoomMax(0f)
        }

        /*===================================================================*/
        /*                        调起系统浏览器                               */
        /*===================================================================*/
        /**
         * 调起系统浏览器
         * @param context
         * @param url
         */
        fun openBrowser(context: Context,url:String?) {
            // Only null is rejected here; any non-null URL goes on to intent resolution.
            if (url == null) {
                Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(url)
            intent.data = content_url
            // resolveActivity returns null when no installed app handles the VIEW intent for this
            // URI, so the chooser is only opened when some app can handle the link; otherwise the
            // same toast is shown.
            if (intent.resolveActivity(context.packageManager) != null) {//可能会出现这种情况
                val componentName = intent.resolveActivity(context.packageManager)
                Log.d("suyan = ", componentName.className + "")
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 查询cid
         * @param ctiyName
         */
        fun searchCid(ctiyName: String): String {
            var cid:String = ""
            // The asset is read and parsed on every call, and a null parse result leaves cid
            // empty.
            val cityMsg = JsonUtil.jsonStringToObject(AssetsUtil.getData(), CityBean::class.java)
            cityMsg?.apply {
                (0 until this.data.list.size).forEach { p ->
                    this.data.list[p].sons?.apply {
                        (0 until this.size).forEach { q ->
                            var bean: CityBean.DataBean.ListBean.SonsBeanX = this[q]
                            if (bean.name.toString() == ctiyName) {
                                cid = bean.adcode
                            }
                        }
                    }
                }
            }
            return cid
        }

        /**
         * 查询province
         * @param pname
         */
        fun searchProvince(pname: String): String {
            var province:String = ""
            val cityMsg = JsonUtil.jsonStringToObject(AssetsUtil.getData(), CityBean::class.java)
            cityMsg?.apply {
                (0 until this.data.list.size).forEach { p ->
                    if (this.data.list[p].name.toString() == pname) {
                        province = this.data.list[p].adcode.toString()
                    }
                }
            }
            return province
        }
    }
}
