/*
 * Lets Dagger obtain the EmptyView held by a CreateGroupModule; the static provide method does the
 * lookup, and get() only forwards the stored module to it.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.EmptyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an EmptyView by asking the held CreateGroupModule for its view on every get().
 */
public final class CategoryViewFactory implements Factory<EmptyView> {
    private final CreateGroupModule module;

    public CategoryViewFactory(CreateGroupModule module) {
        this.module = module;
    }

    public static CategoryViewFactory create(CreateGroupModule module) {
        return new CategoryViewFactory(module);
    }

    /**
     * A null from getView() is never injected; checkNotNull throws a NullPointerException carrying
     * the message below instead.
     */
    public static EmptyView provideCategoryView(CreateGroupModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyView get() {
        return provideCategoryView(module);
    }
}
