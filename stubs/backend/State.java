// Stand-in for the app's backend: the in-memory data behind BackendServer (accounts, tokens, SMS
// codes, regions from the app's city.json, groups, labels, notices, friend logs, texts, files). Public fields so tests can read and set them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class State {

    public static class Account {
        public int id;
        public int uid;
        public String mobile = "";
        public String password = "";
        public String openid = "";
        public String nickname = "";
        public String realname = "";
        public String avatar = "";
        public String intro = "";
        public String channel = "";
        /** 1 male, 0 female, 2 not chosen yet (the app sends a new account to its profile page). */
        public int gender = 2;
        public int province_id;
        public int city_id;
        public int area_id;
        public long created_at;
        public long last_login;
    }

    /** One level of the region tree; id is the adcode the app sends. */
    public static class Region {
        public int id;
        public int pid;
        public String name;
        public String level;

        public Region(int id, int pid, String name, String level) {
            this.id = id;
            this.pid = pid;
            this.name = name;
            this.level = level;
        }
    }

    public static class Group {
        public int id;
        public String group_id;
        /** "Public" or "Private", as the app asks for it at /api/v1/group_id. */
        public String type;
        public String name = "";
        public String introduction = "";
        public String chat_avatar = "";
        public String longitude = "";
        public String latitude = "";
        public int lord_uid;
        public int chat_label_id;
        public int province_id;
        public int city_id;
        public int area_id;
        public int join_way;
        public long created_at;
        /** uid to role: "Owner", "Admin" or "Member". */
        public Map<Integer, String> members = new LinkedHashMap<>();
    }

    public static class Label {
        public int id;
        public String name;
        public String color;
        public String back_color;

        public Label(int id, String name, String color, String backColor) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.back_color = backColor;
        }
    }

    /** A friend request shown in one user's "新朋友" list. */
    public static class FriendLog {
        public int id;
        public int owner_uid;
        public int from_uid;
        public int status;
        public String content = "";
        public long time;
    }

    /** A group notice for one user: type 1 join request or 3 group dismissed (the only types made here). */
    public static class Notice {
        public int id;
        public int owner_uid;
        public int type;
        public int status;
        public String group_id;
        public String group_name = "";
        public String avatar = "";
        public String target = "";
        public String content = "";
        public long time;
    }

    public static class Text {
        public String title;
        public String content;
        public long time;

        public Text(String title, String content, long time) {
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    public static class Ads {
        public String image;
        public String link;
        public String title;

        public Ads(String image, String link, String title) {
            this.image = image;
            this.link = link;
            this.title = title;
        }
    }

    public static class Version {
        public String version_no;
        public String low_ver_no;
        public String url;
        public String explain;
        public String platform = "android";
        /** "1" shows the update dialog, "2" only marks the new version. */
        public String type;

        public Version(String versionNo, String lowVerNo, String url, String explain, String type) {
            this.version_no = versionNo;
            this.low_ver_no = lowVerNo;
            this.url = url;
            this.explain = explain;
            this.type = type;
        }
    }

    public static class Share {
        public String title;
        public String content;
        public String image;
        public String url;

        public Share(String title, String content, String image, String url) {
            this.title = title;
            this.content = content;
            this.image = image;
            this.url = url;
        }
    }

    // answered by /api/v1/common/init; null leaves the block out. The version block is always sent:
    // by default it is the app's own version, so nothing is offered.
    public Ads ads;
    public Version version = new Version("1.0.0", "1.0.0", "", "", "2");
    public Share share = new Share("Stalk", "一起来Stalk吧", "", "http://api.example/download.html");

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** access_token to uid */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** mobile to the last SMS code sent to it */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String> invitedMobiles = new ArrayList<>();
    public final Map<Integer, Region> regions = new LinkedHashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    public final List<Label> labels = new ArrayList<>();
    public String groupLimit = "5";
    public final List<String> defaultAvatars = new ArrayList<>();
    public final List<FriendLog> friendLogs = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Text> help = new ArrayList<>();
    /** assistant messages, oldest first */
    public final List<Text> assistant = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public String protocol = "<p>用户服务协议</p><p>欢迎使用Stalk。注册即表示你同意本协议。</p>";
    public String privacy = "<p>隐私协议</p><p>我们只在提供服务所需的范围内使用你的信息。</p>";
    public String drive = "<p>驾驶模式使用说明</p><p>开启后，新消息会读给你听；按住按钮说话即可回复。</p>";
    public String groupHelp = "<p>创建群组帮助</p><p>先选择群组位置和分类，再填写群名、群介绍并选择头像，即可创建公开群组。</p>";
    /** uploaded and seeded files by name, served at /files/{name} */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    int nextId = 1;
    int nextRecord = 1;
    int nextGroup = 800001;

    State() {
        long now = BackendServer.now();
        addRegions(city().getAsJsonObject("data").getAsJsonArray("list"), "province");
        labels.add(new Label(1, "交友", "#FF6A6A", "#FFEDED"));
        labels.add(new Label(2, "同城", "#3D8BFF", "#E8F1FF"));
        labels.add(new Label(3, "游戏", "#9B59FF", "#F2EBFF"));
        labels.add(new Label(4, "运动", "#19B37A", "#E5F7F0"));
        labels.add(new Label(5, "学习", "#FF9A2E", "#FFF3E6"));
        labels.add(new Label(6, "美食", "#E0457B", "#FCE9F0"));
        help.add(new Text("如何添加好友？", "在“加人”页搜索手机号或账号，或扫描对方的二维码。", now));
        help.add(new Text("如何创建群组？", "在“加群”页选择“创建群组”，可选人创建或按分类创建。", now));
        help.add(new Text("忘记密码怎么办？", "在登录页选择“忘记密码”，用短信验证码重设密码。", now));
        assistant.add(new Text("", "欢迎使用Stalk！", now - 60));
        assistant.add(new Text("", "有问题可以在“常见问题”里找到答案，或给我们反馈意见。", now));
        String[] colors = {"#3D8BFF", "#19B37A", "#FF9A2E"};
        for (int i = 0; i < colors.length; i++) {
            String name = "avatar" + (i + 1) + ".png";
            files.put(name, square(Color.decode(colors[i])));
            defaultAvatars.add(name);
        }
    }

    /** The region tree the app's picker offers (its assets' city.json), so both sides name a region alike. */
    private static JsonObject city() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/assets/city.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addRegions(JsonArray list, String level) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            int id = r.get("adcode").getAsInt();
            regions.put(id, new Region(id, r.get("p_adcode").getAsInt(), r.get("name").getAsString(), level));
            if (r.has("sons")) addRegions(r.getAsJsonArray("sons"), level.equals("province") ? "city" : "district");
        }
    }

    static byte[] square(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        return png(image);
    }

    /** A QR code of the text, drawn with zxing at the size the card shows it (200 px), so that nothing scales it. */
    static byte[] qr(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (!mobile.isEmpty() && mobile.equals(a.mobile)) return a;
        }
        return null;
    }

    public Account accountByOpenid(String openid) {
        for (Account a : accounts.values()) {
            if (!openid.isEmpty() && openid.equals(a.openid)) return a;
        }
        return null;
    }

    public Account newAccount() {
        Account a = new Account();
        a.id = nextId++;
        a.uid = 100000 + a.id;
        a.created_at = BackendServer.now();
        accounts.put(a.uid, a);
        return a;
    }

    public Group newGroup(String type, int owner) {
        Group g = new Group();
        g.id = nextGroup - 800000;
        g.group_id = String.valueOf(nextGroup++);
        g.type = type;
        g.lord_uid = owner;
        g.created_at = BackendServer.now();
        g.members.put(owner, "Owner");
        groups.put(g.group_id, g);
        return g;
    }

    public Label label(int id) {
        for (Label l : labels) {
            if (l.id == id) return l;
        }
        return null;
    }
}
