/*
 * Runs on the main executor to hand a loaded people list to the loader's callback, reporting
 * onEmpty instead when the list is null or empty.
 */
package com.norrilio.gevx2016.people.local;

import java.util.List;

class ListResultDispatcher implements Runnable {

    final PeopleListLoader owner;
    final List list;

    ListResultDispatcher(PeopleListLoader owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    public void run() {
        if (list!= null && !list.isEmpty()) {
            owner.callback.onSuccess(this.list);
        } else {
            owner.callback.onEmpty();
        }
    }
}
