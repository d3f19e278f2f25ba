/*
 * Receives keyed Hello events. While the user is logged in, it marks the repository stale and then
 * passes the Hello to the owner's onHelloReceived. Events that arrive while logged out, and all
 * errors, are dropped.
 */
package com.norrilio.gevx2016.hello.sync;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;

class HelloEventHandler implements HelloRepository.KeyedCallback<Hello> {
    final HelloManager owner;

    HelloEventHandler(HelloManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String key, Hello value) {
        if (!owner.sessionManager.isLoggedIn()) return;
        owner.helloRepository.markStale();
        owner.onHelloReceived(value);
    }

    @Override
    public void onError(String key, Exception e) {
    }
}
