/*
 * Forwards a click on a message row to the item click listener of the holder's adapter.
 */
package com.norrilio.gevx2016.hello.ui.chat;

class MessageClickListener implements android.view.View.OnClickListener {

    final MessageListAdapter.MessageViewHolder holder;
    final MessageListAdapter adapter;

    MessageClickListener(MessageListAdapter.MessageViewHolder holder, MessageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View view) {
        holder.adapter.itemClickListener.onItemClick(view);
    }
}
