/*
 * Gives Dagger the MeEditView that a PerfectModule exposes; get() forwards to the static provide
 * method, which performs the lookup and the null check.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MeEditView by asking the held PerfectModule for its view on every get().
 */
public final class DetailViewFactory implements Factory<MeEditView> {
    private final PerfectModule module;

    public DetailViewFactory(PerfectModule module) {
        this.module = module;
    }

    public static DetailViewFactory create(PerfectModule module) {
        return new DetailViewFactory(module);
    }

    /**
     * Nothing is cached: each call reads getView() again, and a null result raises a
     * NullPointerException with the message.
     */
    public static MeEditView provideDetailView(PerfectModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeEditView get() {
        return provideDetailView(module);
    }
}
