package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.CallbackSecondModel
import com.cyvadex.stalk.contract2.UserView
import com.cyvadex.stalk.mvp.model.WinxinLoginModel
import dagger.Module
import dagger.Provides

@Module
class WinxinLoginModule constructor(val view: UserView) {
    /**
     * Any CallbackSecondModel dependency is satisfied by the injected WinxinLoginModel; view is never provided.
     */
    @Provides
    fun bindModel(model: WinxinLoginModel): CallbackSecondModel {
        return model
    }
}
