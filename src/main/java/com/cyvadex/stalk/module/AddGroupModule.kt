/*
 * Dagger module holding the GroupRecommendView passed in and supplying AddGroupModel wherever a
 * GroupRecommendModel is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupRecommendModel
import com.cyvadex.stalk.contract2.GroupRecommendView
import com.cyvadex.stalk.mvp.model.AddGroupModel
import dagger.Module
import dagger.Provides

@Module
class AddGroupModule constructor(val view: GroupRecommendView) {
    @Provides
    fun bindModel(model: AddGroupModel): GroupRecommendModel {
        return model
    }
}
