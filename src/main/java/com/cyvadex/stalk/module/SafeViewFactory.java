/*
 * Supplies a CallbackModel by requesting a SafeModel from the Provider on each get(), passing it
 * to SafeModule.adapt, and returning the same object after a null check.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.SafeModel;
import com.cyvadex.stalk.contract2.CallbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SafeViewFactory implements Factory<CallbackModel> {
    private final SafeModule module;

    private final Provider<SafeModel> modelProvider;

    public SafeViewFactory(SafeModule module, Provider<SafeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SafeViewFactory create(SafeModule module, Provider<SafeModel> modelProvider) {
        return new SafeViewFactory(module, modelProvider);
    }

    /**
     * The argument is returned as is, so SafeModel must be a subtype of CallbackModel.
     */
    public static CallbackModel provideSafeView(SafeModule instance, SafeModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CallbackModel get() {
        // The module is reused across calls, while the model comes from a new provider lookup each
        // time.
        return provideSafeView(module, modelProvider.get());
    }
}
