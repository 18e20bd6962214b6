package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.MeModel2
import com.cyvadex.stalk.contract2.RegisterErrorView
import com.cyvadex.stalk.mvp.model.jverificationModel
import dagger.Module
import dagger.Provides

@Module
class JverificationModule constructor(val view: RegisterErrorView) {
    /**
     * Any MeModel2 dependency is satisfied by the injected jverificationModel; view is never provided.
     */
    @Provides
    fun bindModel(model: jverificationModel): MeModel2 {
        return model
    }
}
