package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupLimitModel
import com.cyvadex.stalk.contract2.GroupLimitView
import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel
import dagger.Module
import dagger.Provides

@Module
class CategroyCreateGroupModule constructor(val view: GroupLimitView) {
    /**
     * Any GroupLimitModel dependency is satisfied by the injected CategroyCreateGroupModel; view is never provided.
     */
    @Provides
    fun adapt(model: CategroyCreateGroupModel): GroupLimitModel {
        return model
    }
}
