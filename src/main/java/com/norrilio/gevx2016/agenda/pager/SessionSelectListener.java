/*
 * Receives the session a page selects; AgendaPagerFragment implements it.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.model.Session;

public interface SessionSelectListener {
    void onSessionSelected(Session session);
}
