/*
 * Dagger module holding the ThemeView given at construction and supplying FeedbackModel wherever a
 * FeedbackModel2 is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.FeedbackModel2
import com.cyvadex.stalk.contract2.ThemeView
import com.cyvadex.stalk.mvp.model.FeedbackModel
import dagger.Module
import dagger.Provides

@Module
class FeedbackModule constructor(val view: ThemeView) {
    @Provides
    fun bindModel(model: FeedbackModel): FeedbackModel2 {
        return model
    }
}
