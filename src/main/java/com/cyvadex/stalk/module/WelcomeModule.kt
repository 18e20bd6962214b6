/*
 * Dagger module holding the InitView given at construction and supplying WelcomeModel wherever an
 * InitModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.InitModel
import com.cyvadex.stalk.contract2.InitView
import com.cyvadex.stalk.mvp.model.WelcomeModel
import dagger.Module
import dagger.Provides

@Module
class WelcomeModule constructor(val view: InitView) {
    @Provides
    fun bindModel(model: WelcomeModel): InitModel {
        return model
    }
}
