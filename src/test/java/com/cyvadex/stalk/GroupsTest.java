package com.cyvadex.stalk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatDetailActivity;
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatDetailSelectUserCreateGroupActivity;
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.CreateGroupSureActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupConversationManageActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity;
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionCategoryActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionLocationActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity;
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity;
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.location.SelectLocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create, find, join and view groups. */
public class GroupsTest extends AppTest {
    private static int mobiles;

    private static String mobile() {
        return String.format("1820501%04d", ++mobiles);
    }

    /** Another registered user (backend account and IM account); returns {uid, auth}. */
    private static String[] other(String name) throws Exception {
        String mobile = mobile();
        call("GET", "/v1/sms/send?mobile=" + mobile, null, null);
        JsonObject login = new JsonParser().parse(call("POST", "/v1/auth/register", null,
                "mobile=" + mobile + "&password=abc123&code=" + backend.lastSmsCode(mobile))).getAsJsonObject().getAsJsonObject("data");
        String auth = login.get("token_type").getAsString() + " " + login.get("access_token").getAsString();
        call("POST", "/v1/auth/edit", auth, "realname=" + java.net.URLEncoder.encode(name, "UTF-8") + "&gender=1");
        String uid = new JsonParser().parse(call("GET", "/api/v1/auth/me", auth, null)).getAsJsonObject()
                .getAsJsonObject("data").get("uid").getAsString();
        ImServer.importAccount(uid, name, "");
        return new String[]{uid, auth};
    }

    private static String me() throws Exception {
        backend.state.groups.clear();
        return signedIn(mobile(), "我");
    }

    private static void as(String uid) {
        TIMManager.getInstance().login(uid, ImServer.userSig(uid), null);
    }

    /** The app's user and an IM user become friends (request, then acceptance). */
    private static void befriend(String me, String name) {
        String id = "f" + name;
        ImServer.importAccount(id, name, "");
        as(id);
        TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(me), null);
        as(me);
        TIMFriendResponse r = new TIMFriendResponse();
        r.setIdentifier(id);
        r.setResponseType(TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
        TIMFriendshipManager.getInstance().doResponse(r, null);
    }

    /** A group as the owner's device makes it: the backend id, its label and place saved, then the IM group. */
    private static String group(String[] owner, String type, String name, TIMGroupAddOpt opt) throws Exception {
        String id = new JsonParser().parse(call("GET", "/api/v1/group_id?type=" + type, owner[1], null)).getAsJsonObject()
                .getAsJsonObject("data").get("group_id").getAsString();
        call("PUT", "/api/v1/groups/" + id, owner[1], "chat_label_id=2&longitude=116.39&latitude=39.90");
        String back = TIMManager.getInstance().getLoginUser();
        as(owner[0]);
        TIMGroupManager.CreateGroupParam p = new TIMGroupManager.CreateGroupParam(type, name);
        p.setGroupId(id);
        p.setMembers(new ArrayList<>());
        p.setIntroduction("intro");
        if (opt != null) p.setAddOption(opt);
        TIMGroupManager.getInstance().createGroup(p, null);
        if (back != null) as(back);
        return id;
    }

    private static TIMGroupDetailInfo imGroup(String id) {
        return TIMGroupManager.getInstance().queryGroupInfo(id);
    }

    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static Intent next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertNext(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static BaseQuickAdapter<?, ?> adapter(View rv) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter();
    }

    /** Taps the row at position of a list (laid out first). */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapContact(ContactListView list, int position) {
        ViewGroup r = (ViewGroup) row(list.getChildAt(0), position);
        r.getChildAt(0).performClick();
    }

    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    private static String privateGroupOf(String uid) {
        for (backend.State.Group g : backend.state.groups.values()) {
            if (g.type.equals("Private") && String.valueOf(g.lord_uid).equals(uid)) return g.group_id;
        }
        return null;
    }

