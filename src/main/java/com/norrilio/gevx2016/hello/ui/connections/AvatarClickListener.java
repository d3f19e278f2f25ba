/*
 * Opens the profile of the other party in a row's hello when its avatar is tapped. It resolves
 * that party from the hello and the logged-in user's id, then looks the person up in the adapter's
 * people repository.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import android.view.View;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;

class AvatarClickListener implements View.OnClickListener {
    final ConnectionsAdapter adapter;
    final ConnectionsAdapter.ItemViewHolder holder;

    AvatarClickListener(ConnectionsAdapter adapter, ConnectionsAdapter.ItemViewHolder holder) {
        this.adapter = adapter;

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The section-relative index is what the adapter's hellos list is keyed by.
        int section = adapter.sectionIndexer.getPositionInSection(position);
        Hello hello = adapter.hellos.get(section);

        String otherPartyId = InvitationFilter.getOtherParty(hello, adapter.session.getUser()
                .getId());
        Person person = adapter.people.findPerson(otherPartyId);

        adapter.listener.onAttendeeProfileClick(person);
    }
}
