package com.cyvadex.stalk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileSetActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.NewFriendActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.ProfileMoreInfoActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.SetRemarkStarActivityActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.CommonGroupListActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.PicActivity;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.contact.SetRemarkStarLayout;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contacts tab, friend requests, profiles, sending requests, friend settings, remarks, more info. */
public class ContactsTest extends AppTest {

    private static final TIMCallBack NOTHING = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
        }

        @Override
        public void onSuccess() {
        }
    };

    private static String user(String mobile, String name) throws Exception {
        TIMManager.getInstance().logout(NOTHING);
        String uid = signedIn(mobile, name);
        ImServer.importAccount(uid, name, "");
        return uid;
    }

    private static void imAs(String uid) throws Exception {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), NOTHING);
        waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()));
    }

    private static void request(String from, String to, String wording) throws Exception {
        String me = TIMManager.getInstance().getLoginUser();
        imAs(from);
        TIMFriendRequest request = new TIMFriendRequest(to);
        request.setAddWording(wording);
        TIMFriendshipManager.getInstance().addFriend(request, null);
        imAs(me);
    }

    private static void befriend(String me, String other) throws Exception {
        request(other, me, "hi");
        TIMFriendResponse response = new TIMFriendResponse();
        response.setIdentifier(other);
        response.setResponseType(TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
        TIMFriendshipManager.getInstance().doResponse(response, null);
        waitFor(() -> TIMFriendshipManager.getInstance().queryFriend(other) != null);
    }

    private static void asUserSet(String uid, String key, Object value) throws Exception {
        String me = TIMManager.getInstance().getLoginUser();
        imAs(uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        TIMFriendshipManager.getInstance().modifySelfProfile(map, NOTHING);
        imAs(me);
    }

    private static Intent next() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    private static String toast() throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(text, view.isShown());
        view.performClick();
    }

    private static void pickPopup(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, position, 0);
    }

    private static ContactListView openContacts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_contact).performClick();
        waitFor(() -> main.findViewById(R.id.contact_layout) != null);
        return ((ContactLayout) main.findViewById(R.id.contact_layout)).getContactListView();
    }

    private static NewFriendActivity openNewFriends() throws Exception {
        Thread.sleep(510);
        return Robolectric.buildActivity(NewFriendActivity.class).setup().get();
    }

    private static RecyclerView rows(ContactListView list) {
        return (RecyclerView) list.getChildAt(0);
    }

    private static State.FriendLog log(String owner) {
        for (State.FriendLog log : backend.state.friendLogs) {
            if (String.valueOf(log.owner_uid).equals(owner)) return log;
        }
        return null;
    }

    private static FriendProfileActivity profile(String id, String name) throws Exception {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        FriendProfileActivity.FriendProfileLauncher.start(RuntimeEnvironment.getApplication(), info,
                TUIKitConstants.AddSourceType.Type_s_smart, "");
        return open(FriendProfileActivity.class, next());
    }

    private static View rowOf(RecyclerView list, String name) throws Exception {
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (name.equals(((TextView) row.findViewById(R.id.csa_name)).getText().toString())) return row;
        }
    }

    private static List<TIMFriendPendencyItem> pending() throws Exception {
        AtomicReference<List<TIMFriendPendencyItem>> items = new AtomicReference<>();
        TIMFriendPendencyRequest all = new TIMFriendPendencyRequest();
        all.setTimPendencyGetType(1);
        TIMFriendshipManager.getInstance().getPendencyList(all, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMFriendPendencyResponse response) {
                items.set(response.getItems());
            }
        });
        waitFor(() -> items.get() != null);
        return items.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsTabListsFriendsAndOpensEntries() throws Exception {
        String amy = user("13800003001", "Amy");
        String bob = user("13800003002", "Bob");
        String me = user("13800003000", "Me");
        befriend(me, bob);
        befriend(me, amy);
        ContactListView list = openContacts();
        waitFor(() -> list.getGroupData().size() == 2);
        assertEquals(amy, list.getGroupData().get(0).getId());
        row(rows(list), 2).performClick();
        Intent profile = next();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(amy, ((ChatInfo) profile.getSerializableExtra("content")).getId());
        row(rows(list), 0).performClick();
        assertEquals(NewFriendActivity.class.getName(), next().getComponent().getClassName());
        row(rows(list), 1).performClick();
        assertEquals(MyGroupListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newFriendsShowsImRequestsThroughTheBackendLog() throws Exception {
        String bob = user("13800003102", "Bob");
        String cat = user("13800003103", "Cat");
        String me = user("13800003100", "Me");
        request(bob, me, "我是Bob");
        request(cat, me, "我是Cat");
        NewFriendActivity activity = openNewFriends();
        RecyclerView list = activity.findViewById(R.id.new_friend_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        String name = ((TextView) first.findViewById(R.id.csa_name)).getText().toString();
        assertEquals("我是" + name, ((TextView) first.findViewById(R.id.txtApplyReason)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.applyadd).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.time).getVisibility());
        assertEquals(name.equals("Bob") ? "Cat" : "Bob", ((TextView) row(list, 1).findViewById(R.id.csa_name)).getText().toString());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.time).getVisibility());
        assertEquals(2, backend.state.friendLogs.stream().filter(l -> String.valueOf(l.owner_uid).equals(me)).count());
        assertEquals(0, log(me).status);
    }

    @Test
    public void acceptInNewFriendsMakesFriendsAndGreets() throws Exception {
        String bob = user("13800003202", "Bob");
        String me = user("13800003200", "Me");
        request(bob, me, "我是Bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.redmarktwo).isShown());
        NewFriendActivity activity = openNewFriends();
        RecyclerView list = activity.findViewById(R.id.new_friend_list);
        row(list, 0).findViewById(R.id.applyadd).performClick();
        assertEquals("已添加好友", toast());
        main.findViewById(R.id.tab_contact).performClick();
        waitFor(() -> !main.findViewById(R.id.redmarktwo).isShown());
        assertNotNull(TIMFriendshipManager.getInstance().queryFriend(bob));
        assertEquals(1, log(me).status);
        waitFor(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).getLastMsg() != null);
        assertEquals("我通过了你的朋友验证请求，现在我们可以开始聊天了",
                ((TIMTextElem) TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).getLastMsg().getElement(0)).getText());
        assertEquals("已添加", ((TextView) row(list, 0).findViewById(R.id.itemcheck)).getText().toString());
        imAs(bob);
        assertNotNull(TIMFriendshipManager.getInstance().queryFriend(me));
    }

    @Test
    public void acceptFromTheRequestersProfileOpensChat() throws Exception {
        String bob = user("13800003212", "Bob");
        String me = user("13800003210", "Me");
        request(bob, me, "我是Bob");
        NewFriendActivity activity = openNewFriends();
        row(activity.findViewById(R.id.new_friend_list), 0).performClick();
        Intent intent = next();
        assertEquals("我是Bob", ((ChatInfo) intent.getSerializableExtra("content")).getAddWording());
        FriendProfileActivity profile = open(FriendProfileActivity.class, intent);
        tap(profile, "通过验证");
        assertEquals("已通过好友申请，可以开始聊天啦", toast());
        assertEquals(ChatActivity.class.getName(), next().getComponent().getClassName());
        assertNotNull(TIMFriendshipManager.getInstance().queryFriend(bob));
        RecyclerView list = openNewFriends().findViewById(R.id.new_friend_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.itemcheck).getVisibility());
        assertEquals("已添加", ((TextView) row(list, 0).findViewById(R.id.itemcheck)).getText().toString());
    }

    @Test
    public void withdrawnRequestShowsTheImErrorAndAVanishedLogFailsTheAdd() throws Exception {
        String bob = user("13800003222", "Bob");
        String cat = user("13800003223", "Cat");
        String me = user("13800003220", "Me");
        request(bob, me, "我是Bob");
        request(cat, me, "我是Cat");
        NewFriendActivity activity = openNewFriends();
        RecyclerView list = activity.findViewById(R.id.new_friend_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        imAs(bob);
        TIMFriendshipManager.getInstance().deletePendency(2, Collections.singletonList(me), null);
        imAs(me);
        rowOf(list, "Bob").findViewById(R.id.applyadd).performClick();
        assertEquals("no such friend request", toast());
        assertNull(TIMFriendshipManager.getInstance().queryFriend(bob));
        backend.state.friendLogs.removeIf(log -> String.valueOf(log.from_uid).equals(cat));
        rowOf(list, "Cat").findViewById(R.id.applyadd).performClick();
        waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(TIMFriendshipManager.getInstance().queryFriend(cat));
    }

    @Test
    public void deleteRequestDropsItFromImAndTheLog() throws Exception {
        String bob = user("13800003302", "Bob");
        String me = user("13800003300", "Me");
        request(bob, me, "我是Bob");
        NewFriendActivity activity = openNewFriends();
        RecyclerView list = activity.findViewById(R.id.new_friend_list);
        row(list, 0).performLongClick();
        pickPopup(0);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(log(me));
        assertTrue(pending().isEmpty());
    }

    @Test
    public void deleteOfAVanishedLogSaysSo() throws Exception {
        String bob = user("13800003312", "Bob");
        String me = user("13800003310", "Me");
        request(bob, me, "我是Bob");
        NewFriendActivity activity = openNewFriends();
        View row = row(activity.findViewById(R.id.new_friend_list), 0);
        backend.state.friendLogs.clear();
        row.performLongClick();
        pickPopup(0);
        assertEquals("删除失败", toast());
    }

    @Test
    public void profileShowsAreaAndStartsChatUnderTheRemark() throws Exception {
        String amy = user("13800003401", "Amy");
        String me = user("13800003400", "Me");
        befriend(me, amy);
        TIMFriendshipManager.getInstance().modifyFriend(amy, Collections.singletonMap("Tag_SNS_IM_Remark", "老同学"), NOTHING);
        asUserSet(amy, "Tag_Profile_IM_Location", "110101");
        ContactListView list = openContacts();
        waitFor(() -> list.getGroupData().size() == 1);
        row(rows(list), 2).performClick();
        FriendProfileActivity profile = open(FriendProfileActivity.class, next());
        assertNotNull(withText(profile.getWindow().getDecorView(), "北京市 北京市 东城区"));
        tap(profile, "发消息");
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("老同学", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getChatName());
        assertEquals(amy, ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void addingYourselfIsRefused() throws Exception {
        String me = user("13800003410", "Me");
        tap(profile(me, "Me"), "添加好友");
        assertEquals("不能添加自己为好友", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void requestResultFollowsTheTargetsAllowType() throws Exception {
        String cat = user("13800003503", "Cat");
        String dan = user("13800003504", "Dan");
        String eve = user("13800003505", "Eve");
        String me = user("13800003500", "Me");
        asUserSet(dan, "Tag_Profile_IM_AllowType", "AllowType_Type_AllowAny");
        asUserSet(eve, "Tag_Profile_IM_AllowType", "AllowType_Type_DenyAny");
        tap(profile(cat, "Cat"), "添加好友");
        ApplyFriendOrGoupSureActivity apply = open(ApplyFriendOrGoupSureActivity.class, next());
        assertEquals("我是Me", text(apply, R.id.ceet_add_remark));
        assertEquals("46/50", text(apply, R.id.tv_text_num));
        waitFor(() -> "Cat".equals(text(apply, R.id.et_remark_name)));
        tap(apply, "发送");
        assertEquals("已发送添加好友申请，对方通过后就能聊天啦~", toast());
        assertTrue(apply.isFinishing());
        tap(profile(dan, "Dan"), "添加好友");
        tap(open(ApplyFriendOrGoupSureActivity.class, next()), "发送");
        assertEquals("已通过好友申请，可以开始聊天啦", toast());
        assertEquals("Dan", TIMFriendshipManager.getInstance().queryFriend(dan).getRemark());
        tap(profile(eve, "Eve"), "添加好友");
        tap(open(ApplyFriendOrGoupSureActivity.class, next()), "发送");
        assertEquals("对方已禁止加好友", toast());
        imAs(cat);
        assertEquals("我是Me", pending().get(0).getAddWording());
    }

    @Test
    public void overlongTextIsCutAndUnknownOrBlockingTargetsAreToldApart() throws Exception {
        String cat = user("13800003513", "Cat");
        String me = user("13800003510", "Me");
        imAs(cat);
        TIMFriendshipManager.getInstance().addBlackList(Collections.singletonList(me), null);
        imAs(me);
        tap(profile(cat, "Cat"), "添加好友");
        ApplyFriendOrGoupSureActivity apply = open(ApplyFriendOrGoupSureActivity.class, next());
        ((EditText) apply.findViewById(R.id.ceet_add_remark)).setText(new String(new char[60]).replace('\0', '好'));
        assertEquals(50, text(apply, R.id.ceet_add_remark).length());
        assertEquals("0/50", text(apply, R.id.tv_text_num));
        tap(apply, "发送");
        assertEquals("您已被被对方设置为黑名单", toast());
        ApplyFriendOrGoupSureActivity.Companion.show(RuntimeEnvironment.getApplication(), false, "999999",
                TUIKitConstants.AddSourceType.Type_s_id, "");
        ApplyFriendOrGoupSureActivity ghost = open(ApplyFriendOrGoupSureActivity.class, next());
        tap(ghost, "发送");
        assertEquals("请求的用户帐号不存在", toast());
        assertFalse(ghost.isFinishing());
    }

    @Test
    public void friendSettingsReportShareAndDelete() throws Exception {
        String amy = user("13800003601", "Amy");
        String me = user("13800003600", "Me");
        befriend(me, amy);
        FriendProfileActivity profile = profile(amy, "Amy");
        ((TitleBarLayout) ((ViewGroup) profile.findViewById(R.id.friend_profile)).getChildAt(0)).getRightGroup().performClick();
        FriendProfileSetActivity settings = open(FriendProfileSetActivity.class, next());
        tap(settings, "举报");
        Intent report = next();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(amy, report.getStringExtra("reportId"));
        assertEquals("1", report.getStringExtra("type"));
        tap(settings, "把他推荐给朋友");
        assertEquals(SelectConversationActivity.class.getName(), next().getComponent().getClassName());
        tap(settings, "删除好友");
        waitFor(settings::isFinishing);
        assertNull(TIMFriendshipManager.getInstance().queryFriend(amy));
        imAs(amy);
        assertNull(TIMFriendshipManager.getInstance().queryFriend(me));
    }

    @Test
    public void remarkPhoneNotesAndStarAreSavedOnTheFriend() throws Exception {
        String amy = user("13800003701", "Amy");
        String me = user("13800003700", "Me");
        befriend(me, amy);
        ContactListView list = openContacts();
        waitFor(() -> list.getGroupData().size() == 1);
        row(rows(list), 2).performLongClick();
        pickPopup(0);
        SetRemarkStarActivityActivity set = open(SetRemarkStarActivityActivity.class, next());
        ((LineControllerView) set.findViewById(R.id.lcv_remark_name)).getEtContent().setText("老同学");
        ((LineControllerView) set.findViewById(R.id.lcv_et_phone)).getEtContent().setText("13900000000");
        ((EditText) set.findViewById(R.id.ceet_remark_more)).setText(new String(new char[120]).replace('\0', '记'));
        ((LineControllerView) set.findViewById(R.id.lcv_set_star)).setChecked(true);
        File picture = new File(set.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "card.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        int files = backend.state.files.size();
        set.findViewById(R.id.iv_add_img_remark).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> backend.state.files.size() > files);
        String url = "/files/" + backend.state.files.keySet().toArray()[files];
        waitFor(() -> ((SetRemarkStarLayout) set.findViewById(R.id.srslayout)).getRemarkImg().endsWith(url));
        set.findViewById(R.id.iv_add_img_remark).performClick();
        Intent viewer = next();
        assertEquals(PicActivity.class.getName(), viewer.getComponent().getClassName());
        ((TitleBarLayout) set.findViewById(R.id.set_remark_star_titlebar)).getRightGroup().performClick();
        assertEquals("资料修改成功", toast());
        assertTrue(set.isFinishing());
        TIMFriend friend = TIMFriendshipManager.getInstance().queryFriend(amy);
        assertEquals("老同学", friend.getRemark());
        assertEquals("1", new String(friend.getCustomInfo().get("star"), StandardCharsets.UTF_8));
        String info = new String(friend.getCustomInfo().get("info"), StandardCharsets.UTF_8);
        assertTrue(info, info.contains("\"phone\":\"13900000000\"") && info.contains(url) && info.contains("\"remarkMore\":\"" + new String(new char[100]).replace('\0', '记') + "\""));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PicActivity pic = open(PicActivity.class, viewer);
        pic.findViewById(R.id.right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.local_photos_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> !new String(TIMFriendshipManager.getInstance().queryFriend(amy).getCustomInfo().get("info"), StandardCharsets.UTF_8).contains(url));
        String replaced = new String(TIMFriendshipManager.getInstance().queryFriend(amy).getCustomInfo().get("info"), StandardCharsets.UTF_8);
        assertTrue(replaced, replaced.contains("/files/img") && replaced.contains("\"phone\":\"13900000000\"") && replaced.contains("\"remarkMore\":\"记"));
    }

    @Test
    public void savingForAFormerFriendReportsTheImError() throws Exception {
        String amy = user("13800003711", "Amy");
        String me = user("13800003710", "Me");
        befriend(me, amy);
        ChatInfo info = new ChatInfo();
        info.setId(amy);
        SetRemarkStarActivityActivity.launcher.start(RuntimeEnvironment.getApplication(), info);
        SetRemarkStarActivityActivity set = open(SetRemarkStarActivityActivity.class, next());
        waitFor(() -> "".equals(((LineControllerView) set.findViewById(R.id.lcv_remark_name)).getEtContent().getText().toString()));
        imAs(amy);
        TIMFriendshipManager.getInstance().deleteFriends(Collections.singletonList(me), 2, null);
        imAs(me);
        ((TitleBarLayout) set.findViewById(R.id.set_remark_star_titlebar)).getRightGroup().performClick();
        assertTrue(toast().startsWith("资料修改失败=201 --- "));
        assertFalse(set.isFinishing());
    }

    @Test
    public void moreInfoShowsJoinTimeAndOpensCommonGroups() throws Exception {
        String amy = user("13800003801", "Amy");
        String me = user("13800003800", "Me");
        befriend(me, amy);
        asUserSet(amy, "Tag_Profile_Custom_CTime", "2024-05-01");
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Public", "同学群");
        param.setGroupId(backend.state.newGroup("Public", Integer.parseInt(me)).group_id);
        param.setMembers(Collections.singletonList(new TIMGroupMemberInfo(amy)));
        TIMGroupManager.getInstance().createGroup(param, null);
        FriendProfileActivity profile = profile(amy, "Amy");
        tap(profile, "更多资料");
        ProfileMoreInfoActivity more = open(ProfileMoreInfoActivity.class, next());
        LineControllerView common = more.findViewById(R.id.lcv_common_group);
        waitFor(() -> "1个 ".equals(common.getContent()));
        assertEquals("2024-05-01", ((LineControllerView) more.findViewById(R.id.lcv_join_time)).getContent());
        common.performClick();
        CommonGroupListActivity groups = open(CommonGroupListActivity.class, next());
        ContactListView list = groups.findViewById(R.id.group_list);
        waitFor(() -> list.getGroupData().size() == 1);
        assertEquals("同学群", list.getGroupData().get(0).getNickname());
        row(rows(list), 0).performClick();
        ChatInfo chat = (ChatInfo) next().getSerializableExtra("chatInfo");
        assertEquals(TIMConversationType.Group, chat.getType());
        assertEquals("同学群", chat.getChatName());
    }

    @Test
    public void noCommonGroupHidesTheRow() throws Exception {
        String amy = user("13800003811", "Amy");
        String me = user("13800003810", "Me");
        befriend(me, amy);
        ChatInfo info = new ChatInfo();
        info.setId(amy);
        ProfileMoreInfoActivity.Companion.start(RuntimeEnvironment.getApplication(), info);
        ProfileMoreInfoActivity more = open(ProfileMoreInfoActivity.class, next());
        waitFor(() -> more.getResultListInfo() != null);
        assertEquals(View.GONE, more.findViewById(R.id.lcv_common_group).getVisibility());
    }
}
