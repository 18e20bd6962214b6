// Stand-in for the app's backend: accounts, sign-in, SMS codes, profiles and friend requests
// (/v1/auth/..., /v1/sms/send, /api/v1/auth/me, /api/v1/user/..., /api/v1/address_book...).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.ImServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.page;

class AccountApi {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private final BackendServer server;
    private final State state;
    private final Random random = new Random();

    AccountApi(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.route("GET", "/v1/sms/send", false, c -> {
            String mobile = mobile(c);
            state.smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            c.message = "验证码已发送";
            return null;
        });
        server.route("POST", "/v1/auth/register", false, c -> {
            String mobile = mobile(c);
            checkCode(c, mobile);
            if (state.accountByMobile(mobile) != null) throw new Fail("该手机号已注册");
            State.Account a = state.newAccount();
            a.mobile = mobile;
            a.password = password(c, "password");
            a.channel = c.get("channel");
            c.message = "注册成功";
            return login(a);
        });
        server.route("POST", "/v1/auth/login", false, c -> {
            String mobile = c.need("mobile", "请输入手机号码");
            String password = c.need("password", "请输入密码");
            State.Account a = state.accountByMobile(mobile);
            if (a == null) throw new Fail("该手机号未注册");
            if (!password.equals(a.password)) throw new Fail("密码错误");
            c.message = "登录成功";
            return login(a);
        });
        server.route("POST", "/v1/auth/onekeylogin", false, c -> {
            String code = c.get("code");
            if (!code.startsWith("jv-") || !MOBILE.matcher(code.substring(3)).matches()) {
                throw new Fail("一键登录失败，请使用其他方式登录");
            }
            State.Account a = state.accountByMobile(code.substring(3));
            if (a == null) {
                a = state.newAccount();
                a.mobile = code.substring(3);
                a.channel = c.get("channel");
            }
            c.message = "登录成功";
            return login(a);
        });
        server.route("POST", "/v1/auth/callback", false, c -> {
            String openid = openid(c);
            State.Account a = state.accountByOpenid(openid);
            if (a == null) {
                a = state.newAccount();
                a.openid = openid;
                a.nickname = "微信用户" + openid;
                a.channel = c.get("channel");
            }
            c.message = "登录成功";
            return login(a);
        });
        server.route("POST", "/v1/auth/password/forget", false, c -> {
            String mobile = mobile(c);
            State.Account a = state.accountByMobile(mobile);
            if (a == null) throw new Fail("该手机号未注册");
            checkCode(c, mobile);
            a.password = password(c, "password");
            c.message = "密码重置成功";
            return login(a);
        });
        server.route("POST", "/v1/auth/bind", true, c -> {
            String mobile = mobile(c);
            checkCode(c, mobile);
            State.Account me = c.user;
            State.Account owner = state.accountByMobile(mobile);
            if (owner == me) throw new Fail("已绑定该手机号");
            if (owner != null) {
                // the number already has an account: it takes over this sign-in's WeChat id
                if (!owner.openid.isEmpty() && !me.openid.isEmpty()) throw new Fail("该手机号已绑定其他微信");
                if (owner.openid.isEmpty()) owner.openid = me.openid;
                state.accounts.remove(me.uid);
                state.tokens.values().removeIf(uid -> uid == me.uid);
                c.message = "绑定成功";
                return login(owner);
            }
            me.mobile = mobile;
            if (!c.get("password").isEmpty()) me.password = password(c, "password");
            c.message = "绑定成功";
            return login(me);
        });
        server.route("POST", "/v1/auth/bind_wx", true, c -> {
            String openid = openid(c);
            State.Account other = state.accountByOpenid(openid);
            if (other != null && other != c.user) throw new Fail("该微信已绑定其他账号");
            c.user.openid = openid;
            if (c.user.nickname.isEmpty()) c.user.nickname = "微信用户" + openid;
            c.message = "绑定成功";
            return login(c.user);
        });
        server.route("POST", "/v1/auth/password", true, c -> {
            String old = c.need("old_password", "请输入旧密码");
            String fresh = password(c, "new_password");
            if (!fresh.equals(c.get("c_password"))) throw new Fail("两次密码输入不一致");
            if (!old.equals(c.user.password)) throw new Fail("旧密码错误");
            c.user.password = fresh;
            c.message = "密码修改成功";
            return null;
        });
        server.route("POST", "/v1/auth/edit", true, c -> {
            if (c.params.containsKey("realname")) c.user.realname = c.need("realname", "用户昵称不能为空");
            if (c.params.containsKey("avatar")) c.user.avatar = c.get("avatar");
            if (c.params.containsKey("gender")) c.user.gender = c.num("gender", c.user.gender);
            c.message = "修改成功";
            return null;
        });
        server.route("POST", "/v1/auth/logout", true, c -> {
            state.tokens.remove(c.token);
            c.message = "已退出登录";
            return null;
        });
        server.route("GET", "/api/v1/auth/me", true, c -> me(c.user, true));
        server.route("GET", "/api/v1/user_sig", true, c -> sig(c.user));
        server.route("POST", "/api/v1/user/area", true, c -> {
            c.user.province_id = c.num("province", 0);
            c.user.city_id = c.num("city", 0);
            c.user.area_id = c.num("area", 0);
            c.message = "修改成功";
            return null;
        });
        server.route("POST", "/api/v1/user/intro", true, c -> {
            c.user.intro = c.get("intro");
            c.message = "修改成功";
            return null;
        });
        server.route("GET", "/api/v1/user/search", true, c -> {
            String search = c.need("search", "请输入手机号/账号");
            for (State.Account a : state.accounts.values()) {
                if (search.equals(a.mobile) || search.equals(String.valueOf(a.uid))) return me(a, false);
            }
            throw new Fail("该用户不存在");
        });
        server.route("GET", "/api/v1/user/recommands", true, c -> {
            List<Object> list = new ArrayList<>();
            for (State.Account a : state.accounts.values()) {
                if (a != c.user) list.add(userData(a, ""));
            }
            return page(c, list);
        });
        server.route("POST", "/api/v1/address_book", true, c -> addressBook(c.get("mobiles")));
        server.route("POST", "/api/v1/address_book/invite_mobile", true, c -> {
            String mobile = c.need("mobile", "请输入手机号码").replaceAll("[\\s-]", "");
            state.invitedMobiles.add(mobile);
            c.message = "已发送邀请短信";
            return null;
        });
        server.route("POST", "/api/v1/user/friend-logs", true, c -> {
            // the IM friend requests this user has pending: [{uid, toid, remarker, creattime}]
            for (JsonElement e : BackendServer.jsonArray(c.get("list"))) {
                JsonObject o = e.getAsJsonObject();
                int from = toInt(str(o, "toid"));
                if (from == 0) continue;
                State.FriendLog log = friendLog(c.user.uid, from);
                if (log.status != 0) continue;
                log.content = str(o, "remarker");
                long t = toInt(str(o, "creattime"));
                log.time = t > 0 ? t : now();
            }
            return friendLogs(c.user.uid);
        });
        server.route("POST", "/api/v1/user/join-friend", true, c -> {
            int to = toInt(c.get("to"));
            if (!state.accounts.containsKey(to)) throw new Fail("该用户不存在");
            State.FriendLog log = friendLog(to, c.user.uid);
            log.status = 0;
            log.content = "我是" + name(c.user);
            log.time = now();
            return friendLogs(c.user.uid);
        });
        server.route("GET", "/api/v1/user/friend-logs", true, c -> friendLogs(c.user.uid));
        server.route("PUT", "/api/v1/user/friend-logs/{}", true, c -> {
            ownLog(c).status = c.num("status", 0);
            return friendLogs(c.user.uid);
        });
        server.route("DELETE", "/api/v1/user/friend-logs/{}", true, c -> {
            state.friendLogs.remove(ownLog(c));
            return friendLogs(c.user.uid);
        });
        server.route("GET", "/api/v1/get_same_group", true, c -> {
            int friend = toInt(c.get("friend_id"));
            List<Object> list = new ArrayList<>();
            for (State.Group g : state.groups.values()) {
                if (g.members.containsKey(c.user.uid) && g.members.containsKey(friend)) list.add(g.group_id);
            }
            return page(c, list);
        });
    }

