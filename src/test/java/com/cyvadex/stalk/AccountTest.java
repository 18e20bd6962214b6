package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvadex.stalk.mvp.http.entity.RegisterBean;
import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.BindActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.ForgetActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.RegisterActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WebviewActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WeixinLoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.jverificationActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PersonalActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.SetActivity;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.cyvadex.stalk.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key, password and WeChat login, register, bind, profile, logout, exit, agreements, and the forgotten password. */
public class AccountTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static State.Account account(String mobile, String name) throws Exception {
        call("GET", "/v1/sms/send?mobile=" + mobile, null, null);
        RegisterBean login = new Gson().fromJson(new JsonParser().parse(call("POST", "/v1/auth/register", null,
                "mobile=" + mobile + "&password=abc123&code=" + backend.lastSmsCode(mobile))).getAsJsonObject().get("data"), RegisterBean.class);
        if (name != null) {
            String auth = login.getToken_type() + " " + login.getAccess_token();
            call("POST", "/v1/auth/edit", auth, "realname=" + URLEncoder.encode(name, "UTF-8") + "&avatar=" + backend.url() + "/files/avatar1.png&gender=1");
            call("POST", "/api/v1/user/area", auth, "province=110000&city=110100&area=110101");
        }
        return backend.state.accountByMobile(mobile);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        opened.clear();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    private static Intent next(Class<?> type) throws Exception {
        return next(type.getName());
    }

    private static Intent next(String className) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void toastIs(String text) throws Exception {
        waitFor(() -> text.equals(toast()));
        ShadowToast.reset();
    }

    private static Dialog shownDialog(int id) throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void setPhoneNumber(String number) {
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    private static void weChatAnswers(String code) throws Exception {
        assertEquals("com.tencent.mm", next("com.tencent.mm.plugin.base.stub.WXEntryActivity").getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = code == null ? SendAuth.Resp.ErrCode.ERR_USER_CANCEL : 0;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(app(), args);
        open(WXEntryActivity.class, next(WXEntryActivity.class));
    }

    private static void loginWithPassword(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phoneEditText, mobile);
        type(login, R.id.passwordEditText, password);
        click(login, R.id.loginButton);
    }

    // One-key login with the SIM number of a complete account reaches the home screen.
    @Test
    public void oneKeyLoginWithDeviceNumberOpensHome() throws Exception {
        State.Account a = account("13800000061", "一键");
        setPhoneNumber("+8613800000061");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.oneClickLoginLayout);
        Intent verify = next(jverificationActivity.class);
        assertEquals("jv-13800000061", verify.getStringExtra("token"));
        open(jverificationActivity.class, verify);
        next(MainActivity.class);
        assertEquals(String.valueOf(a.uid), TIMManager.getInstance().getLoginUser());
        assertEquals("jveri", SPULoginUtil.getLoginType());
        assertEquals("1", SPULoginUtil.getIsLogin());
    }

