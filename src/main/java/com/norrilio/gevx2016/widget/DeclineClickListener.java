/*
 * Forwards a tap on the meeting's decline button to the listener its MeetingContainerView holds at
 * that moment.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

class DeclineClickListener implements View.OnClickListener {

    final MeetingContainerView container;


    DeclineClickListener(MeetingContainerView container){
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        // With no listener set yet, the tap is dropped.
        MeetingContainerView.MeetingActionListener listener=this.container.listener;
        if (listener==null)
            return;

        listener.onDeclineClicked();
    }
}
