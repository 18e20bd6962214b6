package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.CallbackModel
import com.cyvadex.stalk.contract2.MeView2
import com.cyvadex.stalk.mvp.model.SafeModel
import dagger.Module
import dagger.Provides

@Module
class SafeModule constructor(val view: MeView2) {
    /**
     * Any CallbackModel dependency is satisfied by the injected SafeModel; view is never provided.
     */
    @Provides
    fun adapt(model: SafeModel): CallbackModel {
        return model
    }
}
