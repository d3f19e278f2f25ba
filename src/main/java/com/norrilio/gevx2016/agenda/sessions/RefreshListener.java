/*
 * Listens for AppPreferences being cleared and responds by clearing the repository through its
 * clear method.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.common.AppPreferences;

class RefreshListener implements AppPreferences.ClearListener {
    final SessionRepositoryImpl repository;

    RefreshListener(SessionRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onClear() {
        repository.clear();
    }
}
