package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.EmptyApiModel
import com.cyvadex.stalk.contract2.EmptyView
import com.cyvadex.stalk.mvp.model.CreateGroupModel
import dagger.Module
import dagger.Provides

@Module
class CreateGroupModule constructor(val view: EmptyView) {
    /**
     * Any EmptyApiModel dependency is satisfied by the injected CreateGroupModel; view is never provided.
     */
    @Provides
    fun adapt(model: CreateGroupModel): EmptyApiModel {
        return model
    }
}
