/*
 * Exposes the TagListView held by a CreateGroupSelectionCategoryModule to Dagger. get() passes the
 * stored module to the static provider, which can also be used without a factory instance.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.TagListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a TagListView by asking the held CreateGroupSelectionCategoryModule for its view on
 * every get(); nothing is cached.
 */
public final class HomeViewFactory implements Factory<TagListView> {
    private final CreateGroupSelectionCategoryModule module;

    public HomeViewFactory(CreateGroupSelectionCategoryModule module) {
        this.module = module;
    }

    public static HomeViewFactory create(CreateGroupSelectionCategoryModule module) {
        return new HomeViewFactory(module);
    }

    /**
     * Rejects a null view by throwing a NullPointerException that carries the message below,
     * instead of returning it.
     */
    public static TagListView provideHomeView(CreateGroupSelectionCategoryModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagListView get() {
        return provideHomeView(module);
    }
}
