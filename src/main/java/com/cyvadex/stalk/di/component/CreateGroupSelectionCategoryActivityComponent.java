package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionCategoryActivity;

/**
 * Declares the single injection target, CreateGroupSelectionCategoryActivity; no other type is accepted.
 */
public interface CreateGroupSelectionCategoryActivityComponent {
    void inject(CreateGroupSelectionCategoryActivity createGroupSelectionCategoryActivity);
}