    @Test
    public void pickFriendsCreatesPrivateGroup() throws Exception {
        String me = me();
        befriend(me, "Alice");
        befriend(me, "Bobby");
        befriend(me, "Carol");
        CreateGroupIndexActivity index = open(CreateGroupIndexActivity.class,
                intent(CreateGroupIndexActivity.class).putExtra("tab_type", "1"));
        ContactListView list = index.findViewById(R.id.clv_member_list);
        waitFor(() -> list.getGroupData().size() == 3 && privateGroupOf(me) != null);
        settle();
        for (int i = 0; i < 3; i++) tapContact(list, i);
        assertEquals("确认(已选3人)", text(index, R.id.tv_create_group_num));
        index.findViewById(R.id.tv_create_group_num).performClick();
        Intent chat = next(index);
        assertNext(ChatActivity.class, chat);
        String id = privateGroupOf(me);
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals(id, info.getId());
        TIMGroupDetailInfo g = imGroup(id);
        assertEquals("Alice、B...", g.getGroupName());
        assertEquals("Private", g.getGroupType());
        assertEquals(4, g.getMemberNum());
        assertTrue(index.isFinishing());
    }

    // No member picked, and more than 19 friends picked
    @Test
    public void memberCountChecks() throws Exception {
        String me = me();
        for (int i = 0; i < 20; i++) befriend(me, "F" + (10 + i));
        CreateGroupIndexActivity index = open(CreateGroupIndexActivity.class,
                intent(CreateGroupIndexActivity.class).putExtra("tab_type", "1"));
        ContactListView list = index.findViewById(R.id.clv_member_list);
        waitFor(() -> list.getGroupData().size() == 20);
        settle();
        index.findViewById(R.id.tv_create_group_num).performClick();
        assertEquals("请选择群组成员", toast());
        for (int i = 0; i < 20; i++) tapContact(list, i);
        index.findViewById(R.id.tv_create_group_num).performClick();
        assertEquals("群组人数最多为20人", toast());
        assertNotNull(privateGroupOf(me));
        assertEquals(null, imGroup(privateGroupOf(me)));
    }

