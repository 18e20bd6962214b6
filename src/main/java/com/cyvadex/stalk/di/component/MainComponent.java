/*
 * Declares one inject method taking a MainActivity; the implementation decides which fields it
 * fills.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.MainActivity;

public interface MainComponent {

    void inject(MainActivity activity);


}
