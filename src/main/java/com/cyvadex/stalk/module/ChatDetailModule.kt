/*
 * Dagger module holding the EmptyListView given at construction and supplying ChatDetailModel
 * wherever a PublicModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.EmptyListView
import com.cyvadex.stalk.contract2.PublicModel
import com.cyvadex.stalk.mvp.model.ChatDetailModel
import dagger.Module
import dagger.Provides

@Module
class ChatDetailModule constructor(val view: EmptyListView) {
    @Provides
    fun bindModel(model: ChatDetailModel): PublicModel {
        return model
    }
}
