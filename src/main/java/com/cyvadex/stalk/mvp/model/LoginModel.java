/*
 * Builds the login-related network requests and returns each as an RxJava Observable for the
 * caller to subscribe to. Each request method puts its arguments into a new string map along with
 * the fixed app type "stalk" and the channel value read from GlobalValueHolder at call time. The
 * login, callback and onekeylogin requests go through the shared static dailyService and are
 * wrapped by ModelFilteredFactory.compose. The me and forget requests instead get UserService from
 * the repository manager.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cyvadex.stalk.common.GlobalValueHolder;
import com.cyvadex.stalk.contract2.LoginModel3;
import com.cyvadex.stalk.mvp.http.ApiManager;
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory;
import com.cyvadex.stalk.mvp.http.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginModel3 {
    /**
     * Fetched once, when the class is first loaded, and shared by every LoginModel instance.
     */
    private static UserService dailyService = ApiManager.getInstence().getDailyService();

    /**
     * Assigned by LoginModel_MembersInjector after construction, so it is null while the
     * constructor runs.
     */
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable login(String username, String password) {
        Map<String, String> options = new HashMap<>();
        options.put("mobile", username);
        options.put("password", password);
        options.put("apptype", "stalk");
        options.put("channel", GlobalValueHolder.instance.getValue());
        // The service's Observable is returned through compose rather than directly, unlike the
        // one from me.
        return ModelFilteredFactory.compose(dailyService.login(options));
    }

    @Override
    public Observable me() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).me();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the injected references are then nulled so the model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is sent under the key "code", with "deviceid" fixed to "android".
     */
    public Observable callback(String device_token) {
        Map<String, String> options = new HashMap<>();
        options.put("code", device_token);
        options.put("apptype", "stalk");
        options.put("deviceid", "android");
        options.put("channel", GlobalValueHolder.instance.getValue());
        return ModelFilteredFactory.compose(dailyService.callback(options));
    }

    public Observable onekeylogin(String one_use_token) {
        Map<String, String> options = new HashMap<>();
        options.put("code", one_use_token);
        options.put("apptype", "stalk");
        // This request uses the key "device", while callback uses "deviceid"; each map is built
        // separately.
        options.put("device", "android");
        options.put("channel", GlobalValueHolder.instance.getValue());
        return ModelFilteredFactory.compose(dailyService.onekeylogin(options));
    }

    public Observable forget(String mobile, String vercode, String password) {
        Map<String, String> options = new HashMap<>();
        options.put("mobile", mobile);
        options.put("code", vercode);
        options.put("password", password);
        options.put("apptype", "stalk");
        options.put("channel", GlobalValueHolder.instance.getValue());
        // Returns the service's Observable directly, without passing it through
        // ModelFilteredFactory.compose.
        return mRepositoryManager.obtainRetrofitService(UserService.class).forget(options);
    }
}
