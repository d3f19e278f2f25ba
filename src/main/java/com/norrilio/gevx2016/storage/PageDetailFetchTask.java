package com.norrilio.gevx2016.storage;

import com.norrilio.gevx2016.model.PageDetail;

/**
 * Task used to perform DB search for a specific page detail in a background task and then notify the callback.
 */
class PageDetailFetchTask implements Runnable {

    final DataManager manager;

    final String id;

    final DataManager.ModelCallback callback;

    PageDetailFetchTask(DataManager manager, String id, DataManager.ModelCallback callback) {
        super();
        this.manager = manager;
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null id returns without ever invoking the callback.
        if (id == null) return;
        PageDetail obj = manager.getPageDetail(this.id);
        // Reports SUCCESSFUL even when obj is null because nothing matched.
        callback.onModelResult(obj, DataManager.ResultStatus.SUCCESSFUL);
    }
}
