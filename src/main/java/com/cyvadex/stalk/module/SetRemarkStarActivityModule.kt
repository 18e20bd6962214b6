package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ImageBaseModel
import com.cyvadex.stalk.contract2.ImageView2
import com.cyvadex.stalk.mvp.model.SetRemarkStarActivityModel
import dagger.Module
import dagger.Provides

@Module
class SetRemarkStarActivityModule constructor(val view: ImageView2) {
    /**
     * Any ImageBaseModel dependency is satisfied by the injected SetRemarkStarActivityModel; view is never provided.
     */
    @Provides
    fun adapt(model: SetRemarkStarActivityModel): ImageBaseModel {
        return model
    }
}
