package com.cyvadex.stalk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvadex.stalk.mvp.ui.activity.SelectTagActivity;
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupConversationManageActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupTipsActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.qcloud.tim.uikit.component.EditGroupNoticeActivity;
import com.tencent.qcloud.tim.uikit.component.SelectionActivity;
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout;
import com.tencent.qcloud.tim.uikit.modules.location.SelectLocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Managing a group's members, admins, owner, profile, notices and announcement. */
public class GroupAdminTest extends AppTest {
    private static int mobiles;
    private String me, li, wang, zhao, qian;
    private FragmentActivity screen;

    /** The app's user 张三 is signed in; 李四, 王五, 赵六 and 钱七 have signed up on other devices. */
    private void people() throws Exception {
        me = signedIn(String.format("1362060%04d", ++mobiles), "张三");
        ImServer.importAccount(me, "张三", "");
        li = person("李四");
        wang = person("王五");
        zhao = person("赵六");
        qian = person("钱七");
    }

    private static String person(String name) throws Exception {
        String mobile = String.format("1362060%04d", ++mobiles);
        call("GET", "/v1/sms/send?mobile=" + mobile, null, null);
        call("POST", "/v1/auth/register", null, "mobile=" + mobile + "&password=abc123&code=" + backend.lastSmsCode(mobile));
        for (State.Account a : backend.state.accounts.values()) {
            if (a.mobile.equals(mobile)) {
                a.realname = name;
                ImServer.importAccount(String.valueOf(a.uid), name, "");
                return String.valueOf(a.uid);
            }
        }
        throw new AssertionError(mobile);
    }

