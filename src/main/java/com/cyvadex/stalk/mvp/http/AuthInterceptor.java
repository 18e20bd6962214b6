package com.cyvadex.stalk.mvp.http;

import android.text.TextUtils;

import com.cyvadex.stalk.util.SPULoginUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the saved login as "Authorization: <token_type> <access_token>".
 * Without a saved token the request goes out unchanged.
 */
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPULoginUtil.getAccesstoken();
        if (TextUtils.isEmpty(token) || "null".equals(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Authorization", SPULoginUtil.getTokentype() + " " + token)
                .build());
    }
}
