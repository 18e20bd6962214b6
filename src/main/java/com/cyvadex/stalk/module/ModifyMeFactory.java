/*
 * Supplies an IntroModel: each get() requests a ModifyMeModel from the Provider, runs
 * ModifyMeModule.adapt on it, and returns that model as the IntroModel contract type.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.ModifyMeModel;
import com.cyvadex.stalk.contract2.IntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModifyMeFactory implements Factory<IntroModel> {
    private final ModifyMeModule module;

    private final Provider<ModifyMeModel> modelProvider;

    public ModifyMeFactory(ModifyMeModule module, Provider<ModifyMeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ModifyMeFactory create(ModifyMeModule module, Provider<ModifyMeModel> modelProvider) {
        return new ModifyMeFactory(module, modelProvider);
    }

    /**
     * The returned object is the argument itself, so ModifyMeModel must be a subtype of
     * IntroModel.
     */
    public static IntroModel provideModifyMeView(ModifyMeModule instance, ModifyMeModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IntroModel get() {
        // A provider lookup happens on every call; this factory keeps no model between calls.
        return provideModifyMeView(module, modelProvider.get());
    }
}
