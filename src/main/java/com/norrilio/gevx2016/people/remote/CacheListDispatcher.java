/*
 * Main-executor step that passes the freshly fetched session list to the callback held by the
 * originating SessionsResponseCallback.
 */
package com.norrilio.gevx2016.people.remote;

import java.util.List;

class CacheListDispatcher implements Runnable {

    final SessionCacheStore owner;
    final List list;

    CacheListDispatcher(SessionCacheStore owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    public void run() {
        owner.owner.callback.onSuccess(list);
    }
}
