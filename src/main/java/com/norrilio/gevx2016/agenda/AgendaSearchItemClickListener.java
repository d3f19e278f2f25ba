/*
 * Handles taps in the agenda search results. A tap on a linkable session collects the linkable
 * sessions from the fragment's current results, which AgendaSearchLoadCallback stores. It finds
 * the tapped session's place among them and asks the search host to open them as a pager. Other
 * events are ignored.
 */
package com.norrilio.gevx2016.agenda;

import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.ArrayList;
import java.util.List;

class AgendaSearchItemClickListener implements AgendaListingFragment.AgendaAdapter.SessionClickListener {
    final AgendaSearchListingFragment fragment;

    AgendaSearchItemClickListener(AgendaSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSessionClicked(Session session, int position, AgendaStyleColor styleOverride) {

        // drop invalid clicks, and check for linkable
        if (session != null && session.linkable) {

            int sessionIndex = 0;
            List<Session> sessions = new ArrayList<>();
            for (Session searchableItem : fragment.sessions) {
                // only add linkable sessions
                if (searchableItem.linkable) {

                    // check for selected mSession
                    if (ViewUtils.isSameText(session.id, (searchableItem.id))) {
                        // The index counts only linkable results: for results [X not linkable, Y
                        // linkable and tapped], the list is [Y] and the index 0. It also stays 0
                        // when no id matches.
                        sessionIndex = sessions.size();
                    }
                    sessions.add(searchableItem);
                }
            }

            // show the pager
            fragment.getSearchHost().openSession(sessions, sessionIndex);

        }

    }

    @Override
    public void onItemClicked(SearchableItem session) {
        // do nothing
    }

    @Override
    public void onShowAll() {
        // do nothing
    }

}
