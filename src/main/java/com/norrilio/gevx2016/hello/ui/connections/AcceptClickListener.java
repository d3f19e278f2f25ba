/*
 * Handles a tap on a row's accept button by reporting the row's hello to the adapter's listener
 * and then putting the row into its pending state.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import android.view.View;

import com.norrilio.gevx2016.hello.model.Hello;

class AcceptClickListener implements View.OnClickListener {
    final ConnectionsAdapter adapter;
    final ConnectionsAdapter.ItemViewHolder holder;

    AcceptClickListener(ConnectionsAdapter adapter, ConnectionsAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Converts the adapter-wide position into an index within this section, which is how
        // hellos is indexed; the listener still receives the adapter-wide position.
        int section = adapter.sectionIndexer.getPositionInSection(position);
        Hello hello = adapter.hellos.get(section);
        adapter.listener.onHelloAccept(hello, position);
        adapter.updateActionsOrHide(holder, hello, true);
    }
}
