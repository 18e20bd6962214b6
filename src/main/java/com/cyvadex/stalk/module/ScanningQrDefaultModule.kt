package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.SettingsModel
import com.cyvadex.stalk.contract2.SplashView
import com.cyvadex.stalk.mvp.model.ScannigQrDefaultModel
import dagger.Module
import dagger.Provides

@Module
class ScanningQrDefaultModule constructor(val view: SplashView) {
    /**
     * Any SettingsModel dependency is satisfied by the injected ScannigQrDefaultModel; view is never provided.
     */
    @Provides
    fun adapt(model: ScannigQrDefaultModel): SettingsModel {
        return model
    }
}
