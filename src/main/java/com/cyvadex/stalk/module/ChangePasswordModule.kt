package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ChangeModel
import com.cyvadex.stalk.contract2.ResetView
import com.cyvadex.stalk.mvp.model.ChangePasswordModel
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule constructor(val view: ResetView) {
    /**
     * Any ChangeModel dependency is satisfied by the injected ChangePasswordModel; view is never provided.
     */
    @Provides
    fun adapt(model: ChangePasswordModel): ChangeModel {
        return model
    }
}
