package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.BlankView2
import com.cyvadex.stalk.contract2.EmptyCacheModel
import com.cyvadex.stalk.mvp.model.MineModel
import dagger.Module
import dagger.Provides

@Module
class MineModule constructor(val view: BlankView2) {
    /**
     * Any EmptyCacheModel dependency is satisfied by the injected MineModel; view is never provided.
     */
    @Provides
    fun bindModel(model: MineModel): EmptyCacheModel {
        return model
    }
}
