package com.cyvadex.stalk.mvp.http;

import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.mvp.http.service.UserService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One Retrofit against Constants.stalkApiUrl, built on first use, for the models that do not go
 * through the repository manager.
 */
public class ApiManager {

    private static ApiManager instence;
    private final UserService dailyService;

    private ApiManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.stalkApiUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        dailyService = retrofit.create(UserService.class);
    }

    public static synchronized ApiManager getInstence() {
        if (instence == null) {
            instence = new ApiManager();
        }
        return instence;
    }

    public UserService getDailyService() {
        return dailyService;
    }
}
