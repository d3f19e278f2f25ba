/*
 * Started on the compute executor by LoadSessionsRunnable. It splits the loaded sessions into
 * agenda groups and caches each group's sessions under its date and the filter key. It then passes
 * the groups to ApplyGroupsRunnable on the main executor.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;

import java.util.List;

class GroupSplitRunnable implements Runnable {
    final LoadSessionsRunnable outer;

    GroupSplitRunnable(LoadSessionsRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // split sessions into groups and cache each group's sessions
        List<AgendaGroup> agendaGroups = new AgendaGroupsHelper().splitSessionToGroups(outer.sessions);
        if (!ValidationUtils.isEmpty(agendaGroups))
            for (AgendaGroup group : agendaGroups)
                outer.agenda.sessionsRepository.cacheSessionList(group.getDate(), outer.filterKey, group.getSessions());

        // A detached fragment skips the UI step, but the groups were already cached above.
        if (ValidationUtils.isNull(outer.agenda.getActivity())) return;
        outer.agenda.backgroundExecutor.mainExecutor().execute(new ApplyGroupsRunnable(this, agendaGroups));
    }
}
