/*
 * Produces an ImageBaseModel by taking a SetRemarkStarActivityModel from the injected Provider,
 * passing it to SetRemarkStarActivityModule.adapt, and returning that same instance. The static
 * provide method holds the logic; get() only supplies the stored module and a newly requested
 * model.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.SetRemarkStarActivityModel;
import com.cyvadex.stalk.contract2.ImageBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetRemarkStarFactory implements Factory<ImageBaseModel> {
    private final SetRemarkStarActivityModule module;

    private final Provider<SetRemarkStarActivityModel> modelProvider;

    public SetRemarkStarFactory(SetRemarkStarActivityModule module, Provider<SetRemarkStarActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SetRemarkStarFactory create(SetRemarkStarActivityModule module, Provider<SetRemarkStarActivityModel> modelProvider) {
        return new SetRemarkStarFactory(module, modelProvider);
    }

    /**
     * Returns the argument unchanged, so SetRemarkStarActivityModel must be a subtype of
     * ImageBaseModel.
     */
    public static ImageBaseModel provideSetRemarkStarView(SetRemarkStarActivityModule instance, SetRemarkStarActivityModel model) {
        instance.adapt(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageBaseModel get() {
        // A provider lookup happens on every call.
        return provideSetRemarkStarView(module, modelProvider.get());
    }
}
