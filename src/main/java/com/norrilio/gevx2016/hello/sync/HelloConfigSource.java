/*
 * Gives the current HelloConfig and a way to trigger reloading it.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.model.HelloConfig;

public interface HelloConfigSource {
    void reload();

    HelloConfig getConfig();
}
