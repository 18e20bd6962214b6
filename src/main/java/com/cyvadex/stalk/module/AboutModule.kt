/*
 * Dagger module that keeps the BaseView given at construction and supplies AboutModel wherever an
 * ApiModel is injected.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ApiModel
import com.cyvadex.stalk.contract2.BaseView
import com.cyvadex.stalk.mvp.model.AboutModel
import dagger.Module
import dagger.Provides

@Module
class AboutModule constructor(val view: BaseView) {
    @Provides
    fun bindModel(model: AboutModel): ApiModel {
        return model
    }
}
