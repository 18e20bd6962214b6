/*
 * Dagger module holding the UserRecommendView passed in, supplying AddUserModel wherever a
 * UserRecommendModel is requested by injection.
 */
package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.UserRecommendModel
import com.cyvadex.stalk.contract2.UserRecommendView
import com.cyvadex.stalk.mvp.model.AddUserModel
import dagger.Module
import dagger.Provides

@Module
class AddUserModule constructor(val view: UserRecommendView) {
    @Provides
    fun bindModel(model: AddUserModel): UserRecommendModel {
        return model
    }
}
