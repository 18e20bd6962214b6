/*
 * Declares the single injection point that fills a PersonalActivity's dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.PersonalActivity;

public interface PersonalComponent {
    void inject(PersonalActivity activity);
}
