/*
 * Dagger module holding the ProtocolView given at construction and supplying WebviewModel wherever
 * a PrivacyModel2 is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.PrivacyModel2
import com.cyvadex.stalk.contract2.ProtocolView
import com.cyvadex.stalk.mvp.model.WebviewModel
import dagger.Module
import dagger.Provides

@Module
class WebviewModule constructor(val view: ProtocolView) {
    @Provides
    fun bindModel(model: WebviewModel): PrivacyModel2 {
        return model
    }
}
