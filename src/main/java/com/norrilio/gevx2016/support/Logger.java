package com.norrilio.gevx2016.support;

import android.util.Log;

public class Logger {

    private static final d.f.a.a.e.a_2 adapter = new LoggerAdapter();

    /**
     * Debug messages are discarded.
     */
    public static void logDebug(String message, Object... args) {
    }

    public static void logError(Throwable error, String message, Object... args) {
        // A null args array suppresses the error log entirely.
        if (args == null) {
            return;
        }
        Log.e("[DEMO]", message, error);
    }

    public static d.f.a.a.e.a_2 getAdapter() {
        return adapter;
    }

}
