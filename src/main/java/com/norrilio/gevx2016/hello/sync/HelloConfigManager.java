/*
 * Supplies the current HelloConfig from an in-memory copy, backed by the stored preferences and a
 * built-in default. New configs arrive as Otto bus events; each one replaces the memory copy at
 * once and is written to preferences on the disk I/O executor. reload asks the job scheduler to
 * submit work for the current event id.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class HelloConfigManager implements HelloConfigSource {
    JobScheduler session;
    Bus bus;
    AppPreferences settings;
    ExecutorProvider repository;
    private HelloConfig cachedConfig;

    public HelloConfigManager(AppComponent injector) {
        // Injection must come before registration, because bus is one of the injected fields.
        injector.injectHelloConfigManager(this);

        bus.register(this);
    }

    /**
     * Fallback config: auto-connect off, enabled, and the meeting type.
     */
    private HelloConfig defaultConfig() {
        return new HelloConfig.Builder()
                .setAutoConnect(false)
                .setEnabled(true)
                .setType(HelloConfig.Type.MEETING.getValue()).createHelloConfig();
    }

    @Override
    public void reload() {
        session.submitSimple(ConfigProvider.getInstance().getEventId());
    }

    @Override
    public HelloConfig getConfig() {
        // Without preferences, each call caches and returns the default, and no stored config is
        // read.
        if (ValidationUtils.isNull(settings)) {
            cachedConfig = defaultConfig();
        }
        if (cachedConfig != null) {
            return cachedConfig;
        }
        // For example, the first call against a preference store with no config caches the
        // default. Later calls then return it without reading preferences, until a bus event
        // replaces it.
        cachedConfig = settings.getHelloConfig();
        if (cachedConfig == null) {
            cachedConfig = defaultConfig();
        }
        return cachedConfig;
    }

    @Subscribe
    public void onHelloConfigsReceived(HelloConfig result) {
        if (ValidationUtils.isNull(result)) {
            return;
        }

        ConfigApplyTask task = new ConfigApplyTask(this, result);
        repository.diskIoExecutor().execute(task);
        // The cache is set right after the write is queued, so getConfig returns the new config
        // even before the preference write finishes.
        cachedConfig = result;
    }
}
