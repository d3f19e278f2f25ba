/*
 * Provides static logging entry points plus an adapter for the job-queue library; debug calls are
 * discarded and errors go to the Android log.
 */
package com.norrilio.gevx2016.support;

import android.util.Log;

public class Logger {

    private static final com.path.android.jobqueue.log.CustomLogger adapter = new LoggerAdapter();

    public static void logDebug(String message, Object... args) {
    }

    public static void logError(Throwable error, String message, Object... args) {
        // A null args array skips logging, but calls with no extra arguments still log.
        if (args == null) {
            return;
        }
        Log.e("[DEMO]", message, error);
    }

    public static com.path.android.jobqueue.log.CustomLogger getAdapter() {
        return adapter;
    }

}
