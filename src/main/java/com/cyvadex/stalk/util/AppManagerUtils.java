package com.cyvadex.stalk.util;

import com.jess.arms.integration.AppManager;

/**
 * The activity stack is MVPArms' AppManager.
 */
public class AppManagerUtils {

    public static AppManager getAppManager() {
        return AppManager.getAppManager();
    }
}
