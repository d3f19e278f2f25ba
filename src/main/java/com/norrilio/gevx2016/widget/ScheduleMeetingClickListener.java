/*
 * Forwards a tap on the schedule-meeting action button to the listener its MeetingContainerView
 * holds at that moment.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

class ScheduleMeetingClickListener implements View.OnClickListener {
    final MeetingContainerView container;


    ScheduleMeetingClickListener(MeetingContainerView container){
        this.container=container;
    }

    @Override
    public void onClick(View v) {
        MeetingContainerView.MeetingActionListener listener=this.container.listener;
        // With no listener set yet, the tap is dropped.
        if (listener==null)
            return;

        listener.onScheduleClicked();
    }
}
