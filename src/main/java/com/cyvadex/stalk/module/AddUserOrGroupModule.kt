package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GenericModel
import com.cyvadex.stalk.contract2.PlainView
import com.cyvadex.stalk.mvp.model.AddUserOrGoupModel
import dagger.Module
import dagger.Provides

@Module
class AddUserOrGroupModule constructor(val view: PlainView) {
    /**
     * Any GenericModel dependency is satisfied by the injected AddUserOrGoupModel; view is never provided.
     */
    @Provides
    fun bindModel(model: AddUserOrGoupModel): GenericModel {
        return model
    }
}
