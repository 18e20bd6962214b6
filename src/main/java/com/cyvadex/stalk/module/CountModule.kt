package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.CountModel2
import com.cyvadex.stalk.contract2.CountView
import com.cyvadex.stalk.mvp.model.CountModel
import dagger.Module
import dagger.Provides

@Module
class CountModule constructor(val view: CountView) {
    /**
     * Any CountModel2 dependency is satisfied by the injected CountModel; view is never provided.
     */
    @Provides
    fun bindModel(model: CountModel): CountModel2 {
        return model
    }
}
