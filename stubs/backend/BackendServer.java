// Stand-in for the app's backend HTTP API (UserService: /api/v1/..., /v1/auth/..., /v1/sms/...):
// a small server on the JDK's HttpServer with in-memory State. Every JSON answer is
// {"code":200,"message":...,"timestamp":<unix seconds>,"data":...}; a business failure is HTTP 200
// with another code; a call that needs a user and has no valid token is HTTP 401. Files are served at
// /files/{name}, and the protocol, privacy, drive and group help texts as pages at /arcticle.html?key=....
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** A business failure: answered as HTTP 200 with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(400, message);
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** One request: merged query and form parameters, the {} parts of the path, the signed-in user. */
    static class Call {
        final Map<String, String> params;
        final List<String> vars = new ArrayList<>();
        final String host;
        final String token;
        State.Account user;
        String message = "success";
        /** Runs after the state is let go, before the answer: calls into the IM service, whose callbacks take the state. */
        Runnable then;

        Call(Map<String, String> params, String host, String token) {
            this.params = params;
            this.host = host;
            this.token = token;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String failMessage) {
            String v = get(key);
            if (v.isEmpty()) throw new Fail(failMessage);
            return v;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    public final State state = new State();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        common();
        new AccountApi(this).register();
        new GroupApi(this).register();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer backend = start(port);
        System.out.println("backend stand-in on " + backend.url());
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private void common() {
        route("GET", "/api/v1/common/init", false, c -> map(
                "ads", state.ads, "version", state.version, "share", state.share));
        route("POST", "/api/v1/common/feedback", true, c -> {
            Map<String, String> f = new LinkedHashMap<>();
            f.put("uid", String.valueOf(c.user.uid));
            f.put("content", c.need("content", "请输入反馈意见"));
            f.put("time", String.valueOf(now()));
            state.feedback.add(f);
            c.message = "意见反馈成功";
            return null;
        });
        route("GET", "/api/v1/common/protocols", false, c -> map("content", state.protocol));
        route("GET", "/api/v1/common/privacy", false, c -> map("content", state.privacy));
        route("GET", "/api/v1/common/help", false, c -> {
            List<Object> list = new ArrayList<>();
            for (State.Text t : state.help) list.add(map("title", t.title, "content", t.content));
            return map("list", list);
        });
        route("GET", "/api/v1/common/ass_message", true, c -> {
            List<Object> list = new ArrayList<>();
            for (int i = state.assistant.size() - 1; i >= 0; i--) {
                State.Text t = state.assistant.get(i);
                list.add(map("content", t.content, "created_at", time(t.time)));
            }
            return page(c, list);
        });
        route("POST", "/api/v1/reports", true, c -> {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("reporter", String.valueOf(c.user.uid));
            r.put("type", c.need("type", "举报类型错误"));
            r.put("reported_id", c.need("reported_id", "举报对象错误"));
            r.put("report_reason_type", c.need("report_reason_type", "请选择举报原因"));
            r.put("report_reason_detail", c.get("report_reason_detail"));
            r.put("screenshot", c.get("screenshot"));
            state.reports.add(r);
            c.message = "已提交举报";
            return null;
        });
        route("POST", "/api/v1/file/image_base", true, c -> {
            String image = c.need("image", "请选择图片");
            String ext = image.startsWith("data:image/jpeg") || image.startsWith("data:image/jpg") ? "jpg" : "png";
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw new Fail("图片上传失败");
            }
            if (bytes.length == 0) throw new Fail("图片上传失败");
            String name = "img" + (state.files.size() + 1) + "." + ext;
            state.files.put(name, bytes);
            return map("url", fileUrl(c, name));
        });
    }

    // ---- helpers shared by the API classes

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** One page of a list as ResultListInfo: {"list":[...],"total":n}; page from 1, page_size or pageSize. */
    static Map<String, Object> page(Call c, List<?> all) {
        int page = Math.max(1, c.num("page", 1));
        int size = c.num("page_size", c.num("pageSize", 20));
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return map("list", new ArrayList<>(all.subList(from, to)), "total", all.size());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String fileUrl(Call c, String name) {
        return name.isEmpty() || name.startsWith("http") ? name : "http://" + c.host + "/files/" + name;
    }

    /** Parses a JSON array posted as a form field; anything else is a failure. */
    static JsonArray jsonArray(String raw) {
        try {
            JsonElement e = new Gson().fromJson(raw.isEmpty() ? "[]" : raw, JsonElement.class);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail("数据格式错误");
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (state) {
                    bytes = state.files.get(path.substring("/files/".length()));
                }
                if (bytes == null) {
                    answer(ex, 404, envelope(404, "文件不存在", null));
                } else {
                    ex.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "image/png");
                    write(ex, 200, bytes);
                }
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            if (method.equals("GET") && path.equals("/arcticle.html")) {
                String key = params.getOrDefault("key", "");
                String text;
                synchronized (state) {
                    text = key.equals("protocol") ? state.protocol : key.equals("privacy") ? state.privacy
                            : key.equals("drive") ? state.drive : key.equals("group_hlep") ? state.groupHelp : null;
                }
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                write(ex, text == null ? 404 : 200, ("<html><head><meta charset=\"utf-8\"></head><body>"
                        + (text == null ? "文章不存在" : text) + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.substring(auth.indexOf(' ') + 1).trim();
            Call call = new Call(params, host == null ? "127.0.0.1:" + port() : host, token);
            Route route = find(method, path, call);
            if (route == null) {
                answer(ex, 404, envelope(404, "接口不存在", null));
                return;
            }
            Object data;
            synchronized (state) {
                Integer uid = state.tokens.get(token);
                call.user = uid == null ? null : state.accounts.get(uid);
                if (route.auth && call.user == null) {
                    answer(ex, 401, envelope(401, "请先登录", null));
                    return;
                }
                try {
                    data = route.handler.handle(call);
                } catch (Fail f) {
                    answer(ex, 200, envelope(f.code, f.getMessage(), null));
                    return;
                }
            }
            if (call.then != null) call.then.run();
            answer(ex, 200, envelope(200, call.message, data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer(ex, 500, envelope(500, "服务器异常", null));
        }
    }

    /** Routes without {} parts win over routes with them. */
    private Route find(String method, String path, Call call) {
        String[] parts = path.split("/");
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                if (!r.method.equals(method) || r.parts.length != parts.length) continue;
                boolean hasVars = false;
                boolean ok = true;
                for (int i = 0; i < parts.length && ok; i++) {
                    if (r.parts[i].equals("{}")) hasVars = true;
                    else ok = r.parts[i].equals(parts[i]);
                }
                if (!ok || hasVars != (pass == 1)) continue;
                for (int i = 0; i < parts.length; i++) {
                    if (r.parts[i].equals("{}")) call.vars.add(decode(parts[i]));
                }
                return r;
            }
        }
        return null;
    }

    private Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = map("code", code, "message", message, "timestamp", now());
        if (data != null) m.put("data", data);
        return m;
    }

    private void answer(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
