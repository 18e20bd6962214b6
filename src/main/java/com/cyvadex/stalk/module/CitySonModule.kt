/*
 * Dagger module holding the ErrorView given at construction and supplying CitySonModel wherever a
 * StatisticsModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ErrorView
import com.cyvadex.stalk.contract2.StatisticsModel
import com.cyvadex.stalk.mvp.model.CitySonModel
import dagger.Module
import dagger.Provides

@Module
class CitySonModule constructor(val view: ErrorView) {
    @Provides
    fun bindModel(model: CitySonModel): StatisticsModel {
        return model
    }
}
