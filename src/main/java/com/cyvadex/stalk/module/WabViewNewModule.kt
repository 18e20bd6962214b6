/*
 * Dagger module holding the StubView given at construction and supplying WabViewNewModel wherever
 * a StubModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.StubModel
import com.cyvadex.stalk.contract2.StubView
import com.cyvadex.stalk.mvp.model.WabViewNewModel
import dagger.Module
import dagger.Provides

@Module
class WabViewNewModule constructor(val view: StubView) {
    @Provides
    fun bindModel(model: WabViewNewModel): StubModel {
        return model
    }
}
