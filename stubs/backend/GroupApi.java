// Stand-in for the app's backend: groups mirrored from the IM side, labels, recommendations,
// searches, admins and group notices (/api/v1/group_id, /api/v1/groups..., /api/v1/group_label, /api/v1/qrcode),
// and the IM service's callbacks: each group's profile, category, place and members, joins, dismissals, new friendships.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import static backend.AccountApi.str;
import static backend.AccountApi.toInt;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.page;

class GroupApi implements ImServer.Callback {
    private final BackendServer server;
    private final State state;

    GroupApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    /**
     * The URL of a user's ("1") or group's ("2") QR card, which the backend serves with its files: the code of
     * a text whose path the scanner sends back here.
     */
    static String qr(BackendServer server, String type, String code) {
        String name = "qr" + type + "-" + code + ".png";
        server.state.files.computeIfAbsent(name,
                n -> State.qr("http://qrapi.service.example/api/v1/qrcode?type=" + type + "&code=" + code));
        return server.url() + "/files/" + name;
    }

    void register() {
        ImServer.callback = this;
        server.route("GET", "/api/v1/group_id", true, c -> {
            String type = c.get("type").equals("Private") ? "Private" : "Public";
            return map("group_id", state.newGroup(type, c.user.uid).group_id);
        });
        server.route("GET", "/api/v1/groups/dict/group_limit", true, c -> map("limit", state.groupLimit));
        server.route("GET", "/api/v1/groups/default_avatars", true, c -> {
            List<Object> list = new ArrayList<>();
            for (String name : state.defaultAvatars) list.add(BackendServer.fileUrl(c, name));
            return page(c, list);
        });
        server.route("GET", "/api/v1/group_label", true, c -> {
            List<Object> list = new ArrayList<>();
            for (State.Label l : state.labels) list.add(label(l));
            return map("list", list, "total", list.size());
        });
        server.route("GET", "/api/v1/groups/recommends", true, c -> {
            List<State.Group> list = publicGroups();
            list.sort(byDistance(c));
            return page(c, groupList(c, list));
        });
        server.route("GET", "/api/v1/groups/hots", true, c -> {
            List<State.Group> list = publicGroups();
            list.sort((a, b) -> b.members.size() - a.members.size());
            return page(c, groupList(c, list));
        });
        server.route("GET", "/api/v1/groups", true, c -> {
            String search = c.get("search");
            int label = c.num("label", 0);
            int area = c.num("area", 0);
            String flag = c.get("flag");
            List<State.Group> list = new ArrayList<>();
            for (State.Group g : publicGroups()) {
                if (!search.isEmpty() && !search.equals(g.group_id) && !g.name.contains(search)) continue;
                if (label != 0 && g.chat_label_id != label) continue;
                if (area != 0 && area != (flag.equals("province") ? g.province_id
                        : flag.equals("city") ? g.city_id : g.area_id)) continue;
                list.add(g);
            }
            list.sort(c.get("sort").equals("member") ? (a, b) -> b.members.size() - a.members.size() : byDistance(c));
            return page(c, groupList(c, list));
        });
        server.route("GET", "/api/v1/groups/{}", true, c -> group(c, find(c.vars.get(0))));
        server.route("PUT", "/api/v1/groups/{}", true, c -> {
            State.Group g = find(c.vars.get(0));
            if (!g.members.containsKey(c.user.uid)) throw new Fail(403, "无权限修改群资料");
            Map<String, String> p = c.params;
            if (p.containsKey("name")) g.name = c.get("name");
            if (p.containsKey("introduction")) g.introduction = c.get("introduction");
            if (p.containsKey("chat_avatar")) g.chat_avatar = c.get("chat_avatar");
            if (p.containsKey("chat_label_id")) g.chat_label_id = c.num("chat_label_id", g.chat_label_id);
            if (p.containsKey("province_id")) g.province_id = c.num("province_id", g.province_id);
            if (p.containsKey("city_id")) g.city_id = c.num("city_id", g.city_id);
            if (p.containsKey("area_id")) g.area_id = c.num("area_id", g.area_id);
            if (p.containsKey("longitude")) g.longitude = c.get("longitude");
            if (p.containsKey("latitude")) g.latitude = c.get("latitude");
            if (p.containsKey("join_way")) g.join_way = c.num("join_way", g.join_way);
            if (p.containsKey("lord_uid")) setOwner(g, c.num("lord_uid", g.lord_uid));
            c.message = "修改成功";
            return group(c, g);
        });
        server.route("DELETE", "/api/v1/groups/{}", true, c -> {
            State.Group g = find(c.vars.get(0));
            if (g.lord_uid != c.user.uid) throw new Fail(403, "只有群主可以解散群组");
            dismiss(g);
            c.then = () -> ImServer.destroyGroup(g.group_id);
            c.message = "群组已解散";
            return null;
        });
        server.route("GET", "/api/v1/groups/{}/members", true, c -> {
            State.Group g = find(c.vars.get(0));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> m : g.members.entrySet()) {
                State.Account a = state.accounts.get(m.getKey());
                if (a != null) list.add(AccountApi.userData(a, m.getValue()));
            }
            return map("list", list, "total", list.size());
        });
        server.route("PUT", "/api/v1/groups/modify_admin", true, c -> {
            State.Group g = find(c.need("group_id", "群组不存在"));
            if (g.lord_uid != c.user.uid) throw new Fail(403, "只有群主可以设置管理员");
            String type = c.get("type");
            List<Integer> uids = new ArrayList<>();
            for (String s : c.need("uid", "请选择群成员").split(",")) {
                int uid = toInt(s);
                if (!state.accounts.containsKey(uid)) throw new Fail("请求的用户帐号不存在");
                uids.add(uid);
            }
            if (type.equals("1")) {
                setOwner(g, uids.get(0));
            } else if (type.equals("2")) {
                long admins = g.members.values().stream().filter("Admin"::equals).count();
                for (int uid : uids) {
                    if (!"Admin".equals(g.members.get(uid)) && uid != g.lord_uid) admins++;
                }
                if (admins > 3) throw new Fail("群管理员不能超过3个~");
                for (int uid : uids) {
                    if (uid != g.lord_uid) g.members.put(uid, "Admin");
                }
            } else if (type.equals("3")) {
                for (int uid : uids) {
                    if (uid != g.lord_uid) g.members.put(uid, "Member");
                }
            } else {
                throw new Fail("操作类型错误");
            }
            c.message = "修改成功";
            return null;
        });
        server.route("POST", "/api/v1/groups/notices", true, c -> {
            // the IM join requests this user may decide on:
            // [{addTime, fromUser, groupId, intPendencyType, requestMsg, requestUserData, toUser}]
            for (JsonElement e : BackendServer.jsonArray(c.get("list"))) {
                JsonObject o = e.getAsJsonObject();
                State.Group g = state.groups.get(str(o, "groupId"));
                String from = str(o, "fromUser");
                long time = parseTime(str(o, "addTime"));
                if (g == null || from.isEmpty() || hasJoinNotice(c.user.uid, g.group_id, from, time)) continue;
                notice(c.user.uid, 1, g, from, str(o, "requestMsg"), time);
            }
            return null;
        });
        server.route("GET", "/api/v1/groups/notices", true, c -> {
            List<Object> list = new ArrayList<>();
            for (int i = state.notices.size() - 1; i >= 0; i--) {
                State.Notice n = state.notices.get(i);
                if (n.owner_uid != c.user.uid) continue;
                State.Account a = state.accounts.get(toInt(n.target));
                list.add(map("id", String.valueOf(n.id), "type", String.valueOf(n.type), "status", n.status,
                        "group_id", n.group_id, "group_name", n.group_name, "avatar", n.avatar,
                        "target", n.target, "content", n.content, "created_at", BackendServer.time(n.time),
                        "user", a == null ? null : map("realname", AccountApi.name(a), "avatar", a.avatar)));
            }
            return map("list", list);
        });
        server.route("POST", "/api/v1/groups/notices/clean", true, c -> {
            state.notices.removeIf(n -> n.owner_uid == c.user.uid && (n.type != 1 || n.status != 0));
            c.message = "已清空";
            return null;
        });
        server.route("POST", "/api/v1/groups/notices/{}/status", true, c -> {
            for (State.Notice n : state.notices) {
                if (n.owner_uid == c.user.uid && String.valueOf(n.id).equals(c.vars.get(0))) {
                    n.status = c.num("status", n.status);
                    return null;
                }
            }
            throw new Fail("通知不存在");
        });
        server.route("GET", "/api/v1/qrcode", true, c -> {
            String code = c.need("code", "二维码无效");
            if (c.get("type").equals("2")) {
                State.Group g = find(code);
                return map("id", g.id, "group_id", g.group_id, "qr", "chatapp://chat.app.example/joingroup?code=" + code);
            }
            if (!state.accounts.containsKey(toInt(code))) throw new Fail("该用户不存在");
            return map("id", toInt(code), "qr", "chatapp://chat.app.example/joinfriend?code=" + code);
        });
    }

    /**
     * After an IM group changes: its profile, its category and place (the custom fields "label" and "location") and
     * members; a member new here has its join requests accepted.
     */
    @Override
    public void groupChanged(String groupId, String name, String introduction, String faceUrl, Map<String, String> custom,
                             Map<String, Integer> members) {
        synchronized (state) {
            State.Group g = state.groups.get(groupId);
            if (g == null) return;
            if (members.isEmpty()) {
                dismiss(g);
                return;
            }
            g.name = name;
            g.introduction = introduction;
            g.chat_avatar = faceUrl;
            if (custom.containsKey("label")) g.chat_label_id = toInt(custom.get("label"));
            if (custom.containsKey("location")) place(g, custom.get("location"));
            Map<Integer, String> before = new LinkedHashMap<>(g.members);
            g.members.clear();
            for (Map.Entry<String, Integer> m : members.entrySet()) {
                int uid = toInt(m.getKey());
                if (uid == 0) continue;
                g.members.put(uid, m.getValue() == 400 ? "Owner" : m.getValue() == 300 ? "Admin" : "Member");
                if (m.getValue() == 400) g.lord_uid = uid;
                if (before.containsKey(uid)) continue;
                for (State.Notice n : state.notices) {
                    if (n.type == 1 && n.status == 0 && n.group_id.equals(groupId) && n.target.equals(m.getKey())) n.status = 1;
                }
            }
        }
    }

    /** After an IM friendship is made: the friend's request to owner is accepted. */
    @Override
    public void friendAdded(String owner, String friend) {
        synchronized (state) {
            for (State.FriendLog l : state.friendLogs) {
                if (l.status == 0 && owner.equals(String.valueOf(l.owner_uid)) && friend.equals(String.valueOf(l.from_uid))) l.status = 1;
            }
        }
    }

    /** A group's district ("did", an adcode of the app's city.json) with its city and province, and its coordinates. */
    private void place(State.Group g, String json) {
        JsonObject location = JsonParser.parseString(json).getAsJsonObject();
        State.Region area = state.regions.get(toInt(str(location, "did")));
        State.Region city = area == null ? null : state.regions.get(area.pid);
        g.area_id = area == null ? 0 : area.id;
        g.city_id = city == null ? 0 : city.id;
        g.province_id = city == null ? 0 : city.pid;
        g.latitude = str(location, "latitude");
        g.longitude = str(location, "longitude");
    }

    private void dismiss(State.Group g) {
        state.groups.remove(g.group_id);
        for (int uid : g.members.keySet()) {
            if (uid != g.lord_uid) notice(uid, 3, g, String.valueOf(g.lord_uid), "群聊已被群主解散", now());
        }
    }

    private State.Group find(String groupId) {
        State.Group g = state.groups.get(groupId);
        if (g == null) throw new Fail(404, "群组不存在");
        return g;
    }

    private void setOwner(State.Group g, int uid) {
        if (!state.accounts.containsKey(uid)) throw new Fail("请求的用户帐号不存在");
        g.members.put(g.lord_uid, "Member");
        g.members.put(uid, "Owner");
        g.lord_uid = uid;
    }

    private List<State.Group> publicGroups() {
        List<State.Group> list = new ArrayList<>();
        for (State.Group g : state.groups.values()) {
            if (g.type.equals("Public")) list.add(g);
        }
        return list;
    }

    /** Nearest first from the caller's latitude/longitude; groups without a place last. */
    private static Comparator<State.Group> byDistance(Call c) {
        double lat = number(c.get("latitude"));
        double lng = number(c.get("longitude"));
        return Comparator.comparingDouble(g -> {
            double glat = number(g.latitude);
            double glng = number(g.longitude);
            if (Double.isNaN(glat) || Double.isNaN(glng)) return Double.MAX_VALUE;
            if (Double.isNaN(lat) || Double.isNaN(lng)) return 0;
            return Math.hypot(glat - lat, (glng - lng) * Math.cos(Math.toRadians(lat)));
        });
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private List<Object> groupList(Call c, List<State.Group> groups) {
        List<Object> list = new ArrayList<>();
        for (State.Group g : groups) list.add(group(c, g));
        return list;
    }

    /** One group, in the fields of SeachBean, GroupsBean, GroupData, GroupdetailsBean.DataBean and GroupInfoBean. */
    private Map<String, Object> group(Call c, State.Group g) {
        State.Label l = state.label(g.chat_label_id);
        return map("id", g.id, "group_id", g.group_id, "type", g.type, "group_type", g.type, "app_type", "stalk",
                "name", g.name, "introduction", g.introduction, "chat_avatar", BackendServer.fileUrl(c, g.chat_avatar),
                "chat_label_id", g.chat_label_id, "chat_label", l == null ? null : label(l),
                "lord_uid", g.lord_uid, "province_id", g.province_id, "city_id", g.city_id, "area_id", g.area_id,
                "location", location(g), "longitude", g.longitude, "latitude", g.latitude,
                "status", 1, "is_all_mute", 0, "is_newbie", 0, "join_way", g.join_way,
                "forbid_reason", "", "member_count", g.members.size(), "member_num", g.members.size(),
                "qr", qr(server, "2", g.group_id), "created_at", BackendServer.time(g.created_at),
                "updated_at", BackendServer.time(now()), "recently_used_time", BackendServer.time(now()));
    }

    private String location(State.Group g) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{g.province_id, g.city_id, g.area_id}) {
            State.Region r = state.regions.get(id);
            if (r != null) s.append(r.name);
        }
        return s.toString();
    }

    /** TagBean / SquareBean.ListBean / SeachBean.ChatLabelBean; the icon is a plain square in the label's colour. */
    private Map<String, Object> label(State.Label l) {
        String icon = "label" + l.id + ".png";
        state.files.computeIfAbsent(icon, n -> State.square(Color.decode(l.color)));
        return map("id", l.id, "name", l.name, "icon_url", server.url() + "/files/" + icon, "color", l.color,
                "back_color", l.back_color, "isfous", false);
    }

    /** A pending request from this user, or the same request (same time) already decided. */
    private boolean hasJoinNotice(int owner, String groupId, String from, long time) {
        for (State.Notice n : state.notices) {
            if (n.owner_uid == owner && n.type == 1 && (n.status == 0 || n.time == time) && n.group_id.equals(groupId)
                    && n.target.equals(from)) return true;
        }
        return false;
    }

    private void notice(int owner, int type, State.Group g, String target, String content, long time) {
        State.Notice n = new State.Notice();
        n.id = state.nextRecord++;
        n.owner_uid = owner;
        n.type = type;
        n.group_id = g.group_id;
        n.group_name = g.name;
        n.avatar = g.chat_avatar;
        n.target = target;
        n.content = content;
        n.time = time;
        state.notices.add(n);
    }

    /** The app sends IM times in whole seconds; a missing or bad one counts as now. */
    private static long parseTime(String s) {
        try {
            long t = Long.parseLong(s);
            return t > 0 ? t : now();
        } catch (NumberFormatException e) {
            return now();
        }
    }
}