    /** A group named 周末爬山 of owner with the members (role 300 for the admins): the backend's id, then the IM group. */
    private String group(String type, String owner, List<String> admins, String... members) throws Exception {
        String gid = backend.state.newGroup(type, Integer.parseInt(owner)).group_id;
        TIMGroupManager.CreateGroupParam p = new TIMGroupManager.CreateGroupParam(type, "周末爬山");
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String m : members) {
            TIMGroupMemberInfo info = new TIMGroupMemberInfo(m);
            info.setRoleType(admins.contains(m) ? 300 : 200);
            list.add(info);
        }
        p.setGroupId(gid);
        p.setMembers(list);
        as(owner, cb -> TIMGroupManager.getInstance().createGroup(p, (TIMValueCallBack) cb));
        return gid;
    }

    /** Does one IM action as another user, then logs the app's user back in; returns the error code (0 on success). */
    private static int as(String uid, Consumer<TIMValueCallBack<Object>> action) throws Exception {
        login(uid);
        int[] code = {-1};
        action.accept(new TIMValueCallBack<Object>() {
            @Override
            public void onError(int c, String desc) {
                code[0] = c;
            }

            @Override
            public void onSuccess(Object o) {
                code[0] = 0;
            }
        });
        waitFor(() -> code[0] >= 0);
        login(SPULoginUtil.getUid());
        return code[0];
    }

    private static TIMCallBack plain(TIMValueCallBack<Object> cb) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                cb.onSuccess(null);
            }
        };
    }

    private static void login(String uid) throws Exception {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), null);
        waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()));
    }

    private static TIMGroupDetailInfo im(String gid) {
        return TIMGroupManager.getInstance().queryGroupInfo(gid);
    }

    /** uid -> IM role in the group. */
    private static Map<String, Integer> roles(String gid) throws Exception {
        Map<String, Integer> roles = new HashMap<>();
        boolean[] done = {false};
        TIMGroupManager.getInstance().getGroupMembers(gid, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                done[0] = true;
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                for (TIMGroupMemberInfo m : list) roles.put(m.getUser(), m.getRole());
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return roles;
    }

    /** The group settings screen (the group chat's title-bar button), loaded. */
    private void settings(String gid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupConversationManageActivity.class).putExtra("group_id", gid);
        screen = Robolectric.buildActivity(GroupConversationManageActivity.class, intent).setup().get();
        until(() -> find(top(), "解散群聊") != null || find(top(), "退出群聊") != null);
    }

    /** The group management screen (settings, 群管理), loaded. */
    private void manage(String gid) throws Exception {
        settings(gid);
        tap("群管理");
        until(() -> top().findViewById(R.id.lcv_join_type) != null && !content(R.id.lcv_join_type).isEmpty());
    }

    private String content(int lineId) {
        return ((com.tencent.qcloud.tim.uikit.component.LineControllerView) top().findViewById(lineId)).getContent();
    }

    /** Idles the main looper with the clock running (lists lay out on frames) until the condition holds. */
    private static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    private View top() {
        View top = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && !f.isHidden()) top = f.getView();
        }
        return top;
    }

    /** Taps the text on the top screen (its nearest clickable parent). */
    private void tap(String text) throws Exception {
        until(() -> find(top(), text) != null);
        click(find(top(), text));
    }

    private static void click(View v) throws Exception {
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton)) v = (View) v.getParent();
        v.performClick();
        until(() -> true);
    }

    /** The list row that shows name. */
    private View row(String name) {
        View row = find(top(), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Ticks the check box in the list row that shows name. */
    private void tick(String name) throws Exception {
        until(() -> find(top(), name) != null);
        click(first(row(name), CheckBox.class));
    }

    private static Dialog dialog() throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void toast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private int notices(String uid, int type) {
        int n = 0;
        for (State.Notice notice : backend.state.notices) {
            if (notice.owner_uid == Integer.parseInt(uid) && notice.type == type) n++;
        }
        return n;
    }

    private State.Group server(String gid) {
        return backend.state.groups.get(gid);
    }

    @Test
    public void ownerDismissesGroupAndMembersAreNoticed() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li, wang);
        settings(gid);
        tap("解散群聊");
        until(screen::isFinishing);
        assertNull(server(gid));
        assertEquals(1, notices(li, 3));
        assertEquals(1, notices(wang, 3));
        assertEquals(0, notices(me, 3));
        screen = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        until(() -> screen.findViewById(R.id.my_group_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void allMembersSearchAndOpenProfile() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li, wang);
        settings(gid);
        tap("群成员");
        until(() -> find(top(), "全部群成员") != null && find(top(), "李四") != null && find(top(), "王五") != null);
        first(top(), EditText.class).setText("王");
        until(() -> find(top(), "李四") == null && find(top(), "王五") != null);
        tap("王五");
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(FriendProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("我是群聊“周末爬山”的张三", profile.getStringExtra("addSourceDesc"));
    }

    @Test
    public void inviteFriendIntoGroup() throws Exception {
        people();
        as(zhao, cb -> {
            HashMap<String, Object> allowAny = new HashMap<>();
            allowAny.put("Tag_Profile_IM_AllowType", "AllowType_Type_AllowAny");
            TIMFriendshipManager.getInstance().modifySelfProfile(allowAny, plain(cb));
        });
        as(me, cb -> TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(zhao), (TIMValueCallBack) cb));
        String gid = group("Public", me, Arrays.asList(), li);
        settings(gid);
        tap("添加成员");
        until(() -> find(top(), "赵六") != null);
        assertNull(find(top(), "李四"));
        tick("赵六");
        tap("确定");
        toast("邀请成功");
        assertEquals(Integer.valueOf(200), roles(gid).get(zhao));
        until(() -> find(top(), "解散群聊") != null);
    }

    @Test
    public void removeMemberFromGroup() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(li), li, wang);
        settings(gid);
        tap("删除成员");
        until(() -> find(top(), "王五") != null);
        assertNull(find(top(), "李四"));
        tick("王五");
        tap("删除");
        toast("删除成功");
        assertFalse(roles(gid).containsKey(wang));
        assertTrue(roles(gid).containsKey(li));
    }

    @Test
    public void manageScreenShowsJoinOptionMuteAndOwnerRows() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(li), li, wang);
        manage(gid);
        assertEquals("需要验证", content(R.id.lcv_join_type));
        assertFalse(first(top().findViewById(R.id.lcv_all_mute), Switch.class).isChecked());
        assertEquals(View.VISIBLE, top().findViewById(R.id.ll_group_admin).getVisibility());
        assertEquals(View.VISIBLE, top().findViewById(R.id.lcv_group_authority).getVisibility());
    }

    @Test
    public void adminSeesNoOwnerRowsAndPrivateGroupOpensTransfer() throws Exception {
        people();
        String gid = group("Public", li, Arrays.asList(me), me, wang);
        manage(gid);
        assertEquals(View.GONE, top().findViewById(R.id.ll_group_admin).getVisibility());
        assertEquals(View.GONE, top().findViewById(R.id.lcv_group_authority).getVisibility());
        String discussion = group("Private", me, Arrays.asList(), li);
        settings(discussion);
        tap("群管理");
        until(() -> top().findViewById(R.id.owner_transfer_layout) != null);
    }

    @Test
    public void changeJoinOptionAndMuteEveryone() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li);
        manage(gid);
        click(top().findViewById(R.id.lcv_join_type));
        Dialog menu = dialog();
        until(() -> find(menu.getWindow().getDecorView(), "自由加入") != null);
        click(find(menu.getWindow().getDecorView(), "自由加入"));
        until(() -> "自由加入".equals(content(R.id.lcv_join_type)));
        assertEquals(TIMGroupAddOpt.TIM_GROUP_ADD_ANY, im(gid).getGroupAddOpt());
        until(() -> server(gid).join_way == 2);
        click(first(top().findViewById(R.id.lcv_all_mute), Switch.class));
        until(() -> im(gid).isSilenceAll());
    }

    @Test
    public void editNameAndTagWhileSavingNoTagChangesNothing() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li);
        manage(gid);
        click(top().findViewById(R.id.lcv_edit_info));
        until(() -> "周末爬山".equals(content(R.id.lcv_group_title)));
        click(top().findViewById(R.id.lcv_group_title));
        SelectionActivity rename = next(screen, SelectionActivity.class);
        first(rename.getWindow().getDecorView(), EditText.class).setText("周日徒步");
        click(find(rename.getWindow().getDecorView(), "完成"));
        until(() -> "周日徒步".equals(content(R.id.lcv_group_title)));
        assertEquals("周日徒步", im(gid).getGroupName());

        click(top().findViewById(R.id.lcv_group_tag));
        Intent open = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelectTagActivity tags = next(screen, SelectTagActivity.class);
        click(find(tags.getWindow().getDecorView(), "保存"));
        shadowOf(screen).receiveResult(open, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        until(() -> true);
        assertNull(im(gid).getCustom().get("label"));

        click(top().findViewById(R.id.lcv_group_tag));
        open = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelectTagActivity tags2 = next(screen, SelectTagActivity.class);
        State.Label label = backend.state.labels.get(1);
        until(() -> find(tags2.getWindow().getDecorView(), label.name) != null);
        click(find(tags2.getWindow().getDecorView(), label.name));
        click(find(tags2.getWindow().getDecorView(), "保存"));
        shadowOf(screen).receiveResult(open, shadowOf(tags2).getResultCode(), shadowOf(tags2).getResultIntent());
        until(() -> label.name.equals(content(R.id.lcv_group_tag)));
        assertEquals(String.valueOf(label.id), new String(im(gid).getCustom().get("label"), StandardCharsets.UTF_8));
        until(() -> server(gid).chat_label_id == label.id);
    }

    @Test
    public void avatarFromAlbumAndAreaFromMap() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li);
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "group.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        manage(gid);
        click(top().findViewById(R.id.lcv_edit_info));
        until(() -> "周末爬山".equals(content(R.id.lcv_group_title)));
        click(top().findViewById(R.id.ll_edit_group_avatar));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        until(() -> server(gid).chat_avatar.contains("/files/img"));
        assertEquals(server(gid).chat_avatar, im(gid).getFaceUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.903740);
        here.setLongitude(116.397827);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(top().findViewById(R.id.lcv_group_area));
        SelectLocationActivity map = next(screen, SelectLocationActivity.class);
        RecyclerView places = map.findViewById(R.id.rv_poi_search);
        ((SearchTopLayout) map.findViewById(R.id.stl_map_location)).getCeetEt().setText("王府井");
        until(() -> ((BaseQuickAdapter<?, ?>) places.getAdapter()).getData().size() == 1);
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 2000);
        click(places.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("北京市 北京市 东城区", content(R.id.lcv_group_area));
        until(() -> server(gid).area_id == 110101);
        assertEquals(110000, server(gid).province_id);
        assertTrue(new String(im(gid).getCustom().get("location"), StandardCharsets.UTF_8).contains("110101"));
    }

    /** Opens 设置管理员 on the management screen. */
    private RecyclerView admins(String gid) throws Exception {
        manage(gid);
        click(top().findViewById(R.id.ll_group_admin));
        until(() -> top().findViewById(R.id.group_admin_members) != null
                && ((RecyclerView) top().findViewById(R.id.group_admin_members)).getChildCount() > 0);
        return top().findViewById(R.id.group_admin_members);
    }

    @Test
    public void addAdmin() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li, wang);
        RecyclerView grid = admins(gid);
        click(grid.getChildAt(grid.getChildCount() - 2));
        tick("李四");
        assertNull(find(top(), "张三"));
        tap("确认(已选1人)");
        until(() -> roles(gid).get(li) == 300);
        until(() -> "Admin".equals(server(gid).members.get(Integer.parseInt(li))));
        assertEquals(Integer.valueOf(200), roles(gid).get(wang));
    }

    @Test
    public void moreThanThreeAdminsRefused() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(li, wang), li, wang, zhao, qian);
        RecyclerView grid = admins(gid);
        click(grid.getChildAt(grid.getChildCount() - 2));
        tick("赵六");
        tick("钱七");
        tap("确认(已选2人)");
        toast("群管理员不能超过3个~");
        assertEquals(Integer.valueOf(200), roles(gid).get(zhao));
        assertEquals(Integer.valueOf(200), roles(gid).get(qian));
    }

    @Test
    public void removeAdmin() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(li, wang), li, wang);
        RecyclerView grid = admins(gid);
        click(grid.getChildAt(grid.getChildCount() - 1));
        tick("李四");
        tap("确认(已选1人)");
        until(() -> roles(gid).get(li) == 200);
        until(() -> "Member".equals(server(gid).members.get(Integer.parseInt(li))));
        assertEquals(Integer.valueOf(300), roles(gid).get(wang));
    }

    @Test
    public void removingAdminWhoLeftShowsError() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(li), li, wang);
        RecyclerView grid = admins(gid);
        click(grid.getChildAt(grid.getChildCount() - 1));
        tick("李四");
        as(li, cb -> TIMGroupManager.getInstance().quitGroup(gid, plain(cb)));
        tap("确认(已选1人)");
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("modifyGroupMemberRole:10007="));
        assertFalse(server(gid).members.containsKey(Integer.parseInt(li)));
    }

    @Test
    public void transferOwnership() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li, wang);
        manage(gid);
        click(top().findViewById(R.id.lcv_group_authority));
        until(() -> find(top(), "李四") != null);
        assertNull(find(top(), "张三"));
        tap("李四");
        Dialog confirm = dialog();
        assertTrue(find(confirm.getWindow().getDecorView(), "转让给【李四】后，你将失去群主身份，无法恢复，请确认是否转让") != null);
        click(find(confirm.getWindow().getDecorView(), "确定"));
        toast("转让成功");
        assertEquals(li, im(gid).getGroupOwner());
        until(() -> server(gid).lord_uid == Integer.parseInt(li));
    }

    /** 赵六 asks to join 张三's group; 张三 opens 群通知 and waits for the request. */
    private String joinRequest() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li);
        assertEquals(0, as(zhao, cb -> TIMGroupManager.getInstance().applyJoinGroup(gid, "我想加入", plain(cb))));
        screen = Robolectric.buildActivity(GroupTipsActivity.class).setup().get();
        until(() -> find(top(), "申请加入 周末爬山") != null && find(top(), "赵六") != null);
        return gid;
    }

    @Test
    public void acceptJoinRequest() throws Exception {
        String gid = joinRequest();
        assertTrue(find(top(), "我想加入") != null);
        tap("同意");
        toast("已同意");
        assertEquals(Integer.valueOf(200), roles(gid).get(zhao));
        until(() -> find(top(), "已同意") != null);
        screen = Robolectric.buildActivity(GroupTipsActivity.class).setup().get();
        until(() -> find(top(), "已同意") != null);
        assertNull(find(top(), "同意"));
    }

    @Test
    public void handledRequestsStayClearedWhileANewOneShows() throws Exception {
        String gid = joinRequest();
        assertEquals(0, as(wang, cb -> TIMGroupManager.getInstance().applyJoinGroup(gid, "我也想加入", plain(cb))));
        screen = Robolectric.buildActivity(GroupTipsActivity.class).setup().get();
        until(() -> find(top(), "王五") != null && find(top(), "赵六") != null);
        click(row("王五").findViewById(R.id.tv_agree));
        toast("已同意");
        row("赵六").performLongClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 0, 0);
        toast("已忽略");
        until(() -> backend.state.notices.stream().noneMatch(n -> n.type == 1 && n.status == 0));
        assertFalse(roles(gid).containsKey(zhao));
        click(find(top(), "清空已处理"));
        toast("已清空");
        until(() -> notices(me, 1) == 0);
        assertEquals(0, as(qian, cb -> TIMGroupManager.getInstance().applyJoinGroup(gid, "加我", plain(cb))));
        screen = Robolectric.buildActivity(GroupTipsActivity.class).setup().get();
        until(() -> find(top(), "钱七") != null);
        assertNull(find(top(), "赵六"));
        assertNull(find(top(), "王五"));
    }

    @Test
    public void publishAndClearAnnouncement() throws Exception {
        people();
        String gid = group("Public", me, Arrays.asList(), li);
        settings(gid);
        tap("群公告");
        EditGroupNoticeActivity edit = next(screen, EditGroupNoticeActivity.class);
        ((EditText) edit.findViewById(R.id.edit_content_et)).setText("周六早八点集合");
        click(find(edit.getWindow().getDecorView(), "保存"));
        Dialog publish = dialog();
        assertTrue(find(publish.getWindow().getDecorView(), "发布群公告") != null);
        click(find(publish.getWindow().getDecorView(), "发布"));
        until(() -> "周六早八点集合".equals(im(gid).getGroupNotification()));
        assertTrue(new String(im(gid).getCustom().get("NotiUid"), StandardCharsets.UTF_8).startsWith(me + ","));

        tap("群公告");
        EditGroupNoticeActivity again = next(screen, EditGroupNoticeActivity.class);
        until(() -> "张三".equals(((TextView) again.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) again.findViewById(R.id.edit_content_et)).setText("");
        click(find(again.getWindow().getDecorView(), "保存"));
        Dialog clear = dialog();
        assertTrue(find(clear.getWindow().getDecorView(), "清空群公告") != null);
        click(find(clear.getWindow().getDecorView(), "清空"));
        until(() -> im(gid).getGroupNotification().isEmpty());
    }
}
