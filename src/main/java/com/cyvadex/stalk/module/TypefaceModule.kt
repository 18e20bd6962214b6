package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.BareModel
import com.cyvadex.stalk.contract2.BareView
import com.cyvadex.stalk.mvp.model.TypefaceModel
import dagger.Module
import dagger.Provides

@Module
class TypefaceModule constructor(val view: BareView) {
    /**
     * Any BareModel dependency is satisfied by the injected TypefaceModel; view is never provided.
     */
    @Provides
    fun bindModel(model: TypefaceModel): BareModel {
        return model
    }
}
