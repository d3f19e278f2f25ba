/*
 * Binds the one inner Button of a MeetingSlotButton by its ID, failing when it is missing or not a
 * Button, and nulls it on unbind; the target is then forgotten, so a second unbind throws.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class MeetingSlotButton_ViewBinding implements Unbinder {
  private MeetingSlotButton target;

  public MeetingSlotButton_ViewBinding(MeetingSlotButton target, View source) {
    this.target = target;

    target.btnMeetingSlotView = Utils.findRequiredViewAsType(source, R.id.meetingSlotView, "field 'btnMeetingSlotView'", Button.class);
  }

  @Override
  public void unbind() {
    MeetingSlotButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMeetingSlotView = null;
  }
}
