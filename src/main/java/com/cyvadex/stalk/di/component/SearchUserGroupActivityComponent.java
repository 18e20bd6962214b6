/*
 * Declares one inject method that takes a SearchUserGroupActivity; implementations decide what it
 * receives.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity;

public interface SearchUserGroupActivityComponent {
    void inject(SearchUserGroupActivity activity);
}
