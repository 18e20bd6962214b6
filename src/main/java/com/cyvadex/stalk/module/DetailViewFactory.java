package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MeEditView by asking the held PerfectPresenter2 for its view on every get().
 */
public final class DetailViewFactory implements Factory<MeEditView> {
    private final PerfectPresenter2 module;

    public DetailViewFactory(PerfectPresenter2 module) {
        this.module = module;
    }

    public static DetailViewFactory create(PerfectPresenter2 module) {
        return new DetailViewFactory(module);
    }

    public static MeEditView provideDetailView(PerfectPresenter2 instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeEditView get() {
        return provideDetailView(module);
    }
}
