package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ReportModel2
import com.cyvadex.stalk.contract2.ReportView
import com.cyvadex.stalk.mvp.model.ReportModel
import dagger.Module
import dagger.Provides

@Module
class ReportModule constructor(val view: ReportView) {
    /**
     * Any ReportModel2 dependency is satisfied by the injected ReportModel; view is never provided.
     */
    @Provides
    fun bindModel(model: ReportModel): ReportModel2 {
        return model
    }
}
