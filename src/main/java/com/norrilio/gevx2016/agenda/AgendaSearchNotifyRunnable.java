/*
 * Posted to the UI thread by AgendaSearchLoadCallback; hands the fragment's freshly copied results
 * to the search adapter and redraws it.
 */
package com.norrilio.gevx2016.agenda;

class AgendaSearchNotifyRunnable implements Runnable {
    final AgendaSearchLoadCallback owner;

    AgendaSearchNotifyRunnable(AgendaSearchLoadCallback agendaSearchLoadCallback) {
        owner = agendaSearchLoadCallback;
    }

    @Override
    public void run() {
        owner.fragment.adapter.setSessions(owner.fragment.sessions);
        owner.fragment.adapter.notifyDataSetChanged();
    }
}
