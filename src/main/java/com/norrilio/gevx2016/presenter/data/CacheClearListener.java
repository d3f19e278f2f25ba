/*
 * Hook registered with AppPreferences so that clearing the preferences also empties the service's
 * in-memory colour cache and session-set list.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.common.AppPreferences;

class CacheClearListener implements AppPreferences.ClearListener {
    final SessionSetServiceImpl service;

    CacheClearListener(SessionSetServiceImpl service) {
        this.service = service;
    }

    @Override
    public void onClear() {
        service.clearCaches();
    }
}
