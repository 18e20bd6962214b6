package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a LoadingView by asking the held ModifyMePresenter2 for its view on every get().
 */
public final class SettingsViewFactory implements Factory<LoadingView> {
    private final ModifyMePresenter2 module;

    public SettingsViewFactory(ModifyMePresenter2 module) {
        this.module = module;
    }

    public static SettingsViewFactory create(ModifyMePresenter2 module) {
        return new SettingsViewFactory(module);
    }

    public static LoadingView provideSettingsView(ModifyMePresenter2 instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoadingView get() {
        return provideSettingsView(module);
    }
}
