/*
 * Exposes the LoadingView held by a ModifyMeModule for injection, with get() forwarding the stored
 * module to the static provide method.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LoadingView by asking the held ModifyMeModule for its view on every get().
 */
public final class SettingsViewFactory implements Factory<LoadingView> {
    private final ModifyMeModule module;

    public SettingsViewFactory(ModifyMeModule module) {
        this.module = module;
    }

    public static SettingsViewFactory create(ModifyMeModule module) {
        return new SettingsViewFactory(module);
    }

    /**
     * Nothing is cached: getView() is called each time, and a null result throws a
     * NullPointerException with the message.
     */
    public static LoadingView provideSettingsView(ModifyMeModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoadingView get() {
        return provideSettingsView(module);
    }
}
