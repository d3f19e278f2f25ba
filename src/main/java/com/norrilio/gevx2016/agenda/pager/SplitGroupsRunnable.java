/*
 * Splits a session list into agenda groups. If the fragment still has an activity, it passes them
 * to ApplyTabsRunnable on the main executor, which loads them into the bookmarked adapter.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;

import java.util.List;

class SplitGroupsRunnable implements Runnable {
    final AgendaPagerFragment agenda;
    final List sessions;

    SplitGroupsRunnable(AgendaPagerFragment agenda, List sessions) {
        this.agenda = agenda;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        List agendaGroups = new AgendaGroupsHelper().splitSessionToGroups(sessions);
        if (ValidationUtils.isNull(agenda.getActivity())) return;
        agenda.backgroundExecutor.mainExecutor().execute(new ApplyTabsRunnable(this, agendaGroups));
    }
}
