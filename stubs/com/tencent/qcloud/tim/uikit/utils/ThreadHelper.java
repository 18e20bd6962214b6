// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.utils.ThreadHelper): runs work off the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum ThreadHelper {
    INST;

    private final ExecutorService executors = Executors.newCachedThreadPool();

    public void execute(Runnable runnable) {
        executors.execute(runnable);
    }
}
