package com.cyvadex.stalk.module

import com.cyvadex.stalk.contract2.AddressInviteModel
import com.cyvadex.stalk.contract2.AddressInviteView
import com.cyvadex.stalk.mvp.model.AdressBModel
import dagger.Module
import dagger.Provides

@Module
class AddressBookModule constructor(val view: AddressInviteView) {
    /**
     * Any AddressInviteModel dependency is satisfied by the injected AdressBModel; view is never provided.
     */
    @Provides
    fun bindModel(model: AdressBModel): AddressInviteModel {
        return model
    }
}
