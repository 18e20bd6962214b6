package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.HelpModel
import com.cyvadex.stalk.contract2.HelpView
import com.cyvadex.stalk.mvp.model.CommonProblemModel
import dagger.Module
import dagger.Provides

@Module
class CommonProblemModule constructor(val view: HelpView) {
    /**
     * Any HelpModel dependency is satisfied by the injected CommonProblemModel; view is never provided.
     */
    @Provides
    fun bindModel(model: CommonProblemModel): HelpModel {
        return model
    }
}
