package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupDefaultModel
import com.cyvadex.stalk.contract2.GroupDefaultView
import com.cyvadex.stalk.mvp.model.CreateGroupSureModel
import dagger.Module
import dagger.Provides

@Module
class CreateGroupSureModule constructor(val view: GroupDefaultView) {
    /**
     * Any GroupDefaultModel dependency is satisfied by the injected CreateGroupSureModel; view is never provided.
     */
    @Provides
    fun bindModel(model: CreateGroupSureModel): GroupDefaultModel {
        return model
    }
}
