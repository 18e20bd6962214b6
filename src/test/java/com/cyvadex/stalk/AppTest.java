package com.cyvadex.stalk;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.tencent.imsdk.ImServer;

import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;
import com.cyvadex.stalk.util.AppUtil;
import com.cyvadex.stalk.util.MvpUtils;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.State;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the backend stand-in on the stalk.backend URL, a fresh IM stand-in, and waiting for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @Before
    public void upStandIns() throws Exception {
        if (backend == null) backend = BackendServer.start(URI.create(System.getProperty("stalk.backend")).getPort());
        backend.state.ads = null;
        backend.state.version = new State.Version("1.0.0", "1.0.0", "", "", "2");
        ImServer.reset();
        // A new process: the click debounce timestamps start again.
        for (String name : new String[]{"firstTime", "firstTimes", "firstTimess", "lastClickTime"}) {
            Field field = MvpUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : Long.valueOf(0L));
        }
    }

    /**
     * Lets the app's requests still on their way finish before the next test: a late reply (another user's
     * profile, say) would otherwise land in it. Robolectric then drops the callbacks they posted.
     */
    @After
    public void drainRequests() throws Exception {
        OkHttpClient client = appClient();
        for (int i = 0; client != null && i < 750 && client.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
        Thread.sleep(100);
    }

    /** Waits until the app's requests are answered and their replies have run on the main thread. */
    protected static void settle() throws Exception {
        OkHttpClient client = appClient();
        waitFor(() -> client == null || client.dispatcher().runningCallsCount() == 0);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root that shows text. */
    protected static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type under root, root included. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the QR code an image view shows, once its picture has come. */
    protected static String qrShown(ImageView view) throws Exception {
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        return QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** What the page a web view last loaded says, fetched as the view would. */
    protected static String page(WebView view) throws Exception {
        try (Scanner in = new Scanner(new URL(shadowOf(view).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    /** The HTTP client of the app's Retrofit, or null before its first request. */
    private static OkHttpClient appClient() throws Exception {
        Object repository = ((com.jess.arms.base.BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager();
        Field field = repository.getClass().getDeclaredField("mRetrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(repository);
        return retrofit == null ? null : (OkHttpClient) retrofit.callFactory();
    }

    /**
     * A user who registered and completed the profile earlier: the backend account (password "abc123"), the
     * saved login the app keeps, and the IM login; returns the IM user id (the backend's uid).
     */
    protected static String signedIn(String mobile, String name) throws Exception {
        call("GET", "/v1/sms/send?mobile=" + mobile, null, null);
        String answer = call("POST", "/v1/auth/register", null, "mobile=" + mobile + "&password=abc123&code=" + backend.lastSmsCode(mobile));
        if (!answer.contains("\"code\":200")) answer = call("POST", "/v1/auth/login", null, "mobile=" + mobile + "&password=abc123");
        RegisterBean login = new Gson().fromJson(data(answer), RegisterBean.class);
        String auth = login.getToken_type() + " " + login.getAccess_token();
        call("POST", "/v1/auth/edit", auth, "realname=" + URLEncoder.encode(name, "UTF-8") + "&avatar=" + backend.url() + "/files/a.png&gender=1");
        call("POST", "/api/v1/user/area", auth, "province=110000&city=110100&area=110101");
        MeBean me = new Gson().fromJson(data(call("GET", "/api/v1/auth/me", auth, null)), MeBean.class);
        SPULoginUtil.setLogin(login);
        SPULoginUtil.setMe(me);
        SPULoginUtil.setIsLogin("1");
        SPULoginUtil.setLoginType("phone");
        SPULoginUtil.setisFirstStart("1");
        TIMManager.getInstance().logout(null);
        AppUtil.Companion.imLogin(null);
        waitFor(() -> SPULoginUtil.getUid().equals(TIMManager.getInstance().getLoginUser()));
        return SPULoginUtil.getUid();
    }

    /** One request to the backend stand-in, as another device would send it; returns the body. */
    protected static String call(String method, String path, String auth, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    private static String data(String body) {
        return new JsonParser().parse(body).getAsJsonObject().get("data").toString();
    }

    /** The init reply offers version 9.0.0 (type "1" forced, "2" optional) with its APK at the URL; returns the APK. */
    protected static String offerUpdate(String type) {
        String apk = "PK\3\4 stalk 9.0.0";
        backend.state.files.put("app.apk", apk.getBytes(StandardCharsets.UTF_8));
        backend.state.version = new State.Version("9.0.0", "1.0.0", backend.url() + "/files/app.apk", "<p>新功能</p>", type);
        return apk;
    }

    /** Waits for the installer that the finished update download opens; returns the APK it is handed. */
    protected static String installerApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        // Not closed: closing a provider's stream needs java.io opened to Robolectric, which the tests' JVM does not.
        return new Scanner(app.getContentResolver().openInputStream(install[0].getData()), "UTF-8").useDelimiter("\\A").next();
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
