/*
 * Handles taps on sessions in a speaker's agenda list. A null or non-linkable session is ignored.
 * When the fragment has a listener, that listener gets the session. Otherwise the root content
 * fragment is asked to show a detail pager. Every tap that passes the first check then queues an
 * analytics job on the fragment's urlRouter.
 */
package com.norrilio.gevx2016.fragment.speakers;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.agenda.AgendaDetailContainerFragment;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a session of the speaker's agenda: through the host's listener when it has one, else as a
 * pager over the speaker's linkable sessions.
 */
class AgendaItemListener implements AgendaListingFragment.AgendaAdapter.SessionClickListener {
    final PersonDetailFragment fragment;

    AgendaItemListener(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSessionClicked(Session session, int position, AgendaStyleColor styleColor) {
        // The null check must come first, since session.id and session.getId() are read further
        // down.
        if (session == null || !session.linkable)
            return;

        if (fragment.listener != null) {
            fragment.listener.onSessionSelected(session);
        } else {
            Fragment root = fragment.findRootFragment(fragment.getParentFragment());
            if (root instanceof BaseContentFragment) {
                // Builds the pager list from fragment.sessions, keeping only non-null linkable
                // entries in their order. selected becomes the listed instance whose id isSameText
                // matches, so tapping a copy with id "7" selects the listed session "7". If none
                // matches, selected stays the tapped object.
                List<Session> sessions = new ArrayList<>();
                Session selected = session;
                for (Session s : fragment.sessions) {
                    if (s != null && s.linkable) {
                        if (ViewUtils.isSameText(session.id, s.id)) {
                            selected = s;
                        }
                        sessions.add(s);
                    }
                }
                ((BaseContentFragment) root).replaceContent(AgendaDetailContainerFragment.newInstance(sessions, selected), true);
            }
        }
        // Runs even when root is not a BaseContentFragment and nothing was opened.
        fragment.urlRouter.addJobInBackground(new AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName(), session.getId()));
    }

    @Override
    public void onItemClicked(SearchableItem item) {
    }

    @Override
    public void onShowAll() {
    }
}
