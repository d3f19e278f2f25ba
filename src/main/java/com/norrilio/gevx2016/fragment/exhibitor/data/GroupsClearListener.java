/*
 * Empties the repository's in-memory groups whenever AppPreferences reports a clear, so held
 * groups don't outlive a preferences clear.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.common.AppPreferences;

class GroupsClearListener implements AppPreferences.ClearListener {
    final ExhibitorDataRepository repository;
    GroupsClearListener(ExhibitorDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onClear() {
        this.repository.clearGroups();
    }
}
