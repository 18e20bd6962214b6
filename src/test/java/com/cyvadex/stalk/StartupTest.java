package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.common.GlobalValueHolder;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WelcomeActivity;
import com.cyvadex.stalk.util.CrashHandler;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The process start, the splash and its routing, first-launch consent, the version check, the advert. */
public class StartupTest extends AppTest {

    private ActivityController<WelcomeActivity> splash;

    private WelcomeActivity openSplash() {
        splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        return splash.get();
    }

    private static Dialog shownDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private Intent next(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void applicationStartsEverySdk() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getApp());
        assertNotNull(BaseApplication.getWxApi());
        assertSame(app, TUIKit.getAppContext());
        assertEquals("default", GlobalValueHolder.INSTANCE.getValue());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    @Test
    public void splashRoutesByLoginType() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        SPULoginUtil.setLoginType("phone");
        WelcomeActivity activity = openSplash();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void loggedInStartLogsIntoImAndOpensHome() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        SPULoginUtil.setIsLogin("1");
        SPULoginUtil.setMe(new Gson().fromJson("{\"uid\":100001,\"sig\":\"" + ImServer.userSig("100001") + "\"}", MeBean.class));
        WelcomeActivity activity = openSplash();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("100001", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void savedLoginWithAWrongSigIsRefusedByIm() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        SPULoginUtil.setIsLogin("1");
        SPULoginUtil.setMe(new Gson().fromJson("{\"uid\":100001,\"sig\":\"sig-100001\"}", MeBean.class));
        WelcomeActivity activity = openSplash();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void firstLaunchConsentThenPermissionsLeadOn() throws Exception {
        SPULoginUtil.setLoginType("phone");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomeActivity activity = openSplash();
        Dialog privacy = shownDialog();
        assertTrue(((TextView) privacy.findViewById(R.id.content)).getText().toString().contains("隐私协议"));
        tap(privacy, R.id.sure);
        Dialog permissions = shownDialog();
        assertTrue(permissions != privacy);
        tap(permissions, R.id.sure);
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("1", SPULoginUtil.getIsFirstStart());
    }

    @Test
    public void cancellingConsentExits() throws Exception {
        WelcomeActivity activity = openSplash();
        tap(shownDialog(), R.id.cancel);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void deniedPermissionExits() throws Exception {
        WelcomeActivity activity = openSplash();
        tap(shownDialog(), R.id.sure);
        tap(shownDialog(), R.id.sure);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        results[0] = -1;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, results);
        waitFor(activity::isFinishing);
    }

    @Test
    public void forcedUpdateShowsDialogAndClosingExits() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        backend.state.version = new State.Version("9.0.0", "1.0.0", "http://127.0.0.1/app.apk", "<p>新功能</p>", "1");
        WelcomeActivity activity = openSplash();
        Dialog update = shownDialog();
        assertTrue(((TextView) update.findViewById(R.id.update_version)).getText().toString().contains("9.0.0"));
        assertTrue(SPULoginUtil.getIsupgrade());
        tap(update, R.id.iv_colse);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedUpdateDownloadsTheApkForTheInstaller() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        String apk = offerUpdate("1");
        openSplash();
        tap(shownDialog(), R.id.sure);
        assertEquals(apk, installerApk());
    }

    @Test
    public void advertOpensInAppPageAndComesBack() throws Exception {
        SPULoginUtil.setisFirstStart("1");
        SPULoginUtil.setLoginType("phone");
        backend.state.ads = new State.Ads(backend.url() + "/files/ad.png", "http://127.0.0.1/ad.html", "广告");
        WelcomeActivity activity = openSplash();
        waitFor(() -> ((TextView) activity.findViewById(R.id.welcome_time)).getText().toString().startsWith("跳过 0"));
        activity.findViewById(R.id.welcome_ads).performClick();
        Intent page = next(activity);
        assertEquals(WabViewNewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ad.html", page.getStringExtra("url"));
        shadowOf(activity).receiveResult(page, 1000, null);
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
