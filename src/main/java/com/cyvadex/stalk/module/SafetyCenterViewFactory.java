package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MeView2 by asking the held SafePresenter2 for its view on every get(); nothing is
 * cached.
 */
public final class SafetyCenterViewFactory implements Factory<MeView2> {
    private final SafePresenter2 module;

    public SafetyCenterViewFactory(SafePresenter2 module) {
        this.module = module;
    }

    public static SafetyCenterViewFactory create(SafePresenter2 module) {
        return new SafetyCenterViewFactory(module);
    }

    public static MeView2 provideSafetyCenterView(SafePresenter2 instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeView2 get() {
        return provideSafetyCenterView(module);
    }
}
