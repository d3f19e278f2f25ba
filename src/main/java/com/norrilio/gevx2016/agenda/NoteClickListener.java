/*
 * Forwards a tap on the note button to the presenter's addNote, using the session held by the
 * SessionInfoTask that attached this listener.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

class NoteClickListener implements View.OnClickListener{
    final SessionInfoTask sessionInfo;

    NoteClickListener(SessionInfoTask sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void onClick(View v) {
        sessionInfo.fragment.agendaPresenter.addNote(sessionInfo.session);
    }
}
