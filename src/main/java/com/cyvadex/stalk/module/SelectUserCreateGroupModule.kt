package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupIdModel
import com.cyvadex.stalk.contract2.GroupIdView
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel
import dagger.Module
import dagger.Provides

@Module
class SelectUserCreateGroupModule constructor(val view: GroupIdView) {
    /**
     * Any GroupIdModel dependency is satisfied by the injected SelectUserCreateGroupModel; view is never provided.
     */
    @Provides
    fun bindModel(model: SelectUserCreateGroupModel): GroupIdModel {
        return model
    }
}
