/*
 * Dagger module holding the MarkerView given at construction and supplying PrivacyModel wherever a
 * PlainModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.MarkerView
import com.cyvadex.stalk.contract2.PlainModel
import com.cyvadex.stalk.mvp.model.PrivacyModel
import dagger.Module
import dagger.Provides

@Module
class PrivacyModule constructor(val view: MarkerView) {
    @Provides
    fun bindModel(model: PrivacyModel): PlainModel {
        return model
    }
}