    // No number, a number the backend refuses, and a new number (profile to complete).
    @Test
    public void oneKeyLoginWithoutUsableNumberOrForNewNumber() throws Exception {
        setPhoneNumber("");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.oneClickLoginLayout);
        toastIs("未获取到本机号码，请使用其他方式登录！");
        setPhoneNumber("10086");
        click(login, R.id.oneClickLoginLayout);
        open(jverificationActivity.class, next(jverificationActivity.class));
        toastIs("一键登录失败，请使用其他方式登录");
        next(LoginActivity.class);
        setPhoneNumber("13800000062");
        click(login, R.id.oneClickLoginLayout);
        open(jverificationActivity.class, next(jverificationActivity.class));
        next(PerfectActivity.class);
        assertNotNull(backend.state.accountByMobile("13800000062"));
    }

    // Phone + password login of an account in 浙江, IM login, home with its region; the phone is prefilled next time.
    @Test
    public void phonePasswordLoginOpensHome() throws Exception {
        State.Account a = account("13800000071", "密码");
        a.province_id = 330000;
        a.city_id = 330100;
        a.area_id = 330106;
        loginWithPassword("13800000071", "abc123");
        next(MainActivity.class);
        assertEquals("浙江省杭州市西湖区", ((TextView) open(PersonalActivity.class).findViewById(R.id.personal_area)).getText().toString());
        assertEquals(String.valueOf(a.uid), TIMManager.getInstance().getLoginUser());
        assertEquals("phone", SPULoginUtil.getLoginType());
        assertEquals("1", SPULoginUtil.getIsLogin());
        LoginActivity again = open(LoginActivity.class);
        assertEquals("13800000071", ((EditText) again.findViewById(R.id.phoneEditText)).getText().toString());
    }

    // The input checks in their order, then the backend's wrong-password message.
    @Test
    public void loginChecksInOrderThenServerMessage() throws Exception {
        account("13800000072", "检查");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.loginButton);
        toastIs("请输入手机号码");
        type(login, R.id.phoneEditText, "13800000072");
        click(login, R.id.loginButton);
        toastIs("请输入密码");
        type(login, R.id.passwordEditText, "abc12");
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
        click(login, R.id.loginButton);
        toastIs("请输入6~12位数字字母新密码");
        type(login, R.id.passwordEditText, "abc_123");
        click(login, R.id.loginButton);
        toastIs("请输入6~12位数字字母新密码");
        type(login, R.id.passwordEditText, "abc999");
        click(login, R.id.loginButton);
        toastIs("密码错误");
        assertEquals("", TIMManager.getInstance().getLoginUser());
    }

    // WeChat login through WXEntryActivity; a new WeChat user is asked to bind a phone.
    @Test
    public void weChatLoginOfNewUserAsksToBindPhone() throws Exception {
        installWeChat();
        WeixinLoginActivity login = open(WeixinLoginActivity.class);
        click(login, R.id.weixinloginbutton);
        weChatAnswers("wx-openid81");
        Dialog bind = shownDialog(R.id.cancel);
        assertNotNull(backend.state.accountByOpenid("openid81"));
        assertEquals("weixin", SPULoginUtil.getLoginType());
        bind.findViewById(R.id.cancel).performClick();
        assertEquals("1", next(BindActivity.class).getStringExtra("isnew"));
    }

    // WeChat not installed, then an auth the user cancels in WeChat.
    @Test
    public void weChatMissingOrCancelled() throws Exception {
        WeixinLoginActivity login = open(WeixinLoginActivity.class);
        click(login, R.id.weixinloginbutton);
        toastIs("您还未安装微信客户端");
        installWeChat();
        int accounts = backend.state.accounts.size();
        click(login, R.id.weixinloginbutton);
        weChatAnswers(null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(accounts, backend.state.accounts.size());
        assertEquals("", SPULoginUtil.getAccesstoken());
    }

    // Register with an SMS code (countdown shown), then the profile screen.
    @Test
    public void registerWithSmsCodeGoesToProfile() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register_TextView);
        RegisterActivity register = open(RegisterActivity.class, next(RegisterActivity.class));
        type(register, R.id.qbbValidatorEt, "13800000091");
        click(register, R.id.register_verification);
        toastIs("验证码已发送");
        waitFor(() -> ((TextView) register.findViewById(R.id.register_verification)).getText().toString().endsWith("秒后重试"));
        type(register, R.id.verification, backend.lastSmsCode("13800000091"));
        type(register, R.id.qbbValidatorpassword, "abc123");
        click(register, R.id.button);
        next(PerfectActivity.class);
        assertEquals("abc123", backend.state.accountByMobile("13800000091").password);
        assertEquals("phone", SPULoginUtil.getLoginType());
        assertTrue(SPULoginUtil.getAccesstoken().length() > 0);
    }

    // The register checks in their order, then the backend's wrong-code message.
    @Test
    public void registerChecksInOrderThenServerMessage() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        click(register, R.id.register_verification);
        toastIs("请输入手机号码");
        click(register, R.id.button);
        toastIs("请输入手机号码");
        type(register, R.id.qbbValidatorEt, "13800000092");
        click(register, R.id.button);
        toastIs("请输入验证码");
        type(register, R.id.verification, "000000");
        click(register, R.id.button);
        toastIs("请输入密码");
        type(register, R.id.qbbValidatorpassword, "abc12");
        click(register, R.id.button);
        toastIs("请输入6~12位数字字母新密码");
        type(register, R.id.qbbValidatorpassword, "abc123");
        click(register, R.id.button);
        toastIs("验证码错误");
        assertNull(backend.state.accountByMobile("13800000092"));
    }

    // Bind a phone after WeChat login (a wrong code first); the WeChat id joins that account.
    @Test
    public void bindPhoneAfterWeChatJoinsExistingAccount() throws Exception {
        State.Account a = account("13800000101", "绑定");
        installWeChat();
        WeixinLoginActivity login = open(WeixinLoginActivity.class);
        click(login, R.id.weixinloginbutton);
        weChatAnswers("wx-openid101");
        shownDialog(R.id.sure).findViewById(R.id.sure).performClick();
        BindActivity bind = open(BindActivity.class, next(BindActivity.class));
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tile)).getText().toString());
        type(bind, R.id.qbbValidatorEt, "13800000101");
        click(bind, R.id.register_verification);
        toastIs("验证码已发送");
        type(bind, R.id.verification, "000000");
        type(bind, R.id.qbbValidatorpassword, "abc123");
        click(bind, R.id.button);
        toastIs("验证码错误");
        type(bind, R.id.verification, backend.lastSmsCode("13800000101"));
        click(bind, R.id.button);
        next(MainActivity.class);
        toastIs("绑定成功");
        assertEquals("openid101", a.openid);
        assertEquals(String.valueOf(a.uid), TIMManager.getInstance().getLoginUser());
    }

    // Avatar from the album, name, gender and located region; backend, IM profile, home.
    @Test
    public void completeProfileWithAvatarNameGenderAndLocatedRegion() throws Exception {
        account("13800000111", null);
        loginWithPassword("13800000111", "abc123");
        Intent perfectIntent = next(PerfectActivity.class);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(39.914240);
        here.setLongitude(116.410650);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        File pictures = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PerfectActivity perfect = open(PerfectActivity.class, perfectIntent);
        waitFor(() -> ((TextView) perfect.findViewById(R.id.perfect_area)).getText().toString().contains("东城区"));
        click(perfect, R.id.circleImageView3);
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        album.getListView().performItemClick(null, 0, 0);
        waitFor(() -> perfect.getAvatarFile() != null);
        type(perfect, R.id.qbbValidatorname, "小红");
        click(perfect, R.id.sex_girl_view_ll);
        click(perfect, R.id.button);
        next(MainActivity.class);
        State.Account a = backend.state.accountByMobile("13800000111");
        assertEquals("小红", a.realname);
        assertEquals(0, a.gender);
        assertTrue(a.avatar.contains("/files/img"));
        assertEquals(110101, a.area_id);
        assertEquals("小红", TIMFriendshipManager.getInstance().queryUserProfile(String.valueOf(a.uid)).getNickName());
        assertEquals("1", SPULoginUtil.getIsLogin());
    }

    // The profile checks in their order; back returns to the login screen.
    @Test
    public void profileChecksInOrder() throws Exception {
        account("13800000112", null);
        loginWithPassword("13800000112", "abc123");
        PerfectActivity perfect = open(PerfectActivity.class, next(PerfectActivity.class));
        assertEquals("", TIMManager.getInstance().getLoginUser());
        type(perfect, R.id.qbbValidatorname, "  ");
        click(perfect, R.id.button);
        toastIs("请填写昵称");
        type(perfect, R.id.qbbValidatorname, "小明");
        click(perfect, R.id.button);
        toastIs("请选择地区");
        SPULoginUtil.setProvince("北京市");
        click(perfect, R.id.button);
        toastIs("请选择头像");
        perfect.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        next(LoginActivity.class);
    }

    // Log out from Mine > settings: token, IM and saved login gone, login screen.
    @Test
    public void logoutEndsSessionAndReturnsToLoginScreen() throws Exception {
        signedIn("13800000121", "退出");
        String token = SPULoginUtil.getAccesstoken();
        MainActivity home = open(MainActivity.class);
        click(home, R.id.tab_mine);
        click(home, R.id.mine_set);
        SetActivity set = open(SetActivity.class, next(SetActivity.class));
        click(set, R.id.outlogin);
        shownDialog(R.id.sure).findViewById(R.id.sure).performClick();
        next(LoginActivity.class);
        assertFalse(backend.state.tokens.containsKey(token));
        assertEquals("", TIMManager.getInstance().getLoginUser());
        assertEquals("", SPULoginUtil.getAccesstoken());
    }

    // Cancelling the logout dialog keeps the IM login and the token.
    @Test
    public void cancellingLogoutKeepsTheSession() throws Exception {
        String uid = signedIn("13800000122", "留下");
        String token = SPULoginUtil.getAccesstoken();
        SetActivity set = open(SetActivity.class);
        click(set, R.id.outlogin);
        shownDialog(R.id.cancel).findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(uid, TIMManager.getInstance().getLoginUser());
        assertTrue(backend.state.tokens.containsKey(token));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    // After logout, the WeChat screen or one-key login, by login type.
    @Test
    public void logoutReturnsToTheLoginScreenOfItsType() throws Exception {
        signedIn("13800000123", "微信退出");
        SPULoginUtil.setLoginType("weixin");
        SetActivity set = open(SetActivity.class);
        click(set, R.id.outlogin);
        shownDialog(R.id.sure).findViewById(R.id.sure).performClick();
        next(WeixinLoginActivity.class);
        signedIn("13800000124", "一键退出");
        SPULoginUtil.setLoginType("jveri");
        setPhoneNumber("+8613800000124");
        set = open(SetActivity.class);
        click(set, R.id.outlogin);
        shownDialog(R.id.sure).findViewById(R.id.sure).performClick();
        assertEquals("jv-13800000124", next(jverificationActivity.class).getStringExtra("token"));
    }

    // A second back within 2 s exits from the phone and WeChat login screens.
    @Test
    public void doubleBackOnLoginScreensExits() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        LoginActivity login = open(LoginActivity.class);
        assertTrue(login.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        assertFalse(login.isFinishing());
        login.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(login.isFinishing());
        WeixinLoginActivity weixin = open(WeixinLoginActivity.class);
        weixin.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        weixin.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(weixin.isFinishing());
    }

    // The login screen's agreement links open the agreement and privacy texts.
    @Test
    public void agreementLinksOpenTheTexts() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        TextView links = login.findViewById(R.id.agreementTextView);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(links);
        WebviewActivity protocol = open(WebviewActivity.class, next(WebviewActivity.class));
        waitFor(() -> ((TextView) protocol.findViewById(R.id.web_introduction)).getText().toString().contains("注册即表示你同意本协议"));
        spans[1].onClick(links);
        WebviewActivity privacy = open(WebviewActivity.class, next(WebviewActivity.class));
        waitFor(() -> ((TextView) privacy.findViewById(R.id.web_introduction)).getText().toString().contains("我们只在提供服务所需的范围内"));
    }

    // Forgotten password: SMS code, new password, logged in with it.
    @Test
    public void forgottenPasswordResetsAndLogsIn() throws Exception {
        State.Account a = account("13800000151", "忘记");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forgetButton);
        ForgetActivity forget = open(ForgetActivity.class, next(ForgetActivity.class));
        type(forget, R.id.qbbValidatorEt, "13800000151");
        click(forget, R.id.register_verification);
        toastIs("验证码已发送");
        type(forget, R.id.verification, backend.lastSmsCode("13800000151"));
        type(forget, R.id.qbbValidatorpassword, "new456");
        click(forget, R.id.button);
        next(MainActivity.class);
        assertEquals("new456", a.password);
        assertEquals(String.valueOf(a.uid), TIMManager.getInstance().getLoginUser());
    }

    // Forgotten password: the checks in their order, then the backend's wrong-code message.
    @Test
    public void forgottenPasswordChecksThenServerMessage() throws Exception {
        account("13800000152", "忘记2");
        ForgetActivity forget = open(ForgetActivity.class);
        click(forget, R.id.register_verification);
        toastIs("请输入手机号码");
        click(forget, R.id.button);
        toastIs("请输入手机号码");
        type(forget, R.id.qbbValidatorEt, "13800000152");
        click(forget, R.id.button);
        toastIs("请输入验证码");
        type(forget, R.id.verification, "000000");
        click(forget, R.id.button);
        toastIs("请输入密码");
        type(forget, R.id.qbbValidatorpassword, "new 456");
        click(forget, R.id.button);
        toastIs("请输入6~12位数字字母新密码");
        type(forget, R.id.qbbValidatorpassword, "new456");
        click(forget, R.id.button);
        toastIs("验证码错误");
        assertEquals("abc123", backend.state.accountByMobile("13800000152").password);
    }
}
