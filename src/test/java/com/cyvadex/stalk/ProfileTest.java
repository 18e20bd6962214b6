package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WelcomeActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.AboutActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ChangePasswordActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.CityActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.CitySonActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.CountActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.FeedbackActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ModifyMeActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PersonalActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PicActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PrivacyActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.SafeActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.SetActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.TypefaceActivity;
import com.cyvadex.stalk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import com.king.app.updater.service.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, my profile and its editors, region, QR card, security, privacy, font, about, help, feedback. */
public class ProfileTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from, Class<?> expected) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity((Class<? extends Activity>) expected, intent).setup().get();
    }

    private static Activity tapTo(Activity from, int id, Class<?> expected) throws Exception {
        from.findViewById(id).performClick();
        return follow(from, expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void tapRow(Activity a, int listId, int position) throws Exception {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Dialog shownDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The word of the title bar's right button, "" where it shows none. */
    private static String rightWord(Activity a) {
        return a.findViewById(R.id.tv_right).isShown() ? text(a, R.id.tv_right) : "";
    }

    /** The texts a person sees under root. */
    private static List<String> words(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(words(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    /** The device's media store: the images saved to the gallery, each written to its own file. */
    public static class Gallery extends ContentProvider {
        final List<File> images = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Uri insert(Uri uri, ContentValues values) {
            File image = new File(getContext().getCacheDir(), "gallery" + images.size() + ".jpg");
            images.add(image);
            Uri row = ContentUris.withAppendedId(uri, images.size() - 1);
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(image);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }

        public int delete(Uri uri, String where, String[] args) { return 0; }

        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }

        public String getType(Uri uri) { return "image/jpeg"; }
    }

    private static TIMUserProfile imMe() {
        return TIMFriendshipManager.getInstance().querySelfProfile();
    }

    private static State.Account account(String uid) {
        return backend.state.accounts.get(Integer.parseInt(uid));
    }

    private Activity mineTab() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    private static void located(double lat, double lng) throws Exception {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        open(PerfectActivity.class);
        waitFor(() -> !SPULoginUtil.getLocationAreaid().isEmpty());
    }

    /** Plays WeChat's side: answers the auth request the app sent by handing WXEntryActivity its response. */
    private static void weChatAnswers(Activity from, int errCode, String code) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(from).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = bundle;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(app(), args);
        Intent answer = shadowOf((android.app.Application) app()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void mineTabShowsMeAndOpensItsScreens() throws Exception {
        String uid = signedIn("13915001501", "小明");
        SPULoginUtil.setIsupgrade(true);
        Activity main = mineTab();
        assertEquals("小明", text(main, R.id.mine_tile));
        assertEquals("ID:" + uid, text(main, R.id.mine_id));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_new).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.minetile).getVisibility());
        int[] rows = {R.id.qr, R.id.mine_opinion, R.id.mine_help, R.id.mine_about, R.id.constraintLayout4};
        Class<?>[] screens = {QrActivity.class, FeedbackActivity.class, CommonProblemActivity.class, AboutActivity.class, PersonalActivity.class};
        for (int i = 0; i < rows.length; i++) tapTo(main, rows[i], screens[i]);
        Activity set = tapTo(main, R.id.mine_set, SetActivity.class);
        int[] setRows = {R.id.set_personal, R.id.safe, R.id.set_privacy, R.id.set_typeface};
        Class<?>[] setScreens = {PersonalActivity.class, SafeActivity.class, PrivacyActivity.class, TypefaceActivity.class};
        for (int i = 0; i < setRows.length; i++) tapTo(set, setRows[i], setScreens[i]);
    }

    @Test
    public void personalShowsMyProfile() throws Exception {
        String uid = signedIn("13915001601", "小明");
        Activity personal = tapTo(mineTab(), R.id.constraintLayout4, PersonalActivity.class);
        assertEquals("小明", text(personal, R.id.realname));
        assertEquals(uid, text(personal, R.id.personal_id));
        assertEquals("北京市北京市东城区", text(personal, R.id.personal_area));
        assertEquals("未填写", text(personal, R.id.personal_sig));
        assertEquals("男", text(personal, R.id.personal_sex_tv));
    }

    @Test
    public void pickAvatarUploadsItAndSaveWritesGallery() throws Exception {
        String uid = signedIn("13915001701", "小明");
        File pictures = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "new.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity pic = tapTo(open(PersonalActivity.class), R.id.personalpic, PicActivity.class);
        pic.findViewById(R.id.right).performClick();
        shownDialog().findViewById(R.id.local_photos_btn).performClick();
        AlertDialog album = (AlertDialog) shownDialog();
        album.getListView().performItemClick(null, 0, 0);
        waitFor(() -> "头像已上传".equals(toast()));
        assertTrue(account(uid).avatar.contains("/files/img"));
        assertEquals(account(uid).avatar, SPULoginUtil.getAcatar());
        assertEquals(account(uid).avatar, imMe().getFaceUrl());
        assertEquals("小明", account(uid).realname);
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        assertEquals("", rightWord(pic));
        pic.findViewById(R.id.right).performClick();
        Dialog menu = shownDialog();
        assertEquals(Arrays.asList("保存图片", "从相册选择", "取消"), words(menu.getWindow().getDecorView()));
        menu.findViewById(R.id.photograph_btn).performClick();
        waitFor(() -> "图片保存成功".equals(toast()));
        assertTrue(gallery.images.get(0).length() > 0);
    }

    @Test
    public void editNameGenderAndSignature() throws Exception {
        String uid = signedIn("13915001801", "小明");
        Activity personal = open(PersonalActivity.class);
        Activity name = tapTo(personal, R.id.personal_realname, ModifyMeActivity.class);
        assertEquals("小明", text(name, R.id.qbbValidatorname));
        assertEquals("保存", rightWord(name));
        type(name, R.id.qbbValidatorname, " 大明 ");
        name.findViewById(R.id.right).performClick();
        waitFor(name::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("大明", account(uid).realname);
        assertEquals("大明", SPULoginUtil.getRealname());
        assertEquals("大明", imMe().getNickName());
        Activity sex = tapTo(personal, R.id.personal_sex, ModifyMeActivity.class);
        sex.findViewById(R.id.girl).performClick();
        sex.findViewById(R.id.right).performClick();
        waitFor(sex::isFinishing);
        assertEquals(0, account(uid).gender);
        assertEquals("0", SPULoginUtil.getGender());
        assertEquals("大明", account(uid).realname);
        assertEquals(2, imMe().getGender());
        Activity sig = tapTo(personal, R.id.personal_sig_ll, ModifyMeActivity.class);
        type(sig, R.id.qbbValidatorEt, "今天也要开心");
        sig.findViewById(R.id.right).performClick();
        waitFor(sig::isFinishing);
        assertEquals("今天也要开心", account(uid).intro);
        assertEquals("今天也要开心", SPULoginUtil.getIntro());
        assertEquals("今天也要开心", imMe().getSelfSignature());
    }

    @Test
    public void emptyNicknameIsRefusedAndNothingSent() throws Exception {
        String uid = signedIn("13915001802", "小明");
        Activity name = tapTo(open(PersonalActivity.class), R.id.personal_realname, ModifyMeActivity.class);
        type(name, R.id.qbbValidatorname, "   ");
        name.findViewById(R.id.right).performClick();
        assertEquals("用户昵称不能为空", toast());
        assertFalse(name.isFinishing());
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("小明", account(uid).realname);
    }

    @Test
    public void pickProvinceCityDistrictSavesRegionAndClosesPicker() throws Exception {
        String uid = signedIn("13915001901", "小明");
        Activity city = tapTo(open(PersonalActivity.class), R.id.personal_city, CityActivity.class);
        tapRow(city, R.id.city_rv, 3);
        Activity son = follow(city, CitySonActivity.class);
        tapRow(son, R.id.son_rv, 0);
        Activity count = follow(son, CountActivity.class);
        tapRow(count, R.id.count_rv, 1);
        assertEquals("保存", rightWord(count));
        count.findViewById(R.id.right).performClick();
        waitFor(count::isFinishing);
        assertTrue(city.isFinishing() && son.isFinishing());
        assertEquals(440000, account(uid).province_id);
        assertEquals(440100, account(uid).city_id);
        assertEquals(440106, account(uid).area_id);
        assertEquals("广东省", SPULoginUtil.getProvince());
        assertEquals("广州市", SPULoginUtil.getCity());
        assertEquals(String.valueOf(account(uid).area_id), SPULoginUtil.getAreaid());
        assertEquals(SPULoginUtil.getAreaid(), imMe().getLocation());
    }

    @Test
    public void provinceOrCityWithoutLowerLevelsIsSavedAtThatLevel() throws Exception {
        String uid = signedIn("13915001902", "小明");
        Activity city = open(CityActivity.class);
        tapRow(city, R.id.city_rv, 6);
        waitFor(city::isFinishing);
        assertEquals(710000, account(uid).province_id);
        assertEquals(0, account(uid).city_id);
        assertEquals("台湾省", SPULoginUtil.getProvince());
        assertEquals("", SPULoginUtil.getCityid());
        assertEquals("710000", imMe().getLocation());
        Activity again = open(CityActivity.class);
        tapRow(again, R.id.city_rv, 3);
        Activity son = follow(again, CitySonActivity.class);
        tapRow(son, R.id.son_rv, 2);
        waitFor(son::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(440000, account(uid).province_id);
        assertEquals(441900, account(uid).city_id);
        assertEquals(0, account(uid).area_id);
        assertEquals("东莞市", SPULoginUtil.getCity());
        assertEquals("", SPULoginUtil.getArea());
        assertEquals("441900", imMe().getLocation());
    }

    @Test
    public void locatedRegionFromHeaderBecomesMyRegion() throws Exception {
        String uid = signedIn("13915002001", "小明");
        located(39.933870, 116.454480);
        CityActivity city = (CityActivity) tapTo(open(PersonalActivity.class), R.id.personal_city, CityActivity.class);
        SystemClock.sleep(1100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View header = city.findViewById(R.id.location_cl);
        assertEquals("北京市北京市朝阳区", ((TextView) city.findViewById(R.id.tv_location)).getText().toString());
        header.performClick();
        waitFor(city::isFinishing);
        assertEquals(110105, account(uid).area_id);
        assertEquals("朝阳区", SPULoginUtil.getArea());
        assertEquals("110105", SPULoginUtil.getAreaid());
        assertEquals("110105", imMe().getLocation());
    }

    @Test
    public void headerWithoutLocationDoesNothing() throws Exception {
        String uid = signedIn("13915002002", "小明");
        CityActivity city = open(CityActivity.class);
        city.findViewById(R.id.location_cl).performClick();
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(city.isFinishing());
        assertEquals(110101, account(uid).area_id);
    }

    @Test
    public void qrCardShowsMeAndSavesToGallery() throws Exception {
        String uid = signedIn("13915002101", "小明");
        Activity qr = tapTo(mineTab(), R.id.qr, QrActivity.class);
        assertEquals("小明", text(qr, R.id.mine_tile));
        assertEquals("北京市 北京市", text(qr, R.id.mine_id));
        assertEquals("http://qrapi.service.example/api/v1/qrcode?type=1&code=" + uid, qrShown(qr.findViewById(R.id.qr)));
        assertEquals("打开司聊App扫描二维码加我为好友", text(qr, R.id.tv_code_mpt));
        assertEquals(View.VISIBLE, qr.findViewById(R.id.qrtile).getVisibility());
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        qr.findViewById(R.id.qr_save).performClick();
        assertEquals("二维码保存成功", toast());
        assertTrue(gallery.images.get(0).length() > 0);
    }

    @Test
    public void securityShowsMaskedPhoneAndOpensPasswordChange() throws Exception {
        signedIn("13915002201", "小明");
        Activity safe = tapTo(open(SetActivity.class), R.id.safe, SafeActivity.class);
        assertEquals("139****2201", text(safe, R.id.safe_phone_tv));
        assertTrue(words(safe.getWindow().getDecorView()).containsAll(Arrays.asList("手机号", "微信", "未绑定", "修改密码")));
        assertTrue(safe.findViewById(R.id.safe_wx_ll).isEnabled());
        tapTo(safe, R.id.safe_mi_ll, ChangePasswordActivity.class);
    }

    @Test
    public void bindWechatShowsNicknameAndLocksRow() throws Exception {
        String uid = signedIn("13915002301", "小明");
        SafeActivity safe = open(SafeActivity.class);
        safe.findViewById(R.id.safe_wx_ll).performClick();
        assertEquals("您还未安装微信客户端", toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        safe.findViewById(R.id.safe_wx_ll).performClick();
        weChatAnswers(safe, -2, "");
        assertEquals("绑定失败", toast());
        safe.findViewById(R.id.safe_wx_ll).performClick();
        weChatAnswers(safe, 0, "wx-o15");
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("o15", account(uid).openid);
        assertEquals("微信用户o15", text(safe, R.id.safe_wx_tv));
        assertFalse(safe.findViewById(R.id.safe_wx_ll).isEnabled());
    }

    @Test
    public void changePasswordThenLoginScreen() throws Exception {
        String uid = signedIn("13915002401", "小明");
        Activity change = tapTo(open(SafeActivity.class), R.id.safe_mi_ll, ChangePasswordActivity.class);
        type(change, R.id.changoldpassword, "abc123");
        type(change, R.id.changenewpassword, "xyz789");
        type(change, R.id.changagnewpassword, "xyz789");
        assertTrue(change.findViewById(R.id.chang_bt).isEnabled());
        change.findViewById(R.id.chang_bt).performClick();
        follow(change, LoginActivity.class);
        assertEquals("密码修改成功", toast());
        assertEquals("xyz789", account(uid).password);
    }

    @Test
    public void passwordChecksAndServerRefusal() throws Exception {
        String uid = signedIn("13915002402", "小明");
        Activity change = open(ChangePasswordActivity.class);
        String[][] cases = {
                {" ", "xyz789", "xyz789", "请输入旧密码"},
                {"abc123", " ", "xyz789", "请输入6~12位数字字母新密码"},
                {"abc123", "xyz789", " ", "请再次输入密码"},
                {"abc123", "xyz789", "xyz788", "请确认两次密码输入一致"},
                {"abc123", "xyz_78", "xyz_78", "请输入6~12位数字字母新密码"},
        };
        for (String[] c : cases) {
            type(change, R.id.changoldpassword, c[0]);
            type(change, R.id.changenewpassword, c[1]);
            type(change, R.id.changagnewpassword, c[2]);
            change.findViewById(R.id.chang_bt).performClick();
            assertEquals(c[1], c[3], toast());
        }
        type(change, R.id.changoldpassword, "abc124");
        type(change, R.id.changenewpassword, "xyz789");
        type(change, R.id.changagnewpassword, "xyz789");
        change.findViewById(R.id.chang_bt).performClick();
        waitFor(() -> "旧密码错误".equals(toast()));
        assertNull(shadowOf(change).peekNextStartedActivity());
        assertEquals("abc123", account(uid).password);
    }

    @Test
    public void turningOffConfirmationSetsAllowAny() throws Exception {
        signedIn("13915002501", "小明");
        Activity privacy = tapTo(open(SetActivity.class), R.id.set_privacy, PrivacyActivity.class);
        Switch confirm = first(privacy.findViewById(R.id.lcv_add_me_need_confirm), Switch.class);
        assertTrue(confirm.isShown() && words(privacy.findViewById(R.id.lcv_add_me_need_confirm)).contains("加我为好友时需要验证"));
        waitFor(confirm::isChecked);
        confirm.performClick();
        waitFor(() -> "AllowType_Type_AllowAny".equals(imMe().getAllowType()));
        String[] types = app().getResources().getStringArray(R.array.friend_join_type);
        waitFor(() -> types[0].equals(((LineControllerView) privacy.findViewById(R.id.add_me_friend_type)).getContent()));
    }

    @Test
    public void fontSizeIsSavedAndUsedByChat() throws Exception {
        signedIn("13915002601", "小明");
        ImServer.importAccount("u26", "小红", "");
        TypefaceActivity font = (TypefaceActivity) tapTo(open(SetActivity.class), R.id.set_typeface, TypefaceActivity.class);
        View slider = font.findViewById(R.id.set_size);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        float x = slider.getWidth() * 0.75f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(21f, ((TextView) font.findViewById(R.id.typeface_micotent)).getTextSize() / app().getResources().getDisplayMetrics().scaledDensity, 0.01);
        font.findViewById(R.id.right).performClick();
        assertTrue(font.isFinishing());
        assertEquals(21f, SPULoginUtil.getFont(), 0.01);
        assertEquals(3, SPULoginUtil.getFontView());
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("u26");
        info.setChatName("小红");
        Intent chat = new Intent(app(), ChatActivity.class).putExtra("chatInfo", info);
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(21, MessageLayout.Properties.getInstance().getChatContextFontSize());
    }

    @Test
    public void aboutShowsNewVersionAndStartsDownload() throws Exception {
        signedIn("13915002701", "小明");
        String apk = offerUpdate("2");
        open(WelcomeActivity.class);
        waitFor(SPULoginUtil::getIsupgrade);
        Activity about = tapTo(mineTab(), R.id.mine_about, AboutActivity.class);
        assertEquals("发现新版本v9.0.0", text(about, R.id.about_v));
        assertEquals(View.VISIBLE, about.findViewById(R.id.textView9).getVisibility());
        about.findViewById(R.id.constraintLayout5).performClick();
        shownDialog().findViewById(R.id.sure).performClick();
        assertEquals("正在下载更新", toast());
        // The host starts the service the app asked for, as Android would.
        Intent download = shadowOf(about.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        assertEquals(apk, installerApk());
        Activity terms = tapTo(about, R.id.constraintLayout8, WabViewNewActivity.class);
        assertEquals("用户协议", terms.getIntent().getStringExtra("tile"));
        assertTrue(page(terms.findViewById(R.id.drive)).contains(backend.state.protocol));
        assertEquals("隐私政策", tapTo(about, R.id.privacy, WabViewNewActivity.class).getIntent().getStringExtra("tile"));
    }

    @Test
    public void upToDateVersionRowDoesNothing() throws Exception {
        signedIn("13915002702", "小明");
        Activity about = open(AboutActivity.class);
        assertEquals("已经是最新版本", text(about, R.id.about_v));
        about.findViewById(R.id.constraintLayout5).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void helpListExpandsAndLeadsToFeedback() throws Exception {
        signedIn("13915002801", "小明");
        Activity help = tapTo(mineTab(), R.id.mine_help, CommonProblemActivity.class);
        RecyclerView list = help.findViewById(R.id.cp_rv);
        waitFor(() -> list.getAdapter().getItemCount() == backend.state.help.size() + 1);
        tapRow(help, R.id.cp_rv, 0);
        assertEquals(backend.state.help.size() + 2, list.getAdapter().getItemCount());
        tapRow(help, R.id.cp_rv, 1);
        TextView answer = (TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.html_content);
        assertEquals(backend.state.help.get(0).content, answer.getText().toString());
        tapRow(help, R.id.cp_rv, 0);
        assertEquals(backend.state.help.size() + 1, list.getAdapter().getItemCount());
        tapTo(help, R.id.commonp, FeedbackActivity.class);
    }

    @Test
    public void feedbackIsSentAndBlankIsRefused() throws Exception {
        String uid = signedIn("13915002901", "小明");
        Activity feedback = tapTo(mineTab(), R.id.mine_opinion, FeedbackActivity.class);
        int before = backend.state.feedback.size();
        assertEquals("提交", rightWord(feedback));
        type(feedback, R.id.feedback_et, "   ");
        feedback.findViewById(R.id.right).performClick();
        assertEquals("请输入反馈意见", toast());
        type(feedback, R.id.feedback_et, "  希望支持夜间模式 ");
        feedback.findViewById(R.id.right).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("意见反馈成功", toast());
        assertEquals(before + 1, backend.state.feedback.size());
        assertEquals("希望支持夜间模式", backend.state.feedback.get(before).get("content"));
        assertEquals(uid, backend.state.feedback.get(before).get("uid"));
    }
}
