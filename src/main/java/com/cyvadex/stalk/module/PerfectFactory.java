/*
 * Provides a MeEditModel by fetching a PerfectModel from the Provider on each get(), passing it to
 * PerfectModule.adapt, and returning that same object once it has passed a null check.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.PerfectModel;
import com.cyvadex.stalk.contract2.MeEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PerfectFactory implements Factory<MeEditModel> {
    private final PerfectModule module;

    private final Provider<PerfectModel> modelProvider;

    public PerfectFactory(PerfectModule module, Provider<PerfectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PerfectFactory create(PerfectModule module, Provider<PerfectModel> modelProvider) {
        return new PerfectFactory(module, modelProvider);
    }

    /**
     * adapt receives the model before the null check, so a null model reaches adapt first. The
     * null then fails with a NullPointerException.
     */
    public static MeEditModel providePerfectView(PerfectModule instance, PerfectModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeEditModel get() {
        return providePerfectView(module, modelProvider.get());
    }
}
