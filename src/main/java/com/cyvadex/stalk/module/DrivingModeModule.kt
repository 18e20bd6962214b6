/*
 * Dagger module holding the ChatView given at construction and supplying DrivingModeModel wherever
 * a SpareModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ChatView
import com.cyvadex.stalk.contract2.SpareModel
import com.cyvadex.stalk.mvp.model.DrivingModeModel
import dagger.Module
import dagger.Provides

@Module
class DrivingModeModule constructor(val view: ChatView) {
    @Provides
    fun bindModel(model: DrivingModeModel): SpareModel {
        return model
    }
}
