/*
 * Routes app-scheme links to screens. When the object initializes, every UriDefine value is
 * registered with a UriMatcher under its authority and path, using the enum ordinal as the match
 * code. handleWebClick matches a Uri, turns the code back into the enum by index, runs that
 * entry's action and returns true. An unmatched Uri returns false so the caller can handle the
 * link itself. The string overloads parse the link and delegate, returning false for null or empty
 * input.
 */
package com.cyvadex.stalk.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.mvp.model.entity.NoProguard
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

import java.util.regex.Pattern

object WebSchemeRedirect :
    NoProguard {
    /**
     * Declaration order matters because each constant's ordinal is its match code; joingroup, for
     * example, is 9, so reordering entries changes which code a path maps to. Only the
     * one-argument constructor is used, which takes the authority from OPENURL_AUTHORITY.
     */
    enum class UriDefine {
        MAIN("/main"),
        LOGIN("/login"),
        WEB("/web"),
        INDEX("/index"),
        MY("/my"),
        AppUpdate("/appupdate"),
        externalWebpages("/externalWebpages"),
        watchPushMessage("/watchPushMessage"),
        miniAppPage("/miniAppPage"),
        joingroup("/joingroup"),
        joinfriend("/joinfriend"),
        webPage("/webPage");
        internal val authority: String;
        internal val path: String;
        constructor(path: String) {
           this.path = path
           this.authority = OPENURL_AUTHORITY;
        }
        constructor(path: String, authority: String) {
            this.path = path
            this.authority = authority;
        }
    }
    /**
     * Host that every UriDefine path is registered under.
     */
    var OPENURL_AUTHORITY: String = "chat.app.example"
        private set; //这里默认设置为某一个host值
    var Protocol: String = "chatapp" + "://" + OPENURL_AUTHORITY
        private set; //这里默认设置为某一个schem
    private var URI_MATCHER: UriMatcher
    var TAG: String = "WebSchemeRedirect"
        private set
    private val ID_PATTERN: Pattern


    private fun addURICompatible(authority: String?, path: String?, code: Int) {
        var path = path
        // UriMatcher paths are given without a leading slash, so "/joingroup" is registered as
        // "joingroup".
        if (path != null && path[0] == '/') {
            path = path.substring(1)
        }
        URI_MATCHER.addURI(authority, path, code)
    }

    private fun moveTaskToFront(context: Context, activity: Activity?) {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Brings the given activity's task to the foreground; activity must not be null.
        activityManager.moveTaskToFront(activity!!.taskId, 0)
    }

    /**
     * @return true to intercept, false otherwise
     */
    fun handleWebClick(
        context: Context,
        bundle: Bundle?,
        uri: Uri,
        isView: Boolean
    ): Boolean {
        BaseApplication.d()
        val match: Int = URI_MATCHER.match(uri)

        var define: UriDefine? = null
        if (match >= 0 && match < UriDefine.values().size) {
            define = UriDefine.values()[match]
        }
        if (define != null) {
            when (define) {
                UriDefine.MAIN -> {
                    Log.d(TAG, "tnotify-- SPULoginUtil.getUid()=" + SPULoginUtil.getUid())
                    return true
                }
                UriDefine.LOGIN -> {
                    IntentUtil.redirect(context, LoginActivity::class.java,false,null)
                    return true
                }
                // Both paths are handled the same way: the url query parameter, or an empty string
                // when it is absent, is only logged.
                UriDefine.WEB,UriDefine.webPage -> {
                    val orderIdNo = uri.getQueryParameter("url")
                    var url: String? = orderIdNo ?: ""
                        Log.d(
                            TAG,
                            "ActivityWebActivity-url=" + url + "-----tzsmh=" + uri.queryParameterNames
                        )
                    return true
                }
                UriDefine.INDEX -> {
                    return true
                }
                UriDefine.MY -> {
                    return true
                }
                UriDefine.AppUpdate -> {
                    return true
                }
                UriDefine.externalWebpages -> {
                    // The url parameter may be absent and is passed to AppUtil.openBrowser as is.
                    val url = uri.getQueryParameter("url")
                    AppUtil.openBrowser(context, url)
                    return true
                }

                UriDefine.watchPushMessage -> {
                    return true
                }
                UriDefine.miniAppPage -> {
                    uri.getQueryParameter("originId")
                    uri.getQueryParameter("pagePath")

                    return true
                }
                UriDefine.joingroup -> {
                    val invitecode = uri.getQueryParameter("code")
                    // A missing code parameter is passed on as an empty string.
                    GroupDetailActivity.start(context, invitecode ?: "")
                    return true
                }
                UriDefine.joinfriend -> {
                    val invitecode = uri.getQueryParameter("code")
                    // The invite code is stored as the ChatInfo id, and the profile screen is
                    // opened with Type_code as the add source.
                    var info = ChatInfo()
                    info.setId(invitecode ?: "")
                    FriendProfileActivity.start(context, info,TUIKitConstants.AddSourceType.Type_code)
                    return true
                }
            }
        }
        // Unmatched links return false so the caller handles them.
        return false
    }

    /**
     * @param url Uri String
     * @return true to intercept, false otherwise
     */
    fun handleWebClick(context: Context, url: String?): Boolean {
        if (url == null || url.isEmpty()) {
            return false
        }
        val uri = Uri.parse(url)
        // Passes no bundle and treats the click as a view click.
        return handleWebClick(context, null, uri, true)
    }

    fun handleWebClick(context: Context, url: String?, isView: Boolean): Boolean {
        if (url == null || url.isEmpty()) {
            return false
        }
        val uri = Uri.parse(url)
        return handleWebClick(context, null, uri, isView)
    }



    /**
     * Runs after the property initializers above it, so TAG and OPENURL_AUTHORITY are already set.
     * UriMatcher(-1) makes -1 the no-match result.
     */
    init {
        Log.d(TAG, "WebSchemeRedirect init")
        URI_MATCHER = UriMatcher(-1)
        for (define in UriDefine.values()) {
            Log.d(TAG, "addURICompatible init")
            addURICompatible(define.authority, define.path, define.ordinal)
        }
        ID_PATTERN = Pattern.compile("/(\\d+)")
    }
}
