package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.TagListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a TagListView by asking the held CreateGroupSelectionCategoryPresenter2 for its view on
 * every get(); nothing is cached.
 */
public final class HomeViewFactory implements Factory<TagListView> {
    private final CreateGroupSelectionCategoryPresenter2 module;

    public HomeViewFactory(CreateGroupSelectionCategoryPresenter2 module) {
        this.module = module;
    }

    public static HomeViewFactory create(CreateGroupSelectionCategoryPresenter2 module) {
        return new HomeViewFactory(module);
    }

    public static TagListView provideHomeView(CreateGroupSelectionCategoryPresenter2 instance) {
        // A null view throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TagListView get() {
        return provideHomeView(module);
    }
}
