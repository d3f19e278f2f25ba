/*
 * Runnable that writes a received HelloConfig into the app preferences. HelloConfigManager runs it
 * on the disk I/O executor instead of writing inline.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.model.HelloConfig;

class ConfigApplyTask implements Runnable {
    final HelloConfigManager outer;
    final HelloConfig config;

    ConfigApplyTask(HelloConfigManager outer, HelloConfig config) {
        this.outer = outer;
        this.config = config;
    }

    @Override public void run() {
        outer.settings.setHelloConfig(config);
    }
}
