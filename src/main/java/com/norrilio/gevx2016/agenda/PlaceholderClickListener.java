/*
 * Click handler for the placeholder row that AgendaViewBinder shows for a null list entry. When
 * the listener is a SessionClickListener, the click asks it to show all sessions.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

import com.norrilio.gevx2016.helper.model.BaseItemClickListener;

class PlaceholderClickListener implements View.OnClickListener {
    final AgendaViewBinder owner;
    final BaseItemClickListener listener;

    PlaceholderClickListener(AgendaViewBinder owner,  BaseItemClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Listeners of any other type get no action.
        if(this.listener instanceof AgendaListingFragment.AgendaAdapter.SessionClickListener) {
            AgendaListingFragment.AgendaAdapter.SessionClickListener clickListener = (AgendaListingFragment.AgendaAdapter.SessionClickListener)listener;
            if (clickListener != null) {
                clickListener.onShowAll();
            }
        }
    }
}
