package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupTagListModel
import com.cyvadex.stalk.contract2.TagListView
import com.cyvadex.stalk.mvp.model.CreateGroupSelectionCategoryModel
import dagger.Module
import dagger.Provides

@Module
class CreateGroupSelectionCategoryModule constructor(val view: TagListView) {
    /**
     * Any GroupTagListModel dependency is satisfied by the injected CreateGroupSelectionCategoryModel; view is never provided.
     */
    @Provides
    fun adapt(model: CreateGroupSelectionCategoryModel): GroupTagListModel {
        return model
    }
}
