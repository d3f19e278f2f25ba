package com.norrilio.gevx2016.storage;

import java.util.List;

/**
 * Task used to perform DB search for all sessions in a background task and then notify the callback.
 */
class SessionListFetchTask implements Runnable {

    final DataManager manager;

    final DataManager.ListCallback callback;

    SessionListFetchTask(DataManager manager, DataManager.ListCallback callback) {
        super();
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The list is null if the query failed, yet the status is still SUCCESSFUL.
        List list = manager.getAllSessions();
        callback.onListResult(list, DataManager.ResultStatus.SUCCESSFUL);
    }
}
