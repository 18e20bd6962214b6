package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.LoginModel2
import com.cyvadex.stalk.contract2.LoginView
import com.cyvadex.stalk.mvp.model.ForgetModel
import dagger.Module
import dagger.Provides

@Module
class ForgetModule constructor(val view: LoginView) {
    /**
     * Any LoginModel2 dependency is satisfied by the injected ForgetModel; view is never provided.
     */
    @Provides
    fun bindModel(model: ForgetModel): LoginModel2 {
        return model
    }
}
