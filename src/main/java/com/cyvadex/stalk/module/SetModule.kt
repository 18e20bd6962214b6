package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.LogoutModel
import com.cyvadex.stalk.contract2.MiscView
import com.cyvadex.stalk.mvp.model.SetModel
import dagger.Module
import dagger.Provides

@Module
class SetModule constructor(val view: MiscView) {
    /**
     * Any LogoutModel dependency is satisfied by the injected SetModel; view is never provided.
     */
    @Provides
    fun bindModel(model: SetModel): LogoutModel {
        return model
    }
}
