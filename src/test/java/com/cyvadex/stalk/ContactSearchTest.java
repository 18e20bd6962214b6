package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.friend.ui.AddUserFragment;
import com.cyvadex.stalk.friend.ui.ContactFragment;
import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.BlackListActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileSetActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.NewFriendActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WelcomeActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SearchImUserGroupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PrivacyActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ScannigQrDefaultActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity;
import com.cyvadex.stalk.widget.CustomDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout;
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recommended users, the add hub, the blacklist, inviting, the phone book, searching, scanning QR codes. */
public class ContactSearchTest extends AppTest {
    private static int mobiles;

    private static String person(String name) throws Exception {
        TIMManager.getInstance().logout(null);
        return signedIn(String.format("1362%07d", ++mobiles), name);
    }

    private static String mobile(String uid) {
        return backend.state.accounts.get(Integer.parseInt(uid)).mobile;
    }

    private static void loginAs(String uid) throws Exception {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), null);
        waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()));
    }

    private static void befriend(String other, String nick) throws Exception {
        String me = TIMManager.getInstance().getLoginUser();
        ImServer.importAccount(other, nick, "");
        loginAs(other);
        HashMap<String, Object> allow = new HashMap<>();
        allow.put("Tag_Profile_IM_AllowType", "AllowType_Type_AllowAny");
        TIMFriendshipManager.getInstance().modifySelfProfile(allow, null);
        loginAs(me);
        TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(other), null);
        waitFor(() -> TIMFriendshipManager.getInstance().queryFriend(other) != null);
    }

    private static String group(String name) throws Exception {
        String[] id = new String[1];
        TIMGroupManager.getInstance().createGroup(new TIMGroupManager.CreateGroupParam("Public", name), new TIMValueCallBack<String>() {
            public void onError(int code, String desc) {
            }

            public void onSuccess(String groupId) {
                id[0] = groupId;
            }
        });
        waitFor(() -> id[0] != null);
        return id[0];
    }

    private static Intent started(Class<?> screen) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T follow(Class<T> screen) throws Exception {
        return open(screen, started(screen));
    }

    private static String chatId(Intent intent, String key) {
        return ((ChatInfo) intent.getSerializableExtra(key)).getId();
    }

    private static View laidOut(View view) {
        View root = view.getRootView();
        root.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return view;
    }

    private static View row(RecyclerView list, int position) {
        laidOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> kind) throws Exception {
        waitFor(() -> {
            laidOut(activity.getWindow().getDecorView());
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (kind.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return kind.cast(f);
        return null;
    }

    private static AddUserFragment addUserTab() throws Exception {
        AddUserOrGoupActivity.Companion.launch(RuntimeEnvironment.getApplication(), "1");
        return fragment(follow(AddUserOrGoupActivity.class), AddUserFragment.class);
    }

    private static void type(Activity screen, String text) {
        ((SearchTopLayout) screen.findViewById(R.id.ll_search_top)).getCeetEt().setText(text);
    }

    private static void search(Activity screen) {
        ((SearchTopLayout) screen.findViewById(R.id.ll_search_top)).getCeetEt().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendsStrangersAndOffersTheirProfileAndARequest() throws Exception {
        backend.state.accounts.clear();
        String stranger = person("张三");
        String friend = person("李四");
        String me = person("王五");
        befriend(friend, "李四");
        AddUserFragment tab = addUserTab();
        RecyclerView list = tab.getView().findViewById(R.id.rv_add_user);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("张三", text(row(list, 0), R.id.tv_realname));
        assertEquals("我的司聊号：" + me, text(tab.getView(), R.id.tv_stalk_id));
        row(list, 0).findViewById(R.id.tv_action).performClick();
        Intent apply = started(ApplyFriendOrGoupSureActivity.class);
        assertEquals(stranger, apply.getStringExtra("addId"));
        assertEquals("我是王五", apply.getStringExtra("addSourceDesc"));
        row(list, 0).performClick();
        assertEquals(stranger, chatId(started(FriendProfileActivity.class), "content"));
    }

    @Test
    public void hubOpensOnTheUserTabOrTheRequestedGroupTab() throws Exception {
        person("王五");
        NewFriendActivity newFriends = open(NewFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        ((TitleBarLayout) newFriends.findViewById(R.id.new_friend_titlebar)).getRightGroup().performClick();
        ViewPager pager = follow(AddUserOrGoupActivity.class).findViewById(R.id.pager);
        assertEquals("加人", pager.getAdapter().getPageTitle(0));
        assertEquals("加群", pager.getAdapter().getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());
        AddUserOrGoupActivity.Companion.launch(RuntimeEnvironment.getApplication(), "2");
        assertEquals(1, ((ViewPager) follow(AddUserOrGoupActivity.class).findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void friendBlacklistedFromTheirSettingsShowsOnTheBlacklistAndLeavesIt() throws Exception {
        String blocked = person("张三");
        person("王五");
        befriend(blocked, "张三");
        ChatInfo info = new ChatInfo();
        info.setId(blocked);
        FriendProfileSetActivity.Companion.start(RuntimeEnvironment.getApplication(), info);
        View row = find(follow(FriendProfileSetActivity.class).getWindow().getDecorView(), "加入黑名单");
        while (first(row, Switch.class) == null) row = (View) row.getParent();
        Switch black = first(row, Switch.class);
        assertTrue(black.isShown());
        black.performClick();
        PrivacyActivity privacy = open(PrivacyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class));
        privacy.findViewById(R.id.cl_black_list).performClick();
        ActivityController<BlackListActivity> screen = Robolectric.buildActivity(BlackListActivity.class, started(BlackListActivity.class)).setup();
        ContactListView list = screen.get().findViewById(R.id.black_list);
        waitFor(() -> list.getGroupData().size() == 1);
        assertEquals(blocked, list.getGroupData().get(0).getId());
        row((RecyclerView) list.getChildAt(0), 0).performClick();
        assertEquals(blocked, chatId(started(FriendProfileActivity.class), "content"));
        black.performClick();
        screen.pause().resume();
        waitFor(() -> list.getGroupData().isEmpty());
    }

    @Test
    public void wechatInviteSendsTheShareCardSavedAtStart() throws Exception {
        person("王五");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        started(MainActivity.class);
        NewFriendActivity newFriends = open(NewFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        newFriends.findViewById(R.id.ic_weixin).performClick();
        Intent wechat = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) wechat = i;
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals(backend.state.share.url, wechat.getExtras().getString("_wxwebpageobject_webpageUrl"));
        assertEquals(backend.state.share.title, wechat.getExtras().getString("_wxobject_title"));
    }

    public static class PhoneBook extends ContentProvider {
        static final List<String[]> people = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : people) cursor.addRow(person);
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static int dialogsBeforeBook;

    private static boolean uploaded() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog d : shown.subList(dialogsBeforeBook, shown.size())) if (d instanceof CustomDialog) return true;
        return false;
    }

    private static AdressBActivity phoneBook(String... people) throws Exception {
        PhoneBook.people.clear();
        for (int i = 0; i < people.length; i += 2) PhoneBook.people.add(new String[]{people[i], people[i + 1]});
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        NewFriendActivity newFriends = open(NewFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        newFriends.findViewById(R.id.ic_phone).performClick();
        dialogsBeforeBook = ShadowDialog.getShownDialogs().size();
        return follow(AdressBActivity.class);
    }

    @Test
    public void phoneBookOffersRegisteredPeopleAndInvitesTheRest() throws Exception {
        String zhang = person("张三");
        String friend = person("李四");
        person("王五");
        befriend(friend, "李四");
        AdressBActivity book = phoneBook("老张", mobile(zhang), "李四", mobile(friend), "小刘", "139 0000-1111");
        RecyclerView list = book.findViewById(R.id.chat_rv);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = row(list, i).findViewById(R.id.tv_information);
            shown.add(name == null ? "" : name.getText().toString());
        }
        int zhangRow = shown.indexOf("老张"), liuRow = shown.indexOf("小刘");
        assertTrue(shown.toString(), zhangRow >= 0 && liuRow >= 0);
        assertFalse(shown.toString(), shown.toString().contains("李四"));
        assertTrue(uploaded());
        row(list, zhangRow).findViewById(R.id.tv_option).performClick();
        assertEquals(zhang, chatId(started(FriendProfileActivity.class), "content"));
        row(list, liuRow).findViewById(R.id.tv_option).performClick();
        waitFor(() -> "已发送邀请短信".equals(toast()));
        assertTrue(backend.state.invitedMobiles.contains("13900001111"));
    }

    @Test
    public void emptyPhoneBookUploadsNothing() throws Exception {
        person("王五");
        phoneBook();
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(uploaded());
    }

    @Test
    public void searchByPhoneFindsTheUserAndUnknownNumbersAreRefused() throws Exception {
        String zhang = person("张三");
        person("王五");
        addUserTab().getView().findViewById(R.id.stl_add_user).performClick();
        SearchUserGroupActivity search = follow(SearchUserGroupActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        type(search, "13699999999");
        assertEquals("搜索用户：13699999999", text(row(list, 0), R.id.title));
        search(search);
        waitFor(() -> "该用户不存在".equals(toast()));
        type(search, mobile(zhang));
        row(list, 0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.username) != null);
        assertEquals("张三", text(row(list, 0), R.id.username));
        row(list, 0).performClick();
        Intent profile = started(FriendProfileActivity.class);
        assertEquals(zhang, chatId(profile, "content"));
        assertEquals(TUIKitConstants.AddSourceType.Type_s_phone, profile.getSerializableExtra("addSource"));
    }

    @Test
    public void contactSearchListsMatchingFriendsAndGroupsElseOffersServerSearch() throws Exception {
        String friend = person("李四");
        person("王五");
        befriend(friend, "李四");
        String groupId = group("李四的车友群");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactFragment()).commitNow();
        ((ContactLayout) host.findViewById(R.id.contact_layout)).getSearchTopLayout().performClick();
        SearchUserGroupActivity search = follow(SearchUserGroupActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        waitFor(() -> !search.getFriendList().isEmpty() && !search.getGroupList().isEmpty());
        type(search, "李四");
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("联系人", text(row(list, 0), R.id.groupName));
        assertEquals("群聊", text(row(list, 3), R.id.groupName));
        assertEquals("", ((TextView) ((android.view.ViewGroup) row(list, 2)).getChildAt(0)).getText().toString());
        row(list, 1).performClick();
        assertEquals(friend, chatId(started(FriendProfileActivity.class), "content"));
        row(list, 4).performClick();
        assertEquals(groupId, started(GroupDetailActivity.class).getStringExtra("group_id"));
        type(search, "赵六");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("搜索群聊：赵六", text(row(list, 1), R.id.title));
    }

    @Test
    public void imSearchOpensChatsAndLooksUpIdsButNotMyOwn() throws Exception {
        String friend = person("李四");
        String stranger = person("张三");
        String me = person("王五");
        ImServer.importAccount(stranger, "张三", "");
        befriend(friend, "李四");
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).findViewById(R.id.conversation_stl).performClick();
        SearchImUserGroupActivity search = follow(SearchImUserGroupActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        waitFor(() -> !search.getFriends().isEmpty());
        type(search, "李四");
        row(list, 1).performClick();
        assertEquals(friend, chatId(started(ChatActivity.class), "chatInfo"));
        type(search, stranger);
        row(list, 0).performClick();
        assertEquals(stranger, chatId(started(FriendProfileActivity.class), "content"));
        type(search, me);
        row(list, 0).performClick();
        assertEquals("不能搜索自己", toast());
        type(search, "1");
        type(search, "999999");
        row(list, 0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.tv_search_empty).equals("该用户不存在"));
    }

    private static void albumHolds(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        ImageIO.write(image, "png", new File(dir, "qr" + System.nanoTime() + ".png"));
    }

    private static void scanFromAlbum(String text) throws Exception {
        albumHolds(text);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        addUserTab().getView().findViewById(R.id.ll_scan).performClick();
        ScanningQrActivity scanner = follow(ScanningQrActivity.class);
        scanner.findViewById(R.id.scanning_pic).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    }

    @Test
    public void albumQrOfAUserOpensTheirProfile() throws Exception {
        String zhang = person("张三");
        person("王五");
        scanFromAlbum("http://qrapi.service.example/api/v1/qrcode?type=1&code=" + zhang);
        Intent profile = started(FriendProfileActivity.class);
        assertEquals(zhang, chatId(profile, "content"));
        assertEquals(TUIKitConstants.AddSourceType.Type_code, profile.getSerializableExtra("addSource"));
    }

    @Test
    public void appQrTheServerRejectsFallsBackToTheTextScreen() throws Exception {
        person("王五");
        String qr = "http://qrapi.service.example/api/v1/qrcode?type=1&code=1";
        scanFromAlbum(qr);
        Intent shown = started(ScannigQrDefaultActivity.class);
        assertEquals(qr, shown.getStringExtra("content"));
        assertEquals(Constants.scannigQrDefault.fail.value, shown.getStringExtra("type"));
    }

    @Test
    public void otherQrTextIsShownAndCopiedOnLongPress() throws Exception {
        person("王五");
        scanFromAlbum("WIFI:S:home;P:secret;;");
        ScannigQrDefaultActivity result = follow(ScannigQrDefaultActivity.class);
        TextView content = result.findViewById(R.id.scannig_content);
        assertEquals("如需浏览，可尝试长按网址复制后使用浏览器访问WIFI:S:home;P:secret;;", content.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.constraint_fail).getVisibility());
        content.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:home;P:secret;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }
}
