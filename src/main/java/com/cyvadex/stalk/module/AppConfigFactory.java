package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a RegisterView by asking the held BindModule for its view on every get(); nothing
 * is cached.
 */
public final class AppConfigFactory implements Factory<RegisterView> {
    private final BindModule module;

    public AppConfigFactory(BindModule module) {
        this.module = module;
    }

    public static AppConfigFactory create(BindModule module) {
        return new AppConfigFactory(module);
    }

    public static RegisterView provideAppConfig(BindModule instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterView get() {
        return provideAppConfig(module);
    }
}
