/*
 * Declares a single inject method that takes a CategoryCreateGroupFragment, a fragment rather than
 * an activity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.ui.group.CategoryCreateGroupFragment;

public interface ChatInjectorComponent {
    public void inject(CategoryCreateGroupFragment fragment);
}
