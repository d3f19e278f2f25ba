/*
 * Forwards a tap on the rate button to the presenter's rateSession, using the session held by the
 * SessionInfoTask that attached this listener.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

class RateClickListener  implements View.OnClickListener{
    final SessionInfoTask sessionInfo;

    RateClickListener(SessionInfoTask sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void onClick(View v) {
        sessionInfo.fragment.agendaPresenter.rateSession(sessionInfo.session);
    }
}
