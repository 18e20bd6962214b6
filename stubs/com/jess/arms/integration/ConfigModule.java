// Stand-in for MVPArms (com.jess.arms): the app's configuration hook, named in the manifest as
// <meta-data android:name="<class name>" android:value="ConfigModule"/>.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
