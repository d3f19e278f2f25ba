/*
 * Forwards a tap on the meeting's accept button to the listener its MeetingContainerView holds at
 * that moment.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {

    final MeetingContainerView container;


    AcceptClickListener(MeetingContainerView container){
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding is still used.
        MeetingContainerView.MeetingActionListener listener=this.container.listener;
        if (listener==null)
            return;

        listener.onAcceptClicked();
    }
}
