/*
 * Supplies a SquareService by fetching a SquareModel from the Provider on each get(), running
 * SquareModule.adapt on it, and returning that model as the service type.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.mvp.model.SquareModel;
import com.cyvadex.stalk.contract.SquareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquareFactory implements Factory<SquareService>
{
    private final SquareModule module;
    /**
     * Queried on every get(), so the factory keeps no model between calls.
     */
    private final Provider<SquareModel> modelProvider;

    public static SquareFactory create(SquareModule module, Provider<SquareModel> modelProvider)
    {
        return new SquareFactory(module, modelProvider);
    }

    public SquareFactory(SquareModule module, Provider<SquareModel> modelProvider)
    {
        this.module = module;
        this.modelProvider = modelProvider;
    }
    @Override
    public SquareService get()
    {
        return provideSquareView(module,modelProvider.get());
    }

    /**
     * Returns squareModel itself, so SquareModel must be a subtype of SquareService. adapt runs
     * before the null check, so a null model reaches adapt before the NullPointerException is
     * thrown.
     */
    public static SquareService provideSquareView(SquareModule module, SquareModel squareModel)
    {
        module.adapt(squareModel);
        return Preconditions.checkNotNull(squareModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
