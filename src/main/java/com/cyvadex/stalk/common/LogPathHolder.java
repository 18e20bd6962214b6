/*
 * Returns one fixed log directory path through the singleton's getLogPath; no code in this class
 * changes it.
 */
package com.cyvadex.stalk.common;

public final class LogPathHolder {
    private static String logPath = "/logfile/";

    public static final LogPathHolder INSTANCE = new LogPathHolder();

    private LogPathHolder() {
    }

    public final String getLogPath() {
        return logPath;
    }
}
