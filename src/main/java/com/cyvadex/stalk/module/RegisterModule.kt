package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.SmsRegisterModel
import com.cyvadex.stalk.contract2.SmsRegisterView
import com.cyvadex.stalk.mvp.model.RegisterModel
import dagger.Module
import dagger.Provides

@Module
class RegisterModule constructor(val view: SmsRegisterView) {
    /**
     * Any SmsRegisterModel dependency is satisfied by the injected RegisterModel; view is never provided.
     */
    @Provides
    fun bindModel(model: RegisterModel): SmsRegisterModel {
        return model
    }
}
