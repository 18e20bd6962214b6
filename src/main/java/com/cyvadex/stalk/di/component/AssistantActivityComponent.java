/*
 * Declares a single inject method that takes an AssistantActivity; an implementing component
 * decides what gets set on it.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.chat.AssistantActivity;

public interface AssistantActivityComponent {
    public void inject(AssistantActivity activity);
}
