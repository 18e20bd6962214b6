package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.chat.DriveInstryctionActivity;

/**
 * Declares the single injection target, DriveInstryctionActivity; no other type is accepted.
 */
public interface DriveInstryctionComponent {
    void inject(DriveInstryctionActivity driveInstryctionActivity);
}
