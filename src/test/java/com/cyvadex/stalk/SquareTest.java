package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.ApiManager;
import com.cyvadex.stalk.mvp.http.entity.CityBean;
import com.cyvadex.stalk.mvp.http.entity.GroupdetailsBean;
import com.cyvadex.stalk.mvp.http.entity.NearbyBean;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;
import com.cyvadex.stalk.mvp.http.entity.friendogssBean;
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest;
import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.DriveInstryctionActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.DrivingModeActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.CreateGroupSureActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionCategoryActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionLocationActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.AboutActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity;
import com.cyvadex.stalk.mvp.ui.activity.square.SeachActivity;
import com.cyvadex.stalk.square.fragment.SquareFragment;
import com.cyvadex.stalk.square.fragment.SquareFragment2;
import com.cyvadex.stalk.square.fragment.SquareListFragment;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.cyvadex.stalk.util.SPUtils;
import com.cyvadex.stalk.util.SpuListDataUtils;
import com.cyvadex.stalk.util.WebSchemeRedirect;
import com.cyvadex.stalk.widget.Floating.VoiceFloatingService;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.location.SelectLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import backend.State;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The square, group search and history, location, driving mode, the "+" menu, web pages, deep links, orphan API calls. */
public class SquareTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void inBeijing() {
        SPULoginUtil.setLatitude("39.903740");
        SPULoginUtil.setLongitude("116.397827");
        SPULoginUtil.setLocationProvince("北京市");
        SPULoginUtil.setLocationProvinceid("110000");
        SPULoginUtil.setLocationCity("北京市");
        SPULoginUtil.setLocationCityid("110100");
        SPULoginUtil.setLocationArea("东城区");
        SPULoginUtil.setLocationAreaid("110101");
    }

    /** A group that user 100000 made with members 990001...: the backend's id, label and place, then the IM group. */
    private static State.Group group(String name, int label, int area, String lat, String lng, int members) throws Exception {
        State.Group g = backend.state.newGroup("Public", 100000);
        g.chat_label_id = label;
        g.province_id = area / 10000 * 10000;
        g.city_id = area / 100 * 100;
        g.area_id = area;
        g.latitude = lat;
        g.longitude = lng;
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (int i = 1; i < members; i++) {
            ImServer.importAccount(String.valueOf(990000 + i), "", "");
            list.add(new TIMGroupMemberInfo(String.valueOf(990000 + i)));
        }
        TIMGroupManager.CreateGroupParam p = new TIMGroupManager.CreateGroupParam("Public", name);
        p.setGroupId(g.group_id);
        p.setMembers(list);
        String back = TIMManager.getInstance().getLoginUser();
        login("100000");
        TIMGroupManager.getInstance().createGroup(p, null);
        if (!back.isEmpty()) login(back);
        return g;
    }

    private Intent next() throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static List<?> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static void tapRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object row : rows(rv)) names.add(((SeachBean) row).getName());
        return names;
    }

    private static void expectNames(RecyclerView rv, String... expected) throws Exception {
        try {
            waitFor(() -> names(rv).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), names(rv));
        }
    }

    private static void search(Activity a, String text) {
        EditText box = a.findViewById(R.id.qbbValidatorEt);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    /** The recommended and hot pages, which the square tab holds in its own fragment manager. */
    private static List<Fragment> pages(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareFragment2) return f.getChildFragmentManager().getFragments();
        }
        return new ArrayList<>();
    }

    private MainActivity squareTab(String mobile) throws Exception {
        signedIn(mobile, "广场");
        return openSquare();
    }

    /** The home screen of the signed-in user, on its square tab. */
    private MainActivity openSquare() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_square).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private static void login(String uid) throws Exception {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()));
    }

    private static void sendText(String from, String to, String text) throws Exception {
        String me = TIMManager.getInstance().getLoginUser();
        login(from);
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        m.addElement(e);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, to).sendMessage(m, new TIMValueCallBack<TIMMessage>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(TIMMessage msg) {
            }
        });
        shadowOf(getMainLooper()).idle();
        login(me);
    }

    private static ChatInfo chatWith(String uid, String name) {
        ChatInfo info = new ChatInfo();
        info.setId(uid);
        info.setType(TIMConversationType.C2C);
        info.setChatName(name);
        return info;
    }

    private static void initTts(boolean chinese) {
        if (chinese) ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    private DrivingModeActivity driving(ChatInfo chat) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DrivingModeActivity a = Robolectric.buildActivity(DrivingModeActivity.class,
                new Intent(app, DrivingModeActivity.class).putExtra("chatInfo", chat)).setup().get();
        initTts(true);
        return a;
    }

    private static void touch(View v, int action, float y) {
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static TIMMessage lastWith(String peer) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsg();
    }

    private static void fixAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    // The square tab shows the categories, each tile with its picture; a category or the search icon opens the search screen.
    @Test
    public void squareCategoriesOpenSearch() throws Exception {
        MainActivity main = squareTab("13900008601");
        RecyclerView grid = main.findViewById(R.id.square_group_rv);
        waitFor(() -> rows(grid).size() == backend.state.labels.size());
        assertTrue(((String) SPUtils.get(app, "tagList", "")).contains("运动"));
        tapRow(grid, 3);
        ImageView tile = grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_banner);
        waitFor(() -> tile.getDrawable() instanceof BitmapDrawable);
        Intent search = next();
        assertEquals(SeachActivity.class.getName(), target(search));
        assertEquals("4", search.getStringExtra("id"));
        main.findViewById(R.id.square_seach).performClick();
        assertEquals("", next().getStringExtra("id"));
    }

    // The recommended page lists the nearest groups first, the hot page the fullest; a row opens the group.
    @Test
    public void recommendedAndHotListsShowGroups() throws Exception {
        State.Group near = group("近处的群", 1, 110101, "39.903740", "116.397827", 2);
        State.Group full = group("热闹的群", 1, 310101, "31.2402", "121.4905", 9);
        MainActivity main = squareTab("13900008701");
        SquareListFragment recommended = null;
        SquareFragment hot = null;
        for (Fragment f : pages(main)) {
            if (f instanceof SquareListFragment) recommended = (SquareListFragment) f;
            if (f instanceof SquareFragment) hot = (SquareFragment) f;
        }
        SquareListFragment r = recommended;
        SquareFragment h = hot;
        waitFor(() -> r.getSquareAdapter().getData().size() >= 2 && h.getSquareAdapter().getData().size() >= 2);
        assertEquals(near.group_id, r.getSquareAdapter().getData().get(0).getGroup_id());
        assertEquals(full.group_id, h.getSquareAdapter().getData().get(0).getGroup_id());
        tapRow(h.requireView().findViewById(R.id.fragment_rv), 0);
        Intent detail = next();
        assertEquals(GroupDetailActivity.class.getName(), target(detail));
        assertEquals(full.group_id, detail.getStringExtra("group_id"));
    }

    // Keyword, sort, category and place filters narrow the search; a result opens the group.
    @Test
    public void searchWithFilters() throws Exception {
        group("骑行东城", 4, 110101, "39.9040", "116.3980", 2);
        group("骑行朝阳", 4, 110105, "39.9330", "116.4540", 5);
        group("骑行外滩", 4, 310101, "31.2402", "121.4905", 3);
        group("骑行美食", 6, 110101, "39.9050", "116.3990", 1);
        signedIn("13900008801", "搜索");
        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        RecyclerView results = a.findViewById(R.id.seach_rv);
        search(a, "骑行");
        waitFor(() -> names(results).size() == 4);
        assertEquals("骑行东城", names(results).get(0));
        a.findViewById(R.id.flag_sort).performClick();
        tapRow(popup().findViewById(R.id.pardrecyclerview), 1);
        waitFor(() -> names(results).get(0).equals("骑行朝阳"));
        assertEquals("按群人数排序", ((TextView) a.findViewById(R.id.flag_label_sort)).getText().toString());
        a.findViewById(R.id.flag_label).performClick();
        RecyclerView labels = popup().findViewById(R.id.pardrecyclerview);
        waitFor(() -> rows(labels).size() > 3);
        tapRow(labels, 4);
        expectNames(results, "骑行朝阳", "骑行外滩", "骑行东城");
        a.findViewById(R.id.flag_place).performClick();
        popup().findViewById(R.id.area_nearby).performClick();
        tapRow(popup().findViewById(R.id.area_nearby_rv), 2);
        expectNames(results, "骑行东城");
        assertEquals("同区[东城区]", ((TextView) a.findViewById(R.id.flag_label_place)).getText().toString());
        tapRow(results, 0);
        assertEquals(GroupDetailActivity.class.getName(), target(next()));
    }

    // A blank keyword is refused; the place popup drills down province -> city; a category from the square is preselected.
    @Test
    public void blankKeywordDrillDownAndPreselectedCategory() throws Exception {
        group("上海读书会", 5, 310101, "31.2402", "121.4905", 2);
        group("北京读书会", 5, 110101, "39.9040", "116.3980", 2);
        group("广州读书会", 5, 440106, "23.1291", "113.3612", 2);
        group("东莞读书会", 5, 441900, "23.0207", "113.7518", 2);
        signedIn("13900008802", "搜索");
        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        search(a, "   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(a.findViewById(R.id.seach_rv)).isEmpty());
        search(a, "读书会");
        settle();
        a.findViewById(R.id.flag_place).performClick();
        popup().findViewById(R.id.area_area).performClick();
        RecyclerView provinces = popup().findViewById(R.id.area_province_rv);
        int shanghai = 0;
        while (!((CityBean.DataBean.ListBean) rows(provinces).get(shanghai)).getName().startsWith("上海")) shanghai++;
        tapRow(provinces, shanghai);
        RecyclerView results = a.findViewById(R.id.seach_rv);
        expectNames(results, "上海读书会");
        assertEquals(View.VISIBLE, popup().findViewById(R.id.area_city_rv).getVisibility());
        int guangdong = 0;
        while (!((CityBean.DataBean.ListBean) rows(provinces).get(guangdong)).getName().startsWith("广东")) guangdong++;
        tapRow(provinces, guangdong);
        RecyclerView cities = popup().findViewById(R.id.area_city_rv);
        tapRow(cities, 1);
        expectNames(results, "广州读书会");
        assertEquals("越秀区", ((CityBean.DataBean.ListBean.SonsBeanX.SonsBean) rows(popup().findViewById(R.id.area_area_rv)).get(1)).getName());
        tapRow(cities, 3);
        expectNames(results, "东莞读书会");

        SeachActivity fromCategory = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "5")).setup().get();
        waitFor(() -> ((TextView) fromCategory.findViewById(R.id.flag_label_flag)).getText().toString().equals("学习"));
        RecyclerView picked = fromCategory.findViewById(R.id.seach_rv);
        waitFor(() -> names(picked).containsAll(Arrays.asList("上海读书会", "北京读书会")));
        for (Object row : rows(picked)) assertEquals("5", ((SeachBean) row).getChat_label_id() + "");
    }

    // Groups made in the app are found by their category tile, by their city in 区域, and first among
    // the recommendations for a user standing by them.
    @Test
    public void groupsMadeInTheAppAreFoundByTileCityAndNearby() throws Exception {
        signedIn("13900008803", "建群");
        makeInApp("三里屯", 3, "三里屯跑步团");
        makeInApp("市民中心", 4, "深圳自习团");
        SPULoginUtil.setLatitude("22.5433");
        SPULoginUtil.setLongitude("114.0596");
        MainActivity main = openSquare();
        SquareListFragment recommended = null;
        for (Fragment f : pages(main)) {
            if (f instanceof SquareListFragment) recommended = (SquareListFragment) f;
        }
        SquareListFragment r = recommended;
        waitFor(() -> !r.getSquareAdapter().getData().isEmpty());
        assertEquals("深圳自习团", r.getSquareAdapter().getData().get(0).getName());
        RecyclerView grid = main.findViewById(R.id.square_group_rv);
        waitFor(() -> rows(grid).size() == backend.state.labels.size());
        for (String[] tile : new String[][]{{"3", "三里屯跑步团", "深圳自习团"}, {"4", "深圳自习团", "三里屯跑步团"}}) {
            tapRow(grid, Integer.parseInt(tile[0]));
            RecyclerView found = Robolectric.buildActivity(SeachActivity.class, next()).setup().get().findViewById(R.id.seach_rv);
            waitFor(() -> names(found).contains(tile[1]));
            assertFalse(names(found).contains(tile[2]));
        }

        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        RecyclerView results = a.findViewById(R.id.seach_rv);
        search(a, "团");
        waitFor(() -> names(results).size() == 2);
        a.findViewById(R.id.flag_place).performClick();
        popup().findViewById(R.id.area_area).performClick();
        for (String[] place : new String[][]{{"北京", "北京市", "三里屯跑步团"}, {"广东", "深圳市", "深圳自习团"}}) {
            RecyclerView provinces = popup().findViewById(R.id.area_province_rv);
            int province = 0;
            while (!((CityBean.DataBean.ListBean) rows(provinces).get(province)).getName().startsWith(place[0])) province++;
            tapRow(provinces, province);
            RecyclerView cities = popup().findViewById(R.id.area_city_rv);
            int city = 0;
            while (!((CityBean.DataBean.ListBean.SonsBeanX) rows(cities).get(city)).getName().equals(place[1])) city++;
            tapRow(cities, city);
            settle();
            expectNames(results, place[2]);
        }
    }

    /** Makes a public group in the app: the first place the map finds for the keyword, the category at row, the first cover. */
    private void makeInApp(String place, int category, String name) throws Exception {
        CreateGroupSelectionLocationActivity step = Robolectric.buildActivity(CreateGroupSelectionLocationActivity.class).setup().get();
        step.findViewById(R.id.tv_select_location).performClick();
        SelectLocationActivity map = Robolectric.buildActivity(SelectLocationActivity.class, next()).setup().get();
        ((SearchTopLayout) map.findViewById(R.id.stl_map_location)).getCeetEt().setText(place);
        RecyclerView places = map.findViewById(R.id.rv_poi_search);
        waitFor(() -> rows(places).size() == 1);
        tapRow(places, 0);
        step.findViewById(R.id.tv_location_next).performClick();
        CreateGroupSelectionCategoryActivity tags = Robolectric.buildActivity(CreateGroupSelectionCategoryActivity.class, next()).setup().get();
        RecyclerView tiles = tags.findViewById(R.id.rv_category);
        waitFor(() -> rows(tiles).size() == backend.state.labels.size());
        tapRow(tiles, category);
        CreateGroupSureActivity sure = Robolectric.buildActivity(CreateGroupSureActivity.class, next()).setup().get();
        RecyclerView covers = sure.findViewById(R.id.rv_group_cover);
        waitFor(() -> rows(covers).size() > 1 && !sure.getGroupId().isEmpty());
        ((TextView) sure.findViewById(R.id.ceet_group_name)).setText(name);
        ((TextView) sure.findViewById(R.id.ceet_group_desc)).setText(name);
        tapRow(covers, 1);
        sure.findViewById(R.id.tv_create_group).performClick();
        assertEquals(ChatActivity.class.getName(), target(next()));
        shadowOf(app).clearNextStartedActivities();
    }

    // Searched keywords are kept newest first, a tap searches again, clear empties them.
    @Test
    public void searchHistory() throws Exception {
        group("历史东城", 1, 110101, "39.9040", "116.3980", 2);
        signedIn("13900008901", "历史");
        SeachActivity first = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        search(first, "历史");
        waitFor(() -> SpuListDataUtils.getMDataList().contains("历史"));
        search(first, "东城");
        waitFor(() -> SpuListDataUtils.getMDataList().size() == 2);
        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        RecyclerView history = a.findViewById(R.id.assemblyseach_rv);
        waitFor(() -> rows(history).equals(Arrays.asList("东城", "历史")));
        tapRow(history, 1);
        assertEquals("历史", ((EditText) a.findViewById(R.id.qbbValidatorEt)).getText().toString());
        waitFor(() -> names(a.findViewById(R.id.seach_rv)).contains("历史东城"));
        a.findViewById(R.id.clear).performClick();
        assertTrue(rows(history).isEmpty());
        assertTrue(SpuListDataUtils.getMDataList().isEmpty());
    }

    // A repeated keyword moves to the front and at most 12 are kept.
    @Test
    public void historyKeepsTwelveWithoutRepeats() throws Exception {
        List<String> kept = new ArrayList<>();
        for (int i = 1; i <= 12; i++) kept.add("k" + i);
        SpuListDataUtils.setDataList(kept);
        signedIn("13900008902", "历史");
        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, new Intent(app, SeachActivity.class).putExtra("id", "")).setup().get();
        search(a, "k5");
        waitFor(() -> SpuListDataUtils.getMDataList().get(0).equals("k5"));
        assertEquals(12, SpuListDataUtils.getMDataList().size());
        search(a, "新词");
        waitFor(() -> SpuListDataUtils.getMDataList().get(0).equals("新词"));
        assertEquals(12, SpuListDataUtils.getMDataList().size());
        assertFalse(SpuListDataUtils.getMDataList().contains("k12"));
    }

    // The profile screen records the device's fix: region names and ids, coordinates, the area label.
    @Test
    public void deviceLocationIsRecorded() throws Exception {
        signedIn("13900009001", "定位");
        SPULoginUtil.setProvince("");
        SPULoginUtil.setLocationArea("");
        fixAt(39.913, 116.4105);
        PerfectActivity a = Robolectric.buildActivity(PerfectActivity.class).setup().get();
        waitFor(() -> "东城区".equals(SPULoginUtil.getLocationArea()));
        assertEquals("110101", SPULoginUtil.getLocationAreaid());
        assertEquals("110000", SPULoginUtil.getLocationProvinceid());
        assertEquals("39.913", SPULoginUtil.getLatitude());
        assertEquals("116.4105", SPULoginUtil.getLongitude());
        assertTrue(SPULoginUtil.getLocation().contains("北京市"));
        waitFor(() -> ((TextView) a.findViewById(R.id.perfect_area)).getText().toString().equals("北京市-北京市-东城区"));
    }

    // The home screen locates a returning user; the search's nearby choices name that city, province and district.
    @Test
    public void homeScreenLocatesAReturningUser() throws Exception {
        fixAt(23.1330, 113.3240);
        MainActivity main = squareTab("13900009003");
        waitFor(() -> "天河区".equals(SPULoginUtil.getLocationArea()));
        assertEquals("23.133", SPULoginUtil.getLatitude());
        assertEquals("113.324", SPULoginUtil.getLongitude());
        main.findViewById(R.id.square_seach).performClick();
        SeachActivity a = Robolectric.buildActivity(SeachActivity.class, next()).setup().get();
        a.findViewById(R.id.flag_place).performClick();
        popup().findViewById(R.id.area_nearby).performClick();
        List<String> nearby = new ArrayList<>();
        for (Object row : rows(popup().findViewById(R.id.area_nearby_rv))) nearby.add(((NearbyBean) row).getName());
        assertEquals(Arrays.asList("同城[广州市]", "同省[广东省]", "同区[天河区]"), nearby);
    }

    // Without any fix nothing is stored.
    @Test
    public void noFixStoresNothing() throws Exception {
        signedIn("13900009002", "定位");
        SPULoginUtil.setLocationArea("");
        SPULoginUtil.setLatitude("");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(PerfectActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", SPULoginUtil.getLocationArea());
        assertEquals("", SPULoginUtil.getLatitude());
    }

    // The group-area step opens the map, a keyword search lists places, the tapped place comes back.
    @Test
    public void pickPlaceOnMap() throws Exception {
        signedIn("13900009101", "地图");
        fixAt(39.903740, 116.397827);
        CreateGroupSelectionLocationActivity step = Robolectric.buildActivity(CreateGroupSelectionLocationActivity.class).setup().get();
        step.findViewById(R.id.tv_location_next).performClick();
        assertEquals("请选择群组位置", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.tv_select_location).performClick();
        Intent map = next();
        assertEquals(SelectLocationActivity.class.getName(), target(map));
        SelectLocationActivity m = Robolectric.buildActivity(SelectLocationActivity.class, map).setup().get();
        RecyclerView places = m.findViewById(R.id.rv_poi_search);
        waitFor(() -> !rows(places).isEmpty());
        ((SearchTopLayout) m.findViewById(R.id.stl_map_location)).getCeetEt().setText("王府井");
        waitFor(() -> rows(places).size() == 1);
        tapRow(places, 0);
        assertTrue(m.isFinishing());
        assertEquals("王府井百货大楼", ((TextView) step.findViewById(R.id.tv_select_location)).getText().toString());
        step.findViewById(R.id.tv_location_next).performClick();
        assertEquals(CreateGroupSelectionCategoryActivity.class.getName(), target(next()));
    }

    // The instructions page marks driving mode as seen, shows the page and leads on to driving mode.
    @Test
    public void instructionsLeadToDrivingMode() throws Exception {
        DriveInstryctionActivity a = Robolectric.buildActivity(DriveInstryctionActivity.class).setup().get();
        assertEquals("1", SPULoginUtil.getIsfirstdrive());
        assertTrue(page(a.findViewById(R.id.drive)).contains(backend.state.drive));
        a.findViewById(R.id.drive_button).performClick();
        assertTrue(a.isFinishing());
        initTts(true);
        assertEquals(DrivingModeActivity.class.getName(), target(next()));
    }

    // A phone without Chinese speech gets a notice instead of driving mode.
    @Test
    public void noChineseSpeechNoDrivingMode() throws Exception {
        DriveInstryctionActivity a = Robolectric.buildActivity(DriveInstryctionActivity.class).setup().get();
        a.findViewById(R.id.drive_button).performClick();
        initTts(false);
        assertEquals("非常抱歉，该手机型号暂不支持驾驶模式！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // A friend's text is read aloud; holding the talk button sends a voice message.
    @Test
    public void readAloudAndVoiceReply() throws Exception {
        signedIn("13900009301", "司机");
        ImServer.importAccount("200931", "小王", "");
        DrivingModeActivity a = driving(chatWith("200931", "小王"));
        assertEquals("小王", ((TextView) a.findViewById(R.id.textView15)).getText().toString());
        sendText("200931", SPULoginUtil.getUid(), "到了吗");
        waitFor(() -> spoken().contains("小王发来文字到了吗"));
        View talk = a.findViewById(R.id.driving_speek_bt);
        touch(talk, MotionEvent.ACTION_DOWN, 900);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        touch(talk, MotionEvent.ACTION_UP, 900);
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(lastWith("200931").getElement(0) instanceof TIMSoundElem);
    }

    // A press under a second, or one swiped up, sends nothing.
    @Test
    public void shortOrCancelledRecordingSendsNothing() throws Exception {
        signedIn("13900009302", "司机");
        ImServer.importAccount("200932", "小李", "");
        DrivingModeActivity a = driving(chatWith("200932", "小李"));
        View talk = a.findViewById(R.id.driving_speek_bt);
        touch(talk, MotionEvent.ACTION_DOWN, 900);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        touch(talk, MotionEvent.ACTION_UP, 900);
        touch(talk, MotionEvent.ACTION_DOWN, 900);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        touch(talk, MotionEvent.ACTION_MOVE, 600);
        touch(talk, MotionEvent.ACTION_UP, 600);
        shadowOf(getMainLooper()).idle();
        assertNull(lastWith("200932"));
    }

    // The bubble keeps reading the chat aloud and a tap on it reopens driving mode.
    @Test
    public void floatingBubble() throws Exception {
        signedIn("13900009401", "司机");
        ImServer.importAccount("200941", "老张", "");
        ShadowSettings.setCanDrawOverlays(true);
        DrivingModeActivity a = driving(chatWith("200941", "老张"));
        a.findViewById(R.id.driving_floating).performClick();
        assertTrue(a.isFinishing());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VoiceFloatingService.class.getName(), target(start));
        ServiceController<VoiceFloatingService> service = Robolectric.buildService(VoiceFloatingService.class, start).create().startCommand(0, 1);
        assertTrue(VoiceFloatingService.Companion.isStart());
        initTts(true);
        sendText("200941", SPULoginUtil.getUid(), "前面堵车");
        waitFor(() -> spoken().contains("老张发来文字前面堵车"));
        assertEquals(Locale.CHINA, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
        List<View> bubbles = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        touch(bubbles.get(bubbles.size() - 1), MotionEvent.ACTION_DOWN, 100);
        touch(bubbles.get(bubbles.size() - 1), MotionEvent.ACTION_UP, 100);
        Intent back = next();
        assertEquals(DrivingModeActivity.class.getName(), target(back));
        assertEquals("200941", ((ChatInfo) back.getSerializableExtra("chatInfo")).getId());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    // Without the overlay permission the bubble asks for it and driving mode stays open.
    @Test
    public void noOverlayPermission() throws Exception {
        signedIn("13900009402", "司机");
        ShadowSettings.setCanDrawOverlays(false);
        DrivingModeActivity a = driving(chatWith("200942", "某人"));
        a.findViewById(R.id.driving_floating).performClick();
        assertEquals("请打开打开手机悬浮功能", ShadowToast.getTextOfLatestToast());
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next().getAction());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    // Each item of the "+" menu opens its screen.
    @Test
    public void plusMenu() throws Exception {
        signedIn("13900009501", "菜单");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        String[] screens = {DriveInstryctionActivity.class.getName(), AddUserOrGoupActivity.class.getName(),
                CreateGroupIndexActivity.class.getName(), ScanningQrActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(R.id.iv_main_add).performClick();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            ListView items = menu.getContentView().findViewById(R.id.pop_listView);
            assertEquals(4, items.getAdapter().getCount());
            items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            assertFalse(menu.isShowing());
            assertEquals(screens[i], target(next()));
        }
        SPULoginUtil.setIsfirstdrive("1");
        main.findViewById(R.id.iv_main_add).performClick();
        ListView items = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_listView);
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        initTts(true);
        assertEquals(DrivingModeActivity.class.getName(), target(next()));
    }

    // An agreement opens in the in-app page, links stay in it, back returns with 1000.
    @Test
    public void inAppWebPage() throws Exception {
        signedIn("13900009601", "网页");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.privacy).performClick();
        Intent page = next();
        assertEquals(WabViewNewActivity.class.getName(), target(page));
        WabViewNewActivity web = Robolectric.buildActivity(WabViewNewActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tile)).getText().toString());
        WebView view = web.findViewById(R.id.drive);
        assertTrue(page(view).contains(backend.state.privacy));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://api.example/next.html"));
        assertEquals("http://api.example/next.html", shadowOf(view).getLastLoadedUrl());
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
        assertEquals(1000, shadowOf(web).getResultCode());
    }

    // A scanned group or user card opens the group or the profile.
    @Test
    public void scannedDeepLinks() throws Exception {
        State.Group g = group("扫码群", 1, 110101, "39.9040", "116.3980", 2);
        String uid = signedIn("13900009701", "扫码");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ScanningQrActivity scan = Robolectric.buildActivity(ScanningQrActivity.class).setup().get();
        scan.onScanQRCodeSuccess("http://qrapi.service.example/api/v1/qrcode?type=2&code=" + g.group_id);
        Intent group = next();
        assertEquals(GroupDetailActivity.class.getName(), target(group));
        assertEquals(g.group_id, group.getStringExtra("group_id"));
        ScanningQrActivity again = Robolectric.buildActivity(ScanningQrActivity.class).setup().get();
        again.onScanQRCodeSuccess("http://qrapi.service.example/api/v1/qrcode?type=1&code=" + uid);
        Intent friend = next();
        assertEquals(FriendProfileActivity.class.getName(), target(friend));
        assertEquals(uid, ((ChatInfo) friend.getSerializableExtra("content")).getId());
    }

    // Login and external links are handled, an external link without a browser is refused, others pass.
    @Test
    public void otherLinks() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(WebSchemeRedirect.INSTANCE.handleWebClick(a, "chatapp://chat.app.example/login"));
        assertEquals(LoginActivity.class.getName(), target(next()));
        assertTrue(WebSchemeRedirect.INSTANCE.handleWebClick(a, "chatapp://chat.app.example/externalWebpages?url=http://news.example/a"));
        assertEquals("链接错误或无浏览器", ShadowToast.getTextOfLatestToast());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://news.example/a"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        assertTrue(WebSchemeRedirect.INSTANCE.handleWebClick(a, "chatapp://chat.app.example/externalWebpages?url=http://news.example/a"));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://news.example/a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertTrue(WebSchemeRedirect.INSTANCE.handleWebClick(a, "chatapp://chat.app.example/main"));
        assertFalse(WebSchemeRedirect.INSTANCE.handleWebClick(a, "chatapp://other.example/login"));
        assertFalse(WebSchemeRedirect.INSTANCE.handleWebClick(a, ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The API calls no screen makes reach the backend.
    @Test
    public void orphanApiCalls() throws Exception {
        State.Group g = group("接口群", 2, 110101, "39.9040", "116.3980", 3);
        String friend = backend.state.newAccount().uid + "";
        signedIn("13900009801", "接口");
        AtomicReference<Object> details = new AtomicReference<>();
        AtomicReference<Object> join = new AtomicReference<>();
        AtomicReference<Object> bind = new AtomicReference<>();
        RetrofitRequest.INSTANCE.groupdetails(g.group_id).subscribe(details::set, details::set);
        RetrofitRequest.INSTANCE.join_friend(friend).subscribe(join::set, join::set);
        RetrofitRequest.INSTANCE.postRecommende().subscribe(bind::set, bind::set);
        waitFor(() -> details.get() != null && join.get() != null && bind.get() != null);
        assertEquals("接口群", ((GroupdetailsBean) details.get()).getData().getName());
        assertTrue(join.get() instanceof friendogssBean);
        assertTrue(backend.state.friendLogs.stream().anyMatch(l -> (l.owner_uid + "").equals(friend) && (l.from_uid + "").equals(SPULoginUtil.getUid())));
        assertFalse(((BaseResponse<?>) bind.get()).isSuccess());
        AtomicReference<Object> sig = new AtomicReference<>();
        ApiManager.getInstence().getDailyService().userSig().subscribe(sig::set, sig::set);
        waitFor(() -> sig.get() != null);
        assertTrue(((BaseResponse<?>) sig.get()).isSuccess());
    }
}
