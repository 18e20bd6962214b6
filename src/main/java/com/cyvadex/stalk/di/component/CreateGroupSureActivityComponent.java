package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.group.CreateGroupSureActivity;

/**
 * Declares the single injection target, CreateGroupSureActivity; no other type is accepted.
 */
public interface CreateGroupSureActivityComponent {
    void inject(CreateGroupSureActivity createGroupSureActivity);
}
