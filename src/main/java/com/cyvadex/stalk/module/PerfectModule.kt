package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.MeEditModel
import com.cyvadex.stalk.contract2.MeEditView
import com.cyvadex.stalk.mvp.model.PerfectModel
import dagger.Module
import dagger.Provides

@Module
class PerfectModule constructor(val view: MeEditView) {
    /**
     * Any MeEditModel dependency is satisfied by the injected PerfectModel; view is never provided.
     */
    @Provides
    fun adapt(model: PerfectModel): MeEditModel {
        return model
    }
}
