package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.AssmessageModel
import com.cyvadex.stalk.contract2.AssmessageView
import com.cyvadex.stalk.mvp.model.AssistantModel
import dagger.Module
import dagger.Provides

@Module
class AssistantModule constructor(val view: AssmessageView) {
    /**
     * Any AssmessageModel dependency is satisfied by the injected AssistantModel; view is never provided.
     */
    @Provides
    fun bindModel(model: AssistantModel): AssmessageModel {
        return model
    }
}
