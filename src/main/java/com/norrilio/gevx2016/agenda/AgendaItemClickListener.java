/*
 * Handles taps in the agenda listing. A tap on a linkable session rebuilds the list of linkable
 * sessions from the listing adapter, works out where the tapped one sits in that list, hands both
 * to the agenda host to open the pager, and queues an analytics job for it. The show-all action
 * opens a web page instead. The fragment is reached through the load callback that created this
 * listener.
 */
package com.norrilio.gevx2016.agenda;

import android.content.Intent;
import android.net.Uri;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.ArrayList;
import java.util.List;

class AgendaItemClickListener implements AgendaListingFragment.AgendaAdapter.SessionClickListener {
    final AgendaListingLoadCallback outerCallback;

    AgendaItemClickListener(AgendaListingLoadCallback outerCallback) {
        this.outerCallback = outerCallback;
    }

    @Override
    public void onSessionClicked(Session session, int position, AgendaStyleColor styleOverride) {

        // drop invalid clicks, and check for linkable
        if (session != null && session.linkable) {

            // This is the position in the filtered list, not in the adapter: for adapter items [A
            // linkable, B not linkable, C linkable] with C tapped, sessions becomes [A, C] and
            // sessionIndex 1. It stays 0 if no id matches, and with repeated ids the last match
            // wins.
            int sessionIndex = 0;
            List<Session> sessions = new ArrayList<>();
            for (Session searchableItem : outerCallback.fragment.adapter.getSessions()) {
                // only add linkable sessions
                if (searchableItem != null && searchableItem.linkable) {

                    // check for selected mSession
                    if (ViewUtils.isSameText(session.id, (searchableItem.id))) {
                        sessionIndex = sessions.size();
                    }
                    sessions.add(searchableItem);
                }
            }

            // show the pager
            outerCallback.fragment.getAgendaHost().setSessionsForPage(sessions, sessionIndex);

            // queue a job for the opened session
            outerCallback.fragment.imageLoader.addJobInBackground(new AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName(), session.getId()));
        }

    }

    @Override
    public void onItemClicked(SearchableItem session) {
        // do nothing
    }

    @Override
    public void onShowAll() {
        // go to site for all sessions
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The URL is the string resource with a fixed path appended; ACTION_VIEW lets the system
        // choose the activity, and startActivity throws if none can handle it.
        i.setData(Uri.parse(outerCallback.fragment.getString(R.string.actigage_url) + "demo_app"));
        outerCallback.fragment.startActivity(i);
    }

}
