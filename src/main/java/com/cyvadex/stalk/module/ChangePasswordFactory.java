/*
 * Produces a ChangeModel by taking a ChangePasswordModel from the provider on each get(), passing
 * it through ChangePasswordModule.adapt, and then returning that model unchanged as the contract
 * type.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.ChangePasswordModel;
import com.cyvadex.stalk.contract2.ChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePasswordFactory implements Factory<ChangeModel> {
    private final ChangePasswordModule module;

    private final Provider<ChangePasswordModel> modelProvider;

    public ChangePasswordFactory(ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChangePasswordFactory create(ChangePasswordModule module, Provider<ChangePasswordModel> modelProvider) {
        return new ChangePasswordFactory(module, modelProvider);
    }

    /**
     * Returns the argument itself, so ChangePasswordModel must be a subtype of ChangeModel. adapt
     * is called only for its effect, and any value it returns is not used.
     */
    public static ChangeModel provideChangePasswordView(ChangePasswordModule instance, ChangePasswordModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeModel get() {
        return provideChangePasswordView(module, modelProvider.get());
    }
}
