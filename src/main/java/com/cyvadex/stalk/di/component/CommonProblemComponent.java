package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity;

/**
 * Declares the single injection target, CommonProblemActivity; no other type is accepted.
 */
public interface CommonProblemComponent {
    void inject(CommonProblemActivity commonProblemActivity);
}
