/*
 * Preferences-clear listener that holds one PeopleRepository and forwards each clear to that
 * repository's clear method.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.common.AppPreferences;

/**
 * Empties the repository's in-memory people and categories whenever the preferences are cleared.
 */
class LifecycleObserver implements AppPreferences.ClearListener {
    final PeopleRepository repository;

    LifecycleObserver(PeopleRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onClear() {
        this.repository.clear();
    }
}
