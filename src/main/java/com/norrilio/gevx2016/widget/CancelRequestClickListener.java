/*
 * Reports a tap on the action button to the container's current listener as a
 * CANCEL_MEETING_REQUEST action, used while a sent request is still pending.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

class CancelRequestClickListener implements View.OnClickListener {

    final MeetingContainerView container;


    CancelRequestClickListener(MeetingContainerView container){
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        MeetingContainerView.MeetingActionListener listener=this.container.listener;
        if (listener==null)
            return;

        // This shares onActionClicked with the cancel-meeting tap; only the state tells them
        // apart.
        listener.onActionClicked(MeetingActionButton.MeetingButtonState.CANCEL_MEETING_REQUEST);
    }
}
