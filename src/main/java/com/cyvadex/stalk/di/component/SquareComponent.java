package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.square.fragment.SquareFragment;
import com.cyvadex.stalk.square.fragment.SquareFragment2;
import com.cyvadex.stalk.square.fragment.SquareListFragment;

/**
 * Declares the three square fragments that share one presenter wiring.
 */
public interface SquareComponent {
    void inject(SquareFragment squareFragment);

    void inject(SquareListFragment squareListFragment);

    void inject(SquareFragment2 squareFragment2);
}
