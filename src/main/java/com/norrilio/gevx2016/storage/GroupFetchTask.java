package com.norrilio.gevx2016.storage;

import com.norrilio.gevx2016.model.Group;

/**
 * Task used to perform DB search for a specific group in a background task and then notify the callback.
 */
class GroupFetchTask implements Runnable {

    /**
     * Runs on the DataManager executor, so the callback fires on a pool thread, not the main
     * thread.
     */
    final DataManager manager;

    final String id;

    final DataManager.ModelCallback callback;

    GroupFetchTask(DataManager manager, String id, DataManager.ModelCallback callback) {
        super();
        this.manager = manager;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {

        Group obj = manager.getGroup(id);
        // Reports SUCCESSFUL even when no group matched and obj is null.
        callback.onModelResult(obj, DataManager.ResultStatus.SUCCESSFUL);

    }
}
