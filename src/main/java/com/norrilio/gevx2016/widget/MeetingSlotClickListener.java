/*
 * Marks a meeting slot button SELECTED when tapped, then tells the button's item click listener
 * which slot was chosen.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;

import com.norrilio.gevx2016.meetings.model.MeetingSlot;

class MeetingSlotClickListener implements View.OnClickListener {
    final MeetingSlotButton button;
    final MeetingSlot slot;

    MeetingSlotClickListener(MeetingSlotButton button, MeetingSlot slot) {
        this.button = button;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        // The state changes before the callback, so the listener sees the button already selected.
        button.setButtonState(MeetingSlotButton.ButtonState.SELECTED);
        button.itemClickListener.onTimeSlotSelected(slot);
    }
}
