package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupTagModel
import com.cyvadex.stalk.contract2.GroupTagView
import com.cyvadex.stalk.mvp.model.SelectTagModel
import dagger.Module
import dagger.Provides

@Module
class SelectTagModule constructor(val view: GroupTagView) {
    /**
     * Any GroupTagModel dependency is satisfied by the injected SelectTagModel; view is never provided.
     */
    @Provides
    fun bindModel(model: SelectTagModel): GroupTagModel {
        return model
    }
}
