package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.IntroModel
import com.cyvadex.stalk.contract2.LoadingView
import com.cyvadex.stalk.mvp.model.ModifyMeModel
import dagger.Module
import dagger.Provides

@Module
class ModifyMeModule constructor(val view: LoadingView) {
    /**
     * Any IntroModel dependency is satisfied by the injected ModifyMeModel; view is never provided.
     */
    @Provides
    fun adapt(model: ModifyMeModel): IntroModel {
        return model
    }
}
