/*
 * Click handler for a session row. It reports the session, its position and the style the row was
 * drawn with to a SessionClickListener, and passes any other listener just the session. The style
 * is chosen from the binder's current config with the same rules as
 * AgendaViewBinder.applyRowStyle.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;

class SessionRowClickListener implements View.OnClickListener {
    final Session session;
    final int position;
    final AgendaViewBinder owner;
    final BaseItemClickListener listener;

    SessionRowClickListener(AgendaViewBinder owner,  BaseItemClickListener listener,Session session, int position) {
        this.owner = owner;
        this.listener = listener;
        this.session = session;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(this.listener instanceof AgendaListingFragment.AgendaAdapter.SessionClickListener) {
            AgendaListingFragment.AgendaAdapter.SessionClickListener clickListener = (AgendaListingFragment.AgendaAdapter.SessionClickListener)this.listener;
            if (clickListener != null) {
                AgendaStyleColor agendaStyleColor = null;
                // With alternating rows off, the style stays null. With them on, banner sessions
                // get the banner style and others get the parity-based style, e.g. position 1 maps
                // to getEven().
                boolean isAlternating = this.owner.agendaConfig.getAlternatingRows();

                if (isAlternating) {
                    String banner = session.banner;
                    boolean isBannerSet = !ValidationUtils.isBlank(banner);

                    if (isBannerSet) {
                        agendaStyleColor = this.owner.agendaConfig.getStyles().getBannerRowColors();
                    }
                    else {
                        agendaStyleColor = owner.isOddRow(position) ? this.owner.agendaConfig.getStyles().getAlternatingRowColors().getEven() : this.owner.agendaConfig.getStyles().getAlternatingRowColors().getOdd();
                    }
                }
                clickListener.onSessionClicked(this.session, this.position, agendaStyleColor);
            }
        }
        else {
            // Plain listeners receive only the session, without position or style.
            listener.onItemClicked(this.session);
        }
    }
}
