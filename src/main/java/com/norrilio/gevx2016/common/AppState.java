/*
 * Eagerly created singleton with no state of its own. getCurrent asks ConfigProvider first and
 * falls back to AppPreferences, checking isInitialized before each so neither getInstance nor
 * requireInstance runs uninitialised.
 */
package com.norrilio.gevx2016.common;

/**
 * Tells which event the app currently runs for. The preferences write event data only while there
 * is one.
 */
final class AppState {

    private static final AppState instance = new AppState();

    private AppState() {
    }

    static AppState getInstance() {
        return instance;
    }

    /**
     * The current event id: the configured one once the config is initialised, else the stored
     * one; null when neither is known.
     */
    String getCurrent() {
        if (ConfigProvider.isInitialized()) {
            return ConfigProvider.getInstance().getEventId();
        }
        return AppPreferences.isInitialized() ? AppPreferences.requireInstance().getEventId() : null;
    }
}
