package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MeView2 by asking the held SafeModule for its view on every get(); nothing is
 * cached.
 */
public final class SafetyCenterViewFactory implements Factory<MeView2> {
    private final SafeModule module;

    public SafetyCenterViewFactory(SafeModule module) {
        this.module = module;
    }

    public static SafetyCenterViewFactory create(SafeModule module) {
        return new SafetyCenterViewFactory(module);
    }

    public static MeView2 provideSafetyCenterView(SafeModule instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeView2 get() {
        return provideSafetyCenterView(module);
    }
}
