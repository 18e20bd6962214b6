// Stand-in for JVerification (cn.jiguang.verifysdk): one-key login without the operator's gateway.
// The number comes from the device (TelephonyManager#getLine1Number) and the token handed back is
// "jv-<digits of the number, without +86>", which the backend stand-in turns into that phone's account.
// No auth page is shown: loginAuth answers as if the user had tapped the login button.
// Every result is delivered on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

public class JVerificationInterface {
    private static final String TAG = "JVerificationInterface";
    private static final int CODE_INIT_SUCCESS = 8000;
    private static final int CODE_PRE_LOGIN_SUCCESS = 7000;
    private static final int CODE_PRE_LOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_SUCCESS = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String TOKEN_PREFIX = "jv-";
    private static boolean sDebugMode;
    private static boolean sInitSuccess;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        sInitSuccess = true;
        log("init");
        post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
    }

    public static boolean checkVerifyEnable(Context context) {
        return sInitSuccess;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (TextUtils.isEmpty(telephony(context).getLine1Number())) {
            post(() -> listener.onResult(CODE_PRE_LOGIN_FAILED, "no phone number"));
        } else {
            post(() -> listener.onResult(CODE_PRE_LOGIN_SUCCESS, "preLogin success"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        TelephonyManager telephonyManager = telephony(context);
        String number = telephonyManager.getLine1Number();
        // The operator knows the number without the country code, as the backend stores it.
        String digits = number == null ? "" : number.replaceFirst("^\\+86", "").replaceAll("\\D", "");
        String operator = telephonyManager.getNetworkOperatorName();
        log("loginAuth " + digits);
        if (digits.isEmpty()) {
            post(() -> listener.onResult(CODE_LOGIN_FAILED, "fetch token failed: no phone number", operator));
        } else {
            post(() -> listener.onResult(CODE_LOGIN_SUCCESS, TOKEN_PREFIX + digits, operator));
        }
    }

    public static void dismissLoginAuthActivity() {
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void log(String msg) {
        if (sDebugMode) {
            Log.d(TAG, msg);
        }
    }
}
