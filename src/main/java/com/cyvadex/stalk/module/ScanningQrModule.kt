/*
 * Dagger module holding the GroupInfoView given at construction and supplying ScanningQrModel
 * wherever a QrCodeModel2 is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.GroupInfoView
import com.cyvadex.stalk.contract2.QrCodeModel2
import com.cyvadex.stalk.mvp.model.ScanningQrModel
import dagger.Module
import dagger.Provides

@Module
class ScanningQrModule constructor(val view: GroupInfoView) {
    @Provides
    fun bindModel(model: ScanningQrModel): QrCodeModel2 {
        return model
    }
}
