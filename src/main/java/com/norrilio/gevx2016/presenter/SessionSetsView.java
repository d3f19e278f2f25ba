/*
 * Display side of the session-set screen: a full list, or one chosen set.
 */
package com.norrilio.gevx2016.presenter;

import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

public interface SessionSetsView {

    void showSessionSets(List<SessionSet> sessionSets);
    void showSessionSet(SessionSet selected);

}