    @Test
    public void categoryAndPlaceCreatePublicGroup() throws Exception {
        String me = me();
        CreateGroupIndexActivity index = open(CreateGroupIndexActivity.class,
                intent(CreateGroupIndexActivity.class).putExtra("tab_type", "2"));
        waitFor(() -> text(index, R.id.tv_start_create_group).equals("当前可创建5个群组"));
        index.findViewById(R.id.tv_start_create_group).performClick();
        Intent i = next(index);
        assertNext(CreateGroupSelectionLocationActivity.class, i);
        CreateGroupSelectionLocationActivity where = open(CreateGroupSelectionLocationActivity.class, i);
        where.findViewById(R.id.tv_location_next).performClick();
        assertEquals("请选择群组位置", toast());
        where.findViewById(R.id.tv_select_location).performClick();
        SelectLocationActivity map = open(SelectLocationActivity.class, next(where));
        com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout search = map.findViewById(R.id.stl_map_location);
        search.getCeetEt().setText("天安门");
        View pois = map.findViewById(R.id.rv_poi_search);
        waitFor(() -> adapter(pois).getData().size() > 0);
        row(pois, 0).performClick();
        assertEquals("天安门广场", text(where, R.id.tv_select_location));
        where.findViewById(R.id.tv_location_next).performClick();
        i = next(where);
        assertNext(CreateGroupSelectionCategoryActivity.class, i);
        CreateGroupSelectionCategoryActivity category = open(CreateGroupSelectionCategoryActivity.class, i);
        View tags = category.findViewById(R.id.rv_category);
        waitFor(() -> adapter(tags).getData().size() == 6);
        row(tags, 2).performClick();
        i = next(category);
        assertNext(CreateGroupSureActivity.class, i);
        assertEquals("3", i.getStringExtra("tagId"));
        CreateGroupSureActivity sure = open(CreateGroupSureActivity.class, i);
        View covers = sure.findViewById(R.id.rv_group_cover);
        waitFor(() -> adapter(covers).getData().size() == 4 && !sure.getGroupId().isEmpty());
        ((TextView) sure.findViewById(R.id.ceet_group_name)).setText("游戏开黑群");
        ((TextView) sure.findViewById(R.id.ceet_group_desc)).setText("一起玩");
        row(covers, 1).performClick();
        int toasts = ShadowToast.shownToastCount();
        sure.findViewById(R.id.tv_create_group).performClick();
        // a second tap while the group is being made asks for no second group
        sure.findViewById(R.id.tv_create_group).performClick();
        Intent chat = next(sure);
        assertNext(ChatActivity.class, chat);
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        TIMGroupDetailInfo g = imGroup(sure.getGroupId());
        assertEquals("游戏开黑群", g.getGroupName());
        assertEquals("Public", g.getGroupType());
        assertEquals(TIMGroupAddOpt.TIM_GROUP_ADD_ANY, g.getGroupAddOpt());
        assertEquals(200, g.getMaxMemberNum());
        assertEquals("3", new String(g.getCustom().get("label"), StandardCharsets.UTF_8));
        JsonObject place = new JsonParser().parse(new String(g.getCustom().get("location"), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("110000", place.get("pid").getAsString());
        assertEquals("东城区", place.get("dname").getAsString());
        assertTrue(g.getFaceUrl().endsWith("avatar1.png"));
        assertTrue(sure.isFinishing());
        assertTrue(where.isFinishing());
        assertTrue(category.isFinishing());
        assertTrue(index.isFinishing());
    }

    // The sure screen's form checks, and its help page
    @Test
    public void sureScreenAsksForNameIntroAndCover() throws Exception {
        me();
        com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem place = new com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem();
        CreateGroupSureActivity sure = open(CreateGroupSureActivity.class,
                intent(CreateGroupSureActivity.class).putExtra("locationInfo", place).putExtra("tagId", "1"));
        View covers = sure.findViewById(R.id.rv_group_cover);
        waitFor(() -> adapter(covers).getData().size() == 4 && !sure.getGroupId().isEmpty());
        ((TextView) sure.findViewById(R.id.ceet_group_name)).setText("   ");
        sure.findViewById(R.id.tv_create_group).performClick();
        assertEquals("请输入群名", toast());
        ((TextView) sure.findViewById(R.id.ceet_group_name)).setText("群");
        sure.findViewById(R.id.tv_create_group).performClick();
        assertEquals("请输入群介绍", toast());
        ((TextView) sure.findViewById(R.id.ceet_group_desc)).setText("介绍");
        sure.findViewById(R.id.tv_create_group).performClick();
        assertEquals("请选择头像", toast());
        assertEquals(null, imGroup(sure.getGroupId()));
        ((TitleBarLayout) sure.findViewById(R.id.titlebar_selection_sure)).getRightGroup().performClick();
        Intent help = next(sure);
        assertNext(WabViewNewActivity.class, help);
        assertTrue(page(open(WabViewNewActivity.class, help).findViewById(R.id.drive)).contains(backend.state.groupHelp));
    }

    // The category tab switches to "limit reached" when I own as many public groups as allowed
    @Test
    public void limitReachedSwitchesView() throws Exception {
        String me = me();
        group(new String[]{me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()}, "Public", "mine", null);
        group(new String[]{me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()}, "Private", "talk", null);
        backend.state.groupLimit = "1";
        try {
            CreateGroupIndexActivity index = open(CreateGroupIndexActivity.class,
                    intent(CreateGroupIndexActivity.class).putExtra("tab_type", "2"));
            waitFor(() -> text(index, R.id.tv_start_create_group).equals("当前可创建0个群组"));
            assertEquals(1, ((ViewSwitcher) index.findViewById(R.id.vs_category_create_group)).getDisplayedChild());
        } finally {
            backend.state.groupLimit = "5";
        }
    }

    @Test
    public void chatDetailCreatesGroupWithPartner() throws Exception {
        String me = me();
        befriend(me, "Ann");
        befriend(me, "Bob");
        ChatInfo partner = new ChatInfo();
        partner.setId("fAnn");
        partner.setType(TIMConversationType.C2C);
        partner.setChatName("Ann");
        ChatDetailActivity detail = open(ChatDetailActivity.class, intent(ChatDetailActivity.class).putExtra("chatInfo", partner));
        ((com.tencent.qcloud.tim.uikit.modules.contact.ChatDetailLayout) detail.findViewById(R.id.chat_detail_layout)).getIvAddUser().performClick();
        Intent i = next(detail);
        assertNext(ChatDetailSelectUserCreateGroupActivity.class, i);
        ChatDetailSelectUserCreateGroupActivity pick = open(ChatDetailSelectUserCreateGroupActivity.class, i);
        ContactListView list = pick.findViewById(R.id.group_invite_member_list);
        waitFor(() -> list.getGroupData().size() == 1 && privateGroupOf(me) != null);
        settle();
        EditText search = pick.findViewById(R.id.cett_search_tag);
        search.setText("B");
        search.setText("");
        Thread.sleep(100);
        settle();
        assertEquals(1, list.getGroupData().size());
        tapContact(list, 0);
        assertEquals("确认(已选1人)", text(pick, R.id.tv_invite_group_num));
        pick.findViewById(R.id.tv_invite_group_num).performClick();
        Intent chat = next(pick);
        assertNext(ChatActivity.class, chat);
        TIMGroupDetailInfo g = imGroup(privateGroupOf(me));
        assertEquals(3, g.getMemberNum());
        assertEquals("Bob、Ann", g.getGroupName());
        assertEquals(20, g.getMaxMemberNum());
    }

    @Test
    public void myGroupsSplitByOwner() throws Exception {
        String me = me();
        String[] other = other("群主");
        String[] mine = {me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()};
        String pub = group(mine, "Public", "我的公开群", null);
        group(mine, "Private", "我的讨论组", null);
        String joined = group(other, "Public", "别人的群", TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        TIMGroupManager.getInstance().applyJoinGroup(joined, "", null);
        MyGroupListActivity groups = open(MyGroupListActivity.class, intent(MyGroupListActivity.class));
        View rvPublic = fragment(groups, com.cyvadex.stalk.ui.group.GroupListFragment.class).requireView().findViewById(R.id.rv_public);
        View rvPrivate = fragment(groups, com.cyvadex.stalk.ui.group.GroupListFragment.class).requireView().findViewById(R.id.rv_private);
        waitFor(() -> adapter(rvPublic).getData().size() == 2 && adapter(rvPrivate).getData().size() == 3);
        assertEquals("群组 (1)", ((com.cyvadex.stalk.mvp.model.entity.VhData) adapter(rvPublic).getData().get(0)).getTitle());
        assertEquals("讨论组 (1)", ((com.cyvadex.stalk.mvp.model.entity.VhData) adapter(rvPrivate).getData().get(1)).getTitle());
        View rv2 = fragment(groups, com.cyvadex.stalk.ui.group.GroupListFragment2.class).requireView().findViewById(R.id.rv_public);
        waitFor(() -> adapter(rv2).getData().size() == 2);
        assertEquals(joined, ((GroupData) adapter(rv2).getData().get(1)).getGroup_id());
        row(rvPublic, 1).performClick();
        Intent chat = next(groups);
        assertNext(ChatActivity.class, chat);
        assertEquals(pub, ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }

    // No groups shows the placeholder
    @Test
    public void noGroupsShowsPlaceholder() throws Exception {
        me();
        MyGroupListActivity groups = open(MyGroupListActivity.class, intent(MyGroupListActivity.class));
        View empty = fragment(groups, com.cyvadex.stalk.ui.group.GroupListFragment.class).requireView().findViewById(R.id.my_group_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchGroupsOnServer() throws Exception {
        me();
        String[] other = other("群主");
        String id = group(other, "Public", "北京徒步", null);
        group(other, "Public", "上海美食", null);
        SearchUserGroupActivity search = open(SearchUserGroupActivity.class,
                intent(SearchUserGroupActivity.class).putExtra("optType", 1));
        com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout top = search.findViewById(R.id.ll_search_top);
        top.getCeetEt().setText("徒步");
        View rv = search.findViewById(R.id.rv_search_result);
        waitFor(() -> adapter(rv).getData().size() == 1);
        row(rv, 0).performClick();
        waitFor(() -> adapter(rv).getData().size() == 1 && adapter(rv).getData().get(0) instanceof GroupData);
        assertEquals("北京徒步", ((GroupData) adapter(rv).getData().get(0)).getName());
        row(rv, 0).performClick();
        Intent detail = next(search);
        assertNext(GroupDetailActivity.class, detail);
        assertEquals(id, detail.getStringExtra("group_id"));
        top.getCeetEt().setText("不存在");
        row(rv, 0).performClick();
        waitFor(() -> adapter(rv).getData().isEmpty()
                && "该群组不存在".equals(((TextView) adapter(rv).getEmptyLayout().findViewById(R.id.emptyContentTv)).getText().toString()));
    }

    @Test
    public void recommendedGroupsLeaveOutMine() throws Exception {
        String me = me();
        String[] other = other("群主");
        String[] mine = {me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()};
        group(mine, "Public", "我的群", null);
        String theirs = group(other, "Public", "附近的群", null);
        AddUserOrGoupActivity add = open(AddUserOrGoupActivity.class, intent(AddUserOrGoupActivity.class).putExtra("tab_type", "2"));
        View rv = fragment(add, com.cyvadex.stalk.ui.group.AddGroupFragment.class).requireView().findViewById(R.id.rv_add_group);
        waitFor(() -> adapter(rv).getData().size() == 1);
        assertEquals(theirs, ((GroupData) adapter(rv).getData().get(0)).getGroup_id());
        assertEquals("附近的群", ((TextView) row(rv, 0).findViewById(R.id.main_title_name)).getText().toString());
        row(rv, 0).findViewById(R.id.tv_apply_join).performClick();
        Intent apply = next(add);
        assertNext(ApplyFriendOrGoupSureActivity.class, apply);
        assertEquals(theirs, apply.getStringExtra("addId"));
        row(rv, 0).performClick();
        Intent detail = next(add);
        assertNext(GroupDetailActivity.class, detail);
    }

    @Test
    public void groupProfileForNonMember() throws Exception {
        String me = me();
        String[] other = other("群主");
        String id = group(other, "Public", "北京徒步", TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        String walker = other("驴友")[0];
        as(walker);
        TIMGroupManager.getInstance().applyJoinGroup(id, "", null);
        as(me);
        GroupDetailActivity detail = open(GroupDetailActivity.class, intent(GroupDetailActivity.class).putExtra("group_id", id));
        waitFor(() -> text(detail, R.id.tv_group_title).equals("北京徒步"));
        assertEquals("司聊群ID：" + id, text(detail, R.id.tv_group_id));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_apply).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_share).getVisibility());
        View members = detail.findViewById(R.id.group_members);
        waitFor(() -> adapter(members).getData().size() == 2);
        detail.findViewById(R.id.btn_apply).performClick();
        Intent apply = next(detail);
        assertNext(ApplyFriendOrGoupSureActivity.class, apply);
        assertTrue(apply.getBooleanExtra("isGroup", false));
    }

    // A group the IM service does not know
    @Test
    public void missingGroupSaysSo() throws Exception {
        me();
        GroupDetailActivity detail = open(GroupDetailActivity.class, intent(GroupDetailActivity.class).putExtra("group_id", "899999"));
        waitFor(() -> "群不存在".equals(toast()));
    }

    @Test
    public void applyReachesOwner() throws Exception {
        String me = me();
        String[] other = other("群主");
        String id = group(other, "Public", "北京徒步", null);
        ApplyFriendOrGoupSureActivity apply = open(ApplyFriendOrGoupSureActivity.class,
                intent(ApplyFriendOrGoupSureActivity.class).putExtra("isGroup", true).putExtra("addId", id)
                        .putExtra("addSource", com.tencent.qcloud.tim.uikit.utils.TUIKitConstants.AddSourceType.Type_s_id));
        assertEquals("申请加入群聊", text(apply, R.id.tv_add_title));
        ((TextView) apply.findViewById(R.id.ceet_add_remark)).setText("我想加入");
        byText(apply.getWindow().getDecorView(), "发送").performClick();
        waitFor(() -> "你的加群申请已发送，请等候群主/管理员加群验证".equals(toast()));
        assertTrue(apply.isFinishing());
        as(other[0]);
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.System, "@TIM#SYSTEM").getLastMsg();
        com.tencent.imsdk.TIMGroupSystemElem req = (com.tencent.imsdk.TIMGroupSystemElem) last.getElement(0);
        assertEquals(id, req.getGroupId());
        assertEquals(me, req.getOpUser());
        assertEquals("我想加入", req.getOpReason());
    }

    // The group's join option and missing groups
    @Test
    public void joinOptionAndErrors() throws Exception {
        me();
        String[] other = other("群主");
        String closed = group(other, "Public", "不收人", TIMGroupAddOpt.TIM_GROUP_ADD_FORBID);
        String[][] cases = {{closed, "群设置了禁止申请"}, {"899999", "群组不存在，或者曾经存在过"}};
        for (String[] c : cases) {
            ApplyFriendOrGoupSureActivity apply = open(ApplyFriendOrGoupSureActivity.class,
                    intent(ApplyFriendOrGoupSureActivity.class).putExtra("isGroup", true).putExtra("addId", c[0])
                            .putExtra("addSource", com.tencent.qcloud.tim.uikit.utils.TUIKitConstants.AddSourceType.Type_s_id));
            byText(apply.getWindow().getDecorView(), "发送").performClick();
            waitFor(() -> c[1].equals(toast()));
        }
    }

    @Test
    public void groupChatOpensSettings() throws Exception {
        String me = me();
        String[] mine = {me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()};
        String id = group(mine, "Public", "北京徒步", null);
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.Group);
        info.setId(id);
        info.setChatName("北京徒步");
        ChatActivity chat = open(ChatActivity.class, intent(ChatActivity.class).putExtra("chatInfo", info));
        ((com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) chat.findViewById(R.id.chat_layout)).getTitleBar().getRightGroup().performClick();
        Intent i = next(chat);
        assertNext(GroupConversationManageActivity.class, i);
        GroupConversationManageActivity manage = open(GroupConversationManageActivity.class, i);
        waitFor(() -> byText(manage.getWindow().getDecorView(), "北京徒步") != null);
        assertNotNull(byText(manage.getWindow().getDecorView(), "解散群聊"));
        assertNotNull(byText(manage.getWindow().getDecorView(), "群管理"));
    }

    @Test
    public void shareGroupCardToChat() throws Exception {
        String me = me();
        befriend(me, "Alice");
        TIMMessage hello = new TIMMessage();
        TIMTextElem t = new TIMTextElem();
        t.setText("hi");
        hello.addElement(t);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "fAlice").sendMessage(hello, null);
        String[] mine = {me, SPULoginUtil.getTokentype() + " " + SPULoginUtil.getAccesstoken()};
        String id = group(mine, "Public", "北京徒步", null);
        GroupDetailActivity detail = open(GroupDetailActivity.class, intent(GroupDetailActivity.class).putExtra("group_id", id));
        waitFor(() -> detail.findViewById(R.id.btn_share).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btn_share).performClick();
        Intent i = next(detail);
        assertNext(SelectConversationActivity.class, i);
        SelectConversationActivity select = open(SelectConversationActivity.class, i);
        View rv = ((com.tencent.qcloud.tim.uikit.modules.conversation.SelectConversationLayout)
                select.findViewById(R.id.conversation_select_layout)).getConversationList();
        waitFor(() -> adapter(rv).getData().size() > 1);
        int alice = 0;
        while (!"fAlice".equals(((com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo) adapter(rv).getData().get(alice)).getId())) alice++;
        row(rv, alice).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        byText(d.getWindow().getDecorView(), "发送").performClick();
        waitFor(() -> select.isFinishing());
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "fAlice").getLastMsg();
        assertEquals(id, ((TIMCustomElem) last.getElement(0)).getDesc());
    }

    @Test
    public void groupQrCard() throws Exception {
        me();
        String[] other = other("群主");
        String id = group(other, "Public", "北京徒步", null);
        QrActivity qr = open(QrActivity.class, intent(QrActivity.class).putExtra("qrId", id).putExtra("type", "2"));
        waitFor(() -> text(qr, R.id.mine_tile).equals("北京徒步"));
        assertEquals("打开司聊App扫描二维码即可加群", text(qr, R.id.tv_code_mpt));
        assertEquals("http://qrapi.service.example/api/v1/qrcode?type=2&code=" + id, qrShown(qr.findViewById(R.id.qr)));
    }
}
