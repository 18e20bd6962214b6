/*
 * Dagger module holding the BlankView given at construction and supplying DriveInstryctionModel
 * wherever a BlankModel is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.BlankModel
import com.cyvadex.stalk.contract2.BlankView
import com.cyvadex.stalk.mvp.model.DriveInstryctionModel
import dagger.Module
import dagger.Provides

@Module
class DriveInstructionModule constructor(val view: BlankView) {
    @Provides
    fun bindModel(model: DriveInstryctionModel): BlankModel {
        return model
    }
}
