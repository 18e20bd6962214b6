/*
 * Declares one inject method that takes a CityActivity; implementations decide what it receives.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.CityActivity;

public interface CityActivityComponent {
    void inject(CityActivity activity);
}
