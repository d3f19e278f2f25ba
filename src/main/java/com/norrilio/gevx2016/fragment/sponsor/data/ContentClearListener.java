/*
 * Turns a preferences clear event into dropping the repository's in-memory sponsor content, so
 * that content does not outlive cleared preferences.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.common.AppPreferences;

class ContentClearListener implements AppPreferences.ClearListener
{
    final SponsorsRepository repository;

    ContentClearListener(SponsorsRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public void onClear()
    {
        repository.clearContent();
    }
}
