package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.SameGroupModel
import com.cyvadex.stalk.contract2.SameGroupView
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel
import dagger.Module
import dagger.Provides

@Module
class ProfileMoreInfoModule constructor(val view: SameGroupView) {
    /**
     * Any SameGroupModel dependency is satisfied by the injected ProfileMoreInfoModel; view is never provided.
     */
    @Provides
    fun bindModel(model: ProfileMoreInfoModel): SameGroupModel {
        return model
    }
}
