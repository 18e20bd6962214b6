package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvadex.stalk.mvp.ui.activity.MainActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.AssistantActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatDetailActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.SelectFriendListActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.SetRemarkStarActivityActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupConversationManageActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupTipsActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.location.ChatOpenLocationActivity;
import com.tencent.qcloud.tim.uikit.modules.location.ChatSendSelectLocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.State;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Conversations, the chat screen and its messages, chat details, reports, the assistant, push and notifications. */
public class ChatTest extends AppTest {
    private static final AtomicInteger mobiles = new AtomicInteger(1000);
    private final Application app = RuntimeEnvironment.getApplication();
    private String me;

    private String signIn() throws Exception {
        me = signedIn("1397" + String.format("%07d", mobiles.incrementAndGet()), "我");
        return me;
    }

    /** Runs r as another user's device, then logs the app's user back in. */
    private void as(String uid, Runnable r) {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), null);
        r.run();
        TIMManager.getInstance().login(me, ImServer.userSig(me), null);
    }

    private void friend(String uid, String nick) {
        ImServer.importAccount(uid, nick, "");
        as(uid, () -> {
            HashMap<String, Object> profile = new HashMap<>();
            profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_AllowAny");
            TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
        });
        TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(uid), null);
    }

    private void send(String from, TIMConversationType type, String to, TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        as(from, () -> TIMManager.getInstance().getConversation(type, to).sendMessage(msg, null));
    }

    private static TIMTextElem text(String s) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        return elem;
    }

    private static TIMCustomElem card(int type, String id) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setDesc(id);
        elem.setData(String.valueOf(type).getBytes(StandardCharsets.UTF_8));
        return elem;
    }

    private String group(String name, String... members) {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private", name);
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String m : members) list.add(new TIMGroupMemberInfo(m));
        param.setMembers(list);
        String[] id = new String[1];
        TIMGroupManager.getInstance().createGroup(param, new com.tencent.imsdk.TIMValueCallBack<String>() {
            public void onError(int code, String desc) { }
            public void onSuccess(String s) { id[0] = s; }
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return id[0];
    }

    /** The last message of the user's conversation with peer, read on that user's device. */
    private TIMMessage lastOf(String user, TIMConversationType type, String peer) {
        TIMMessage[] last = new TIMMessage[1];
        as(user, () -> last[0] = TIMManager.getInstance().getConversation(type, peer).getLastMsg());
        return last[0];
    }

    private static ChatInfo chatInfo(TIMConversationType type, String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    private static Intent with(Class<?> screen, String key, java.io.Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private ChatActivity openChat(TIMConversationType type, String id, String name) throws Exception {
        return open(ChatActivity.class, with(ChatActivity.class, "chatInfo", chatInfo(type, id, name)));
    }

    private static void relayout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Every text shown under root. */
    private static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static String shown(Activity activity) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        relayout(activity);
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the text as a person would: the nearest view that listens to clicks gets it. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text + " in " + texts(root), v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, String text) throws Exception {
        waitFor(() -> {
            relayout(activity);
            return find(activity.getWindow().getDecorView(), text) != null;
        });
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Ticks the check box on the row that shows text. */
    private static void tick(Activity activity, String text) throws Exception {
        waitFor(() -> {
            relayout(activity);
            return find(activity.getWindow().getDecorView(), text) != null;
        });
        View v = find(activity.getWindow().getDecorView(), text);
        while (first(v, CompoundButton.class) == null) v = (View) v.getParent();
        first(v, CompoundButton.class).performClick();
    }

    private static void longPress(Activity activity, String text) throws Exception {
        tap(activity, text);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
    }

    /** Reads the messages of user's C2C conversation with peer on user's device. */
    private <T> T onDevice(String user, String peer, java.util.function.Function<List<TIMMessage>, T> read) throws Exception {
        Object[] result = new Object[1];
        as(user, () -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getMessage(20, null,
                new com.tencent.imsdk.TIMValueCallBack<List<TIMMessage>>() {
                    public void onError(int code, String desc) { }
                    public void onSuccess(List<TIMMessage> msgs) { result[0] = read.apply(msgs); }
                }));
        waitFor(() -> result[0] != null);
        return (T) result[0];
    }

    private static void choose(String action) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(action)) {
                list.performItemClick(item, i, i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + action);
    }

    private static Dialog dialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        d.getWindow().getDecorView().measure(0, 0);
        return d;
    }

    private static Intent next(Context from) throws Exception {
        waitFor(() -> shadowOf((android.content.ContextWrapper) from).peekNextStartedActivity() != null);
        return shadowOf((android.content.ContextWrapper) from).getNextStartedActivity();
    }

    private static boolean toasted(String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.showedToast(text);
    }

    @Test
    public void openC2CChatShowsHistoryAndDetailsOpenFromTitle() throws Exception {
        signIn();
        friend("u2", "Bob");
        send("u2", TIMConversationType.C2C, me, text("你好呀"));
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        waitFor(() -> shown(chat).contains("你好呀"));
        assertTrue(shown(chat).contains("Bob"));
        ((ChatLayout) chat.findViewById(R.id.chat_layout)).getTitleBar().getRightGroup().performClick();
        Intent details = next(app);
        assertEquals(ChatDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("u2", ((ChatInfo) details.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void groupChatTakesTheGroupNameAndOpensGroupManagement() throws Exception {
        signIn();
        ImServer.importAccount("u2", "Bob", "");
        String gid = group("骑行群", "u2");
        ChatActivity chat = openChat(TIMConversationType.Group, gid, "旧名字");
        waitFor(() -> shown(chat).contains("骑行群"));
        assertFalse(shown(chat).contains("旧名字"));
        ((ChatLayout) chat.findViewById(R.id.chat_layout)).getTitleBar().getRightGroup().performClick();
        Intent manage = next(chat);
        assertEquals(GroupConversationManageActivity.class.getName(), manage.getComponent().getClassName());
    }

    @Test
    public void typedTextReachesThePeer() throws Exception {
        signIn();
        friend("u2", "Bob");
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        first(chat.findViewById(R.id.chat_layout), EditText.class).setText("今晚出发 😀");
        tap(chat, "发送");
        waitFor(() -> shown(chat).contains("今晚出发 😀"));
        assertEquals("今晚出发 😀", ((TIMTextElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0)).getText());
    }

    @Test
    public void photoAndFileReachThePeer() throws Exception {
        signIn();
        friend("u2", "Bob");
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "trip.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        tap(chat, "+");
        tap(chat, "图片");
        AlertDialog album = (AlertDialog) dialog();
        album.getListView().performItemClick(null, 0, 0);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> lastOf("u2", TIMConversationType.C2C, me) != null);
        assertEquals(photo.getAbsolutePath(), ((TIMImageElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0)).getPath());

        tap(chat, "+");
        tap(chat, "文件");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getFilesDir(), "plan.pdf"))));
        waitFor(() -> shown(chat).contains("[文件]plan.pdf"));
        assertEquals("plan.pdf", ((TIMFileElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0)).getFileName());

        // A document picker's content address: sent under the provider's name, from a local copy.
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/42");
        shadowOf(app.getContentResolver()).setCursor(doc, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return "notes.txt"; }
            @Override public void close() { }
        });
        shadowOf(app.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream("see you".getBytes(StandardCharsets.UTF_8)));
        tap(chat, "+");
        tap(chat, "文件");
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(doc));
        waitFor(() -> shown(chat).contains("[文件]notes.txt"));
        File copy = new File(((TIMFileElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0)).getPath());
        assertEquals("see you", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void deleteAndRevokeTheMessagePressed() throws Exception {
        signIn();
        friend("u2", "Bob");
        send("u2", TIMConversationType.C2C, me, text("早上好"));
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        first(chat.findViewById(R.id.chat_layout), EditText.class).setText("晚点到");
        tap(chat, "发送");
        longPress(chat, "早上好");
        choose("删除");
        assertFalse(shown(chat).contains("早上好"));
        assertEquals("晚点到", ((TIMTextElem) lastOf(me, TIMConversationType.C2C, "u2").getElement(0)).getText());
        assertTrue(this.<Boolean>onDevice(me, "u2", msgs -> msgs.size() == 1));

        longPress(chat, "晚点到");
        choose("撤回");
        waitFor(() -> shown(chat).contains("您撤回了一条消息"));
        assertTrue(lastOf("u2", TIMConversationType.C2C, me).isRevoked());
    }

    @Test
    public void pickedPlaceIsSentAsLocation() throws Exception {
        signIn();
        friend("u2", "Bob");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        tap(chat, "+");
        tap(chat, "位置");
        Intent pick = next(chat);
        assertEquals(ChatSendSelectLocationActivity.class.getName(), pick.getComponent().getClassName());
        ChatSendSelectLocationActivity map = open(ChatSendSelectLocationActivity.class, pick);
        waitFor(() -> ((RecyclerView) map.findViewById(com.tencent.qcloud.tim.uikit.R.id.rv_poi_search)).getAdapter().getItemCount() > 0);
        map.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_location_send).performClick();
        assertTrue(map.isFinishing());
        waitFor(() -> lastOf("u2", TIMConversationType.C2C, me) != null);
        TIMLocationElem sent = (TIMLocationElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0);
        assertTrue(sent.getDesc().contains(","));
        assertEquals(39.9, sent.getLatitude(), 0.02);
    }

    @Test
    public void receivedLocationOpensTheMapAndNavigates() throws Exception {
        signIn();
        friend("u2", "Bob");
        TIMLocationElem place = new TIMLocationElem();
        place.setDesc("天安门,东长安街");
        place.setLatitude(39.9087);
        place.setLongitude(116.3975);
        send("u2", TIMConversationType.C2C, me, place);
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        tap(chat, "天安门");
        Intent open = next(app);
        assertEquals(ChatOpenLocationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(39.9087, open.getDoubleExtra("latitude", 0), 1e-6);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.95);
        here.setLongitude(116.35);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ChatOpenLocationActivity map = open(ChatOpenLocationActivity.class, open);
        tap(map, "天安门");
        Intent guide = next(map);
        assertEquals(Intent.ACTION_VIEW, guide.getAction());
        assertTrue(guide.getData().toString().startsWith("http://uri.amap.com/navigation?to="));
    }

    @Test
    public void chatDetailsPinMuteClearAndReport() throws Exception {
        signIn();
        friend("u2", "Bob");
        send("u2", TIMConversationType.C2C, me, text("一条旧消息"));
        ChatDetailActivity details = open(ChatDetailActivity.class, with(ChatDetailActivity.class, "chatInfo",
                chatInfo(TIMConversationType.C2C, "u2", "Bob")));
        waitFor(() -> shown(details).contains("Bob"));
        first(details.findViewById(R.id.chat_to_top), CompoundButton.class).performClick();
        assertTrue(ConversationManagerKit.getInstance().isTopConversation("u2"));
        first(details.findViewById(R.id.lcv_msg_disturb), CompoundButton.class).performClick();
        waitFor(() -> "2".equals(new String(TIMFriendshipManager.getInstance().queryFriend("u2").getCustomInfo().get("recvOpt"))));
        details.findViewById(R.id.lcv_clear_history).performClick();
        tap(dialog().getWindow().getDecorView(), "清空");
        assertTrue(toasted("已清空聊天记录"));
        assertNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "u2").getLastMsg());
        details.findViewById(R.id.chat_report).performClick();
        Intent report = next(details);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("u2", report.getStringExtra("reportId"));
        assertEquals("1", report.getStringExtra("type"));
    }

    @Test
    public void friendCardGoesIntoTheOpenChat() throws Exception {
        signIn();
        friend("u2", "Bob");
        friend("u3", "Carol");
        ActivityController<ChatActivity> c2c = Robolectric.buildActivity(ChatActivity.class, with(ChatActivity.class, "chatInfo", chatInfo(TIMConversationType.C2C, "u2", "Bob"))).setup();
        ChatActivity chat = c2c.get();
        tap(chat, "+");
        tap(chat, "名片");
        Intent pick = next(chat);
        assertEquals(SelectFriendListActivity.class.getName(), pick.getComponent().getClassName());
        SelectFriendListActivity friends = open(SelectFriendListActivity.class, pick);
        tap(friends, "Carol");
        waitFor(friends::isFinishing);
        assertTrue(toasted("消息已发送"));
        TIMCustomElem card = (TIMCustomElem) lastOf("u2", TIMConversationType.C2C, me).getElement(0);
        assertEquals("u3", card.getDesc());
        c2c.pause().stop().destroy();
        String gid = group("车友群", "u2");
        ChatActivity groupChat = openChat(TIMConversationType.Group, gid, "车友群");
        tap(groupChat, "+");
        tap(groupChat, "名片");
        SelectFriendListActivity again = open(SelectFriendListActivity.class, next(groupChat));
        tap(again, "Carol");
        waitFor(again::isFinishing);
        assertEquals("u3", ((TIMCustomElem) lastOf("u2", TIMConversationType.Group, gid).getElement(0)).getDesc());
    }

    @Test
    public void cardMessagesOpenTheProfileOrTellTheGroupIsGone() throws Exception {
        signIn();
        friend("u2", "Bob");
        ImServer.importAccount("u3", "Carol", "");
        String[] gid = new String[1];
        as("u2", () -> gid[0] = group("散伙群", "u3"));
        ImServer.destroyGroup(gid[0]);
        send("u2", TIMConversationType.C2C, me, card(2049, "u3"));
        send("u2", TIMConversationType.C2C, me, card(2050, gid[0]));
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        waitFor(() -> shown(chat).contains("群已解散"));
        tap(chat, "Carol");
        Intent profile = next(chat);
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void avatarOpensThePartnersProfileNotMine() throws Exception {
        signIn();
        friend("u2", "Bob");
        send(me, TIMConversationType.C2C, "u2", text("我先说"));
        send("u2", TIMConversationType.C2C, me, text("看我头像"));
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        waitFor(() -> shown(chat).contains("看我头像"));
        MessageRows rows = new MessageRows(chat);
        rows.row(1).getChildAt(1).performClick();
        assertNull(shadowOf(app).peekNextStartedActivity());
        rows.row(2).getChildAt(0).performClick();
        Intent profile = next(app);
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    /** The chat's message rows as shown. */
    private static final class MessageRows {
        final RecyclerView list;

        MessageRows(ChatActivity chat) {
            ViewGroup layout = chat.findViewById(R.id.chat_layout);
            list = (RecyclerView) layout.getChildAt(1);
            relayout(chat);
        }

        ViewGroup row(int position) {
            return (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        }
    }

    @Test
    public void messageIsForwardedToAnotherConversation() throws Exception {
        signIn();
        friend("u2", "Bob");
        friend("u3", "Carol");
        send("u3", TIMConversationType.C2C, me, text("早"));
        send("u2", TIMConversationType.C2C, me, text("周末去爬山"));
        ChatActivity chat = openChat(TIMConversationType.C2C, "u2", "Bob");
        longPress(chat, "周末去爬山");
        choose("分享");
        Intent pick = next(chat);
        SelectConversationActivity select = open(SelectConversationActivity.class, pick);
        tap(select, "Carol");
        tap(dialog().getWindow().getDecorView(), "发送");
        waitFor(select::isFinishing);
        assertEquals("周末去爬山", ((TIMTextElem) lastOf("u3", TIMConversationType.C2C, me).getElement(0)).getText());
    }

    @Test
    public void searchFiltersByTitleAndNothingIsSentWithoutAMessage() throws Exception {
        signIn();
        friend("u2", "Bob");
        friend("u3", "Carol");
        send("u3", TIMConversationType.C2C, me, text("早"));
        send("u2", TIMConversationType.C2C, me, text("晚"));
        SelectConversationActivity.Companion.setSharedInfo(null);
        Intent intent = new Intent(app, SelectConversationActivity.class).putExtra("optType", 1);
        SelectConversationActivity select = open(SelectConversationActivity.class, intent);
        waitFor(() -> shown(select).contains("Carol") && shown(select).contains("Bob"));
        EditText search = select.findViewById(R.id.cett_search_tag);
        search.setText("Car");
        assertFalse(shown(select).contains("Bob"));
        tap(select, "Carol");
        assertNull(ShadowDialog.getLatestDialog());
        search.setText("");
        waitFor(() -> shown(select).contains("Bob"));
    }

    @Test
    public void reportWithReasonAndScreenshotIsFiled() throws Exception {
        signIn();
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "shot.png"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = backend.state.reports.size();
        int files = backend.state.files.size();
        ReportActivity report = open(ReportActivity.class, new Intent(app, ReportActivity.class)
                .putExtra("reportId", "u2").putExtra("type", "1"));
        tick(report, "欺诈");
        RecyclerView images = report.findViewById(R.id.rv_report_img);
        relayout(report);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog album = dialog();
        ListView list = ((android.app.AlertDialog) album).getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((android.app.AlertDialog) album).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TitleBarLayout) report.findViewById(R.id.titlebar_report)).getRightGroup().performClick();
        waitFor(() -> backend.state.files.size() > files);
        waitFor(() -> backend.state.reports.size() > before);
        waitFor(report::isFinishing);
        assertTrue(toasted("已提交举报"));
        assertEquals("2", backend.state.reports.get(before).get("report_reason_type"));
        assertEquals("u2", backend.state.reports.get(before).get("reported_id"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportChecksReasonOtherTextAndScreenshot() throws Exception {
        signIn();
        ReportActivity report = open(ReportActivity.class, new Intent(app, ReportActivity.class)
                .putExtra("reportId", "u2").putExtra("type", "1"));
        View submit = ((TitleBarLayout) report.findViewById(R.id.titlebar_report)).getRightGroup();
        submit.performClick();
        assertTrue(toasted("请选择举报原因"));
        tick(report, "其他");
        submit.performClick();
        assertTrue(toasted("请输入举报原因"));
        tick(report, "其他");
        tick(report, "广告骚扰");
        submit.performClick();
        assertTrue(toasted("至少上传一张图"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void assistantShowsMessagesNewestAtTheBottom() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        tap(main, "小助手");
        AssistantActivity assistant = open(AssistantActivity.class, next(main));
        waitFor(() -> shown(assistant).contains("欢迎使用Stalk"));
        String screen = shown(assistant);
        assertTrue(screen.indexOf("欢迎使用Stalk") < screen.indexOf("常见问题”里找到答案"));
    }

    @Test
    public void messageTabListsConversationsAndOpensTheChat() throws Exception {
        signIn();
        friend("u3", "Carol");
        send("u3", TIMConversationType.C2C, me, text("Carol 的消息"));
        send("u3", TIMConversationType.C2C, me, text("Carol 又来了"));
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> shown(main).contains("Carol 又来了"));
        send("u3", TIMConversationType.C2C, me, text("Carol 在路上"));
        waitFor(() -> shown(main).contains("Carol 在路上"));
        tap(main, "Carol");
        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u3", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        SetRemarkStarActivityActivity.launcher.start(app, (ChatInfo) chat.getSerializableExtra("chatInfo"));
        SetRemarkStarActivityActivity remark = open(SetRemarkStarActivityActivity.class, next(main));
        ((LineControllerView) remark.findViewById(R.id.lcv_remark_name)).getEtContent().setText("老同学");
        ((TitleBarLayout) remark.findViewById(R.id.set_remark_star_titlebar)).getRightGroup().performClick();
        waitFor(() -> shown(main).contains("老同学"));
    }

    @Test
    public void emptyListSuggestsContactsWithAnAccountAndNearbyGroups() throws Exception {
        String mobile = "1397" + String.format("%07d", mobiles.incrementAndGet());
        call("GET", "/v1/sms/send?mobile=" + mobile, null, null);
        call("POST", "/v1/auth/register", null, "mobile=" + mobile + "&password=abc123&code=" + backend.lastSmsCode(mobile));
        String lilei = null;
        for (State.Account a : backend.state.accounts.values()) if (a.mobile.equals(mobile)) { a.realname = "李雷"; lilei = String.valueOf(a.uid); }
        backend.state.newGroup("Public", Integer.parseInt(lilei)).name = "周末爬山";
        signIn();
        ContactSearchTest.PhoneBook.people.clear();
        ContactSearchTest.PhoneBook.people.add(new String[]{"雷雷", mobile});
        ContactSearchTest.PhoneBook.people.add(new String[]{"没注册", "13000000000"});
        ProviderInfo book = new ProviderInfo();
        book.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(ContactSearchTest.PhoneBook.class).create(book);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        View list = main.findViewById(R.id.conversation_list);
        waitFor(() -> {
            relayout(main);
            String rows = texts(list);
            return rows.indexOf("通讯录好友") >= 0 && rows.indexOf("李雷") > rows.indexOf("通讯录好友")
                    && rows.indexOf("推荐群组") > rows.indexOf("李雷") && rows.indexOf("周末爬山") > rows.indexOf("推荐群组");
        });
        assertFalse(texts(list).contains("没注册"));
        tap(main, "李雷");
        Intent profile = next(main);
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(lilei, ((ChatInfo) profile.getSerializableExtra("content")).getId());
    }

    @Test
    public void groupNoticeRowShowsAJoinRequestAndOpensTheNotices() throws Exception {
        signIn();
        ImServer.importAccount("u5", "Lily", "");
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Public", "周末爬山");
        String[] gid = new String[1];
        TIMGroupManager.getInstance().createGroup(param, new com.tencent.imsdk.TIMValueCallBack<String>() {
            public void onError(int code, String desc) { }
            public void onSuccess(String id) { gid[0] = id; }
        });
        waitFor(() -> gid[0] != null);
        as("u5", () -> TIMGroupManager.getInstance().applyJoinGroup(gid[0], "我想加入", null));
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        waitFor(() -> shown(main).contains("Lily 申请加入群聊"));
        tap(main, "Lily 申请加入群聊");
        assertEquals(GroupTipsActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void passwordLoginBindsThePushAliasToTheUid() throws Exception {
        String mobile = "1397" + String.format("%07d", mobiles.incrementAndGet());
        me = signedIn(mobile, "我");
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        alias.set(null, null);
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.phoneEditText)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("abc123");
        login.findViewById(R.id.loginButton).performClick();
        waitFor(() -> me.equals(alias.get(null)));
    }

    @Test
    public void inTheBackgroundMessagesAndRequestsNotifyUnlessMuted() throws Exception {
        signIn();
        friend("u2", "Bob");
        friend("u3", "Carol");
        TIMFriendshipManager.getInstance().modifyFriend("u3", Collections.singletonMap("Tag_SNS_Custom_recvOpt", (Object) "2"), null);
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        send("u2", TIMConversationType.C2C, me, text("下班没"));
        waitFor(() -> shadowOf(notifications).getNotification(1) != null);
        assertTrue(shadowOf(notifications).getNotification(1).extras.getCharSequence("android.text").toString().contains("下班没"));
        notifications.cancelAll();
        send("u3", TIMConversationType.C2C, me, text("静音的人"));
        ImServer.importAccount("u4", "Dave", "");
        as("u4", () -> TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(me), null));
        waitFor(() -> shadowOf(notifications).getNotification(6) != null);
        assertTrue(shadowOf(notifications).getNotification(6).extras.getCharSequence("android.text").toString().contains("请求添加你为好友"));
        assertEquals(1, shadowOf(notifications).size());
        main.start();
        assertEquals(0, shadowOf(notifications).size());
    }
}
