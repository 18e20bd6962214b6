/*
 * Makes the GroupLimitView held by a CategroyCreateGroupModule injectable. The static provide
 * method performs the lookup and the null check, and get() forwards the stored module to it.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupLimitView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a GroupLimitView by asking the held CategroyCreateGroupModule for its view on every
 * get(); nothing is cached.
 */
public final class ProfileEditViewFactory implements Factory<GroupLimitView> {
    private final CategroyCreateGroupModule module;

    public ProfileEditViewFactory(CategroyCreateGroupModule module) {
        this.module = module;
    }

    public static ProfileEditViewFactory create(CategroyCreateGroupModule module) {
        return new ProfileEditViewFactory(module);
    }

    /**
     * A null from getView() is never returned; checkNotNull throws a NullPointerException with the
     * message instead.
     */
    public static GroupLimitView provideProfileEditView(CategroyCreateGroupModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupLimitView get() {
        return provideProfileEditView(module);
    }
}
