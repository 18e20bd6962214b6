package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.LogoutModel2
import com.cyvadex.stalk.contract2.ScanView
import com.cyvadex.stalk.mvp.model.MainModel
import dagger.Module
import dagger.Provides

@Module
class MainModule constructor(val view: ScanView) {
    /**
     * Any LogoutModel2 dependency is satisfied by the injected MainModel; view is never provided.
     */
    @Provides
    fun bindModel(model: MainModel): LogoutModel2 {
        return model
    }
}
