/*
 * Dagger module holding the SearchView given at construction and supplying SeachModel wherever a
 * SquareModel2 is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.SearchView
import com.cyvadex.stalk.contract2.SquareModel2
import com.cyvadex.stalk.mvp.model.SeachModel
import dagger.Module
import dagger.Provides

@Module
class SearchModule constructor(val view: SearchView) {
    @Provides
    fun bindModel(model: SeachModel): SquareModel2 {
        return model
    }
}