    // ---- answers

    /** RegisterBean: the token pair and the IM user sig. */
    private Map<String, Object> login(State.Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, a.uid);
        a.last_login = now();
        return map("access_token", token, "token_type", "Bearer", "sig", sig(a));
    }

    static String sig(State.Account a) {
        return ImServer.userSig(String.valueOf(a.uid));
    }

    /** MeBean; the sig only for the account itself. */
    Map<String, Object> me(State.Account a, boolean self) {
        int created = 0;
        int joined = 0;
        for (State.Group g : state.groups.values()) {
            if (a.uid == g.lord_uid) created++;
            else if (g.members.containsKey(a.uid)) joined++;
        }
        Map<String, Object> m = map("id", a.id, "uid", a.uid, "uniqid", String.valueOf(a.uid),
                "nickname", a.nickname, "realname", a.realname, "openid", self ? a.openid : "", "unionid", "",
                "avatar", a.avatar, "mobile", a.mobile, "intro", a.intro, "gender", a.gender, "status", 1,
                "qr", GroupApi.qr(server, "1", String.valueOf(a.uid)), "app_type", "stalk", "channel", a.channel,
                "ip", "127.0.0.1", "last_login", BackendServer.time(a.last_login),
                "created_at", BackendServer.time(a.created_at), "updated_at", BackendServer.time(now()),
                "province_id", a.province_id, "city_id", a.city_id, "area_id", a.area_id,
                "province", region(a.province_id), "city", region(a.city_id), "area", region(a.area_id),
                "friends_num", 0, "group_chat_num", created, "join_group_num", joined);
        if (self) m.put("sig", sig(a));
        return m;
    }

    private Map<String, Object> region(int id) {
        State.Region r = state.regions.get(id);
        if (r == null) return null;
        return map("id", r.id, "name", r.name, "pid", r.pid, "adcode", r.id, "p_adcode", r.pid,
                "level", r.level, "citycode", "", "longitude", "", "latitude", "", "created_at", "", "updated_at", "");
    }

    /** UserData: uid, role, intro, avatar, realname, gender. */
    static Map<String, Object> userData(State.Account a, String role) {
        return map("uid", a.uid, "role", role, "intro", a.intro, "avatar", a.avatar,
                "realname", name(a), "gender", a.gender);
    }

    static String name(State.Account a) {
        if (!a.realname.isEmpty()) return a.realname;
        return a.nickname.isEmpty() ? "用户" + a.uid : a.nickname;
    }

    /**
     * AdressBean: the posted contacts grouped by the first letter of their name, each with whether
     * the number has an account. Takes the JSON array of {name, mobile} that the app's list of
     * PhoneDto gives as its toString.
     */
    private Map<String, Object> addressBook(String mobiles) {
        List<String[]> contacts = new ArrayList<>();
        for (JsonElement e : BackendServer.jsonArray(mobiles)) {
            JsonObject o = e.getAsJsonObject();
            contacts.add(new String[]{str(o, "name"), str(o, "mobile").replaceAll("[\\s-]", "")});
        }
        Map<String, List<Object>> byKey = new TreeMap<>();
        for (String[] contact : contacts) {
            char first = Character.toUpperCase(contact[0].charAt(0));
            String key = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            State.Account a = state.accountByMobile(contact[1]);
            byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(map("name", contact[0], "mobile", contact[1],
                    "uid", a == null ? 0 : a.uid, "realname", a == null ? "" : name(a),
                    "avatar", a == null ? "" : a.avatar, "is_exist", a == null ? 0 : 1));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byKey.entrySet()) {
            list.add(map("key", e.getKey(), "value", e.getValue()));
        }
        return map("list", list);
    }

    private State.FriendLog friendLog(int owner, int from) {
        for (State.FriendLog log : state.friendLogs) {
            if (log.owner_uid == owner && log.from_uid == from) return log;
        }
        State.FriendLog log = new State.FriendLog();
        log.id = state.nextRecord++;
        log.owner_uid = owner;
        log.from_uid = from;
        state.friendLogs.add(log);
        return log;
    }

    private State.FriendLog ownLog(Call c) {
        for (State.FriendLog log : state.friendLogs) {
            if (log.owner_uid == c.user.uid && String.valueOf(log.id).equals(c.vars.get(0))) return log;
        }
        throw new Fail("记录不存在");
    }

    /** friendlogsBean data: {"list":[{id, from_uid, status, content, time, user{uid, realname, avatar}}]}, newest first. */
    private Map<String, Object> friendLogs(int owner) {
        List<Object> list = new ArrayList<>();
        for (int i = state.friendLogs.size() - 1; i >= 0; i--) {
            State.FriendLog log = state.friendLogs.get(i);
            if (log.owner_uid != owner) continue;
            State.Account from = state.accounts.get(log.from_uid);
            list.add(map("id", String.valueOf(log.id), "from_uid", String.valueOf(log.from_uid), "status", log.status,
                    "content", log.content,
                    "time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(log.time * 1000)),
                    "user", from == null ? null : map("uid", String.valueOf(from.uid), "realname", name(from),
                            "avatar", from.avatar)));
        }
        return map("list", list);
    }

    // ---- checks

    private static String mobile(Call c) {
        String mobile = c.need("mobile", "请输入手机号码");
        if (!MOBILE.matcher(mobile).matches()) throw new Fail("手机号码格式不正确");
        return mobile;
    }

    private void checkCode(Call c, String mobile) {
        String code = c.need("code", "请输入验证码");
        if (!code.equals(state.smsCodes.get(mobile))) throw new Fail("验证码错误");
        state.smsCodes.remove(mobile);
    }

    private static String password(Call c, String key) {
        String password = c.need(key, "请输入密码");
        if (!password.matches("[A-Za-z0-9]{6,12}")) throw new Fail("请输入6~12位数字字母新密码");
        return password;
    }

    private static String openid(Call c) {
        String code = c.get("code");
        if (!code.startsWith("wx-") || code.length() == 3) throw new Fail("微信授权失败");
        return code.substring(3);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
