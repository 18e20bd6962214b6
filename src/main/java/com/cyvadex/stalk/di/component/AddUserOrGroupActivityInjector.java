/*
 * Declares an inject method whose only accepted target is AddUserOrGoupActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;

public interface AddUserOrGroupActivityInjector {

    void inject(AddUserOrGoupActivity activity);
}
