/*
 * Dagger module holding the GroupView given at construction and supplying CityModel wherever a
 * CountModel3 is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.CountModel3
import com.cyvadex.stalk.contract2.GroupView
import com.cyvadex.stalk.mvp.model.CityModel
import dagger.Module
import dagger.Provides

@Module
class CityModule constructor(val view: GroupView) {
    @Provides
    fun bindModel(model: CityModel): CountModel3 {
        return model
    }
}
