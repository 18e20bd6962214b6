package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.RegisterModel2
import com.cyvadex.stalk.contract2.RegisterView
import com.cyvadex.stalk.mvp.model.BindModel
import dagger.Module
import dagger.Provides

@Module
class BindModule constructor(val view: RegisterView) {
    /**
     * Any RegisterModel2 dependency is satisfied by the injected BindModel; view is never provided.
     */
    @Provides
    fun bindModel(model: BindModel): RegisterModel2 {
        return model
    }
}
