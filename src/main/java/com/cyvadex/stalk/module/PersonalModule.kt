/*
 * Dagger module holding the MeView given at construction and supplying PersonalModel wherever a
 * MeModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.MeModel
import com.cyvadex.stalk.contract2.MeView
import com.cyvadex.stalk.mvp.model.PersonalModel
import dagger.Module
import dagger.Provides

@Module
class PersonalModule constructor(val view: MeView) {
    @Provides
    fun bindModel(model: PersonalModel): MeModel {
        return model
    }
}
