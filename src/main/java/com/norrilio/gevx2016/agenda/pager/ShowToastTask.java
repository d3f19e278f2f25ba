/*
 * Shows a message as a short toast with the agenda's activity as context, so the fragment should
 * still be attached when it runs.
 */
package com.norrilio.gevx2016.agenda.pager;

import android.widget.Toast;

class ShowToastTask implements Runnable {
    final AgendaPagerFragment agenda;
    final String msg;

    ShowToastTask(AgendaPagerFragment agenda, String msg) {
        this.agenda = agenda;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(agenda.getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
