package com.cyvadex.stalk.application;

import android.content.Context;

import com.cyvadex.stalk.common.Constants;
import com.cyvadex.stalk.mvp.http.AuthInterceptor;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

/**
 * MVPArms settings, named in the manifest: the repository manager's services talk to
 * Constants.stalkApiUrl and are signed like ApiManager's.
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Constants.stalkApiUrl)
                .addInterceptor(new AuthInterceptor());
    }
}
