package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract.SquareService
import com.cyvadex.stalk.contract.SquareView
import com.cyvadex.stalk.mvp.model.SquareModel
import dagger.Module
import dagger.Provides

@Module
class SquareModule constructor(val view: SquareView) {
    /**
     * Any SquareService dependency is satisfied by the injected SquareModel; view is never provided.
     */
    @Provides
    fun adapt(model: SquareModel): SquareService {
        return model
    }
}
