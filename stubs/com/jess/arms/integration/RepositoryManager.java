// Stand-in for MVPArms (com.jess.arms): one Retrofit over OkHttp, one service instance per interface.
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final GlobalConfigModule mConfigModule;
    private final Gson mGson;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(GlobalConfigModule configModule, Gson gson) {
        this.mConfigModule = configModule;
        this.mGson = gson;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }

    // Built on first use, so that an app without a base URL only fails once it asks for a service.
    private Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : mConfigModule.provideInterceptors()) {
                client.addInterceptor(interceptor);
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfigModule.provideBaseUrl())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .build();
        }
        return mRetrofit;
    }
}
