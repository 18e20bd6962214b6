/*
 * Gives Dagger the ReportView exposed by a ReportModule, with get() delegating to the static
 * provide method that performs the lookup.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a ReportView by asking the held ReportModule for its view on every get().
 */
public final class ProfileViewFactory implements Factory<ReportView> {
    private final ReportModule module;

    public ProfileViewFactory(ReportModule module) {
        this.module = module;
    }

    public static ProfileViewFactory create(ReportModule module) {
        return new ProfileViewFactory(module);
    }

    /**
     * Each call reads getView() anew, and a null result throws a NullPointerException with the
     * message.
     */
    public static ReportView provideProfileView(ReportModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReportView get() {
        return provideProfileView(module);
    }
}
