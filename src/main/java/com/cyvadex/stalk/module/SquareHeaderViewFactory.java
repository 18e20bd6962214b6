package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract.SquareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SquareView by asking the held SquareModule for its view on every get(); nothing
 * is cached.
 */
public final class SquareHeaderViewFactory implements Factory<SquareView>
{
    private final SquareModule module;

    public SquareHeaderViewFactory(SquareModule module)
    {
        this.module = module;
    }

    public static SquareHeaderViewFactory create(SquareModule module)
    {
        return new SquareHeaderViewFactory(module);
    }
    @Override
    public SquareView get()
    {
        return provideSquareHeaderView(module);
    }

    public static SquareView provideSquareHeaderView(SquareModule module)
    {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
