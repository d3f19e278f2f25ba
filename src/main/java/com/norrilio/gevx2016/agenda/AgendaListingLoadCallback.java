package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback to react to session load complete
 */
class AgendaListingLoadCallback implements SessionRepository.SessionListCallback {
    final AgendaListingFragment fragment;
    final ListingConfig config;

    AgendaListingLoadCallback(AgendaListingFragment outerFragment, ListingConfig config) {
        this.fragment = outerFragment;
        this.config = config;
    }

    // sets up the adapter with the loaded sessions
    @Override
    public void onSuccess(List<Session> sessionList) {
        // In bookmarked mode an empty filtered result replaces the previous adapter with an
        // empty list.
        if (fragment.viewType == MenuItem.ViewType.FILTERED_BOOKMARKED) {
            // filter out unbookmarked items
            List<Session> filteredSessions = fragment.filterBookmarked(sessionList);

            if (ValidationUtils.isEmpty(filteredSessions)) {
                filteredSessions = new ArrayList<>();
            }
            fragment.adapter = new AgendaListingFragment.AgendaAdapter(fragment.recyclerView.getContext(), filteredSessions, config, fragment.presenter);
        } else {
            // Each load builds a new adapter instead of updating the existing one.
            fragment.adapter = new AgendaListingFragment.AgendaAdapter(fragment.recyclerView.getContext(), sessionList, config, fragment.presenter);
        }

        // hook listener
        fragment.adapter.setListener(new AgendaItemClickListener(this));
        // The listener is set before the adapter is attached, so clicks are handled from the
        // start.
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

    @Override
    public void onError() {
        // do nothing
    }
}
