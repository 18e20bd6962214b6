/*
 * Application class that, in onCreate, stores itself in a static field and then sets up push,
 * phone verification, the WeChat API, a loading view, the install channel and analytics. Only in
 * the main process does it also set up the chat UI kit, an activity lifecycle callback and a crash
 * handler. All static getters return either this instance or the WeChat API, and they are null
 * until onCreate has run.
 */
package com.cyvadex.stalk.application;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.common.AppIdHolder;
import com.cyvadex.stalk.common.GlobalValueHolder;
import com.cyvadex.stalk.im.chat.helper.ConfigHelper;
import com.cyvadex.stalk.util.CrashHandler;
import com.cyvadex.stalk.util.RegisterActivityLifecyclecallbacksUtile;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BaseApplication extends com.jess.arms.base.BaseApplication {

    /**
     * Every static accessor that returns BaseApplication reads this field.
     */
    private static BaseApplication app;
    private final static String TAG = BaseApplication.class.getSimpleName();
    private static IWXAPI wxApi;

    private static View loadingView;

    /**
     * 获取渠道号 保存到全局变量
     */
    private void readChannel(Context context, String channel) {

        // Scans the installed APK, a zip archive, for the first entry whose name starts with
        // META-INF/ plus the channel argument.
        String apkPath = context.getApplicationInfo().sourceDir;
        String flag = "META-INF/"+channel;
        String channelStr = "";
        ZipFile apkZip = null;
        try {
            //1. 使用APK所在路径，创建一Zip操作对象
            apkZip = new ZipFile(apkPath);
            //2. 枚举Zip包的所有文件
            Enumeration<?> entries = apkZip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String name = zipEntry.getName();
                // The first match wins, so with several channel entries only the earliest in the
                // zip listing counts.
                if (name.startsWith(flag)) {
                    channelStr = name;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            //3. 释放不再继续引用
            if (apkZip != null) {
                try {
                    apkZip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Takes the text between the first and second underscore. "META-INF/channel_abc" splits
        // into ["META-INF/channel", "abc"], giving "abc". With no match, "" splits into one
        // element and the channel stays empty.
        String[] split = channelStr.split("_");
        if (split.length>=2) {
            channelStr = split[1];
        } else {
            channelStr = "";
        }
        Log.e(TAG, "channel -> " + channelStr);
        // An empty channel leaves the holder's existing value in place, and analytics below is
        // initialised with whatever the holder then holds.
        if(!TextUtils.isEmpty(channelStr)) {
            GlobalValueHolder.INSTANCE.setValue(channelStr);
        }

        UMConfigure.init(BaseApplication.this, "YOUR_UMENG_APP_KEY", GlobalValueHolder.INSTANCE.getValue(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static BaseApplication getApp() {
        return app;
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    public static BaseApplication d() {
        return app;
    }

    public static BaseApplication getMcontext() {
        return app;
    }

    public static BaseApplication getContext() {
        return app;
    }

    public static BaseApplication getAppContext() {
        return app;
    }

    public static IWXAPI getmWxApi() {
        return wxApi;
    }

    private void initWxApi() {
        // Creates the API for this context, then registers the same app id with it; getWxApi and
        // getmWxApi return this instance.
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); // WxAppId
        // 将应用的appId注册到微信
        BaseApplication.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void initLoadingView() {
        // Inflated with no parent, so the layout params of the root in the XML are not applied.
        loadingView = LayoutInflater.from(this).inflate(R.layout.view_loading_dialog, null, false);
    }

    public void initVerification() {
        //关闭调试日志
        JVerificationInterface.setDebugMode(false);
        // The result callback ignores both code and message, so an init outcome is never acted on.
        JVerificationInterface.init(app, 20000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String s) {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls because initVerification passes app and readChannel is
        // given BaseApplication.app; both would receive null otherwise.
        app = this;

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        initVerification();
        initWxApi();
        initLoadingView();
        readChannel(BaseApplication.app, "channel");

        // Other processes of the app skip the chat kit, the lifecycle callbacks and the crash
        // handler.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            // The app id string must parse as an int, or parseInt throws NumberFormatException and
            // onCreate fails.
            TUIKit.init(this, Integer.parseInt(AppIdHolder.INSTANCE.getAppId()), new ConfigHelper().getConfigs());
            //Activity生命周期监听
            new RegisterActivityLifecyclecallbacksUtile().RegisterActiivty(app);
            CrashHandler.getInstance().init(app);
        }
    }
}
