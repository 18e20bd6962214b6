/*
 * Declares one inject method taking a MineFragment; implementations decide what they place into
 * it.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.ui.mine.MineFragment;

public interface FragmentComponent {

    void inject(MineFragment mineFragment);
}
