/*
 * Dagger module holding the PicView given at construction and supplying PicModel wherever an
 * ImageEditModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ImageEditModel
import com.cyvadex.stalk.contract2.PicView
import com.cyvadex.stalk.mvp.model.PicModel
import dagger.Module
import dagger.Provides

@Module
class PicModule constructor(val view: PicView) {
    @Provides
    fun bindModel(model: PicModel): ImageEditModel {
        return model
    }
}
