package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract.SquareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SquareView by asking the held SquarePresenter2 for its view on every get(); nothing
 * is cached.
 */
public final class SquareHeaderViewFactory implements Factory<SquareView>
{
    private final SquarePresenter2 module;

    public SquareHeaderViewFactory(SquarePresenter2 module)
    {
        this.module = module;
    }

    public static SquareHeaderViewFactory create(SquarePresenter2 module)
    {
        return new SquareHeaderViewFactory(module);
    }
    @Override
    public SquareView get()
    {
        return provideSquareHeaderView(module);
    }

    public static SquareView provideSquareHeaderView(SquarePresenter2 module)
    {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
