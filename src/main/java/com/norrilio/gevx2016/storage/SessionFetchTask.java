package com.norrilio.gevx2016.storage;

import com.norrilio.gevx2016.model.Session;

/**
 * Task used to perform DB search for a specific session in a background task and then notify the callback.
 */
class SessionFetchTask implements Runnable {

    final DataManager manager;

    final String id;

    final DataManager.ModelCallback callback;

    SessionFetchTask(DataManager manager, String id, DataManager.ModelCallback callback) {
        super();
        this.manager = manager;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on a pool thread. A missing session is reported as null with status SUCCESSFUL.
        Session obj = manager.getSession(this.id);
        callback.onModelResult(obj, DataManager.ResultStatus.SUCCESSFUL);
    }
}
