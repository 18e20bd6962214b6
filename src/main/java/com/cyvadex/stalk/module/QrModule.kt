package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.QrCodeModel
import com.cyvadex.stalk.contract2.QrCodeView
import com.cyvadex.stalk.mvp.model.QrModel
import dagger.Module
import dagger.Provides

@Module
class QrModule constructor(val view: QrCodeView) {
    /**
     * Any QrCodeModel dependency is satisfied by the injected QrModel; view is never provided.
     */
    @Provides
    fun bindModel(model: QrModel): QrCodeModel {
        return model
    }
}
