package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.AddressGroupModel
import com.cyvadex.stalk.contract2.AddressGroupView
import com.cyvadex.stalk.mvp.model.ConversationModel
import dagger.Module
import dagger.Provides

@Module
class ConversationModule constructor(val view: AddressGroupView) {
    /**
     * Any AddressGroupModel dependency is satisfied by the injected ConversationModel; view is never provided.
     */
    @Provides
    fun bindModel(model: ConversationModel): AddressGroupModel {
        return model
    }
}
