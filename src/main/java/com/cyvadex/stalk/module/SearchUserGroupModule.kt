/*
 * Dagger module holding the ContactView given at construction and supplying SearchUserGroupModel
 * wherever a SearchModel is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.ContactView
import com.cyvadex.stalk.contract2.SearchModel
import com.cyvadex.stalk.mvp.model.SearchUserGroupModel
import dagger.Module
import dagger.Provides

@Module
class SearchUserGroupModule constructor(val view: ContactView) {
    @Provides
    fun bindModel(model: SearchUserGroupModel): SearchModel {
        return model
    }
}
