/*
 * Binds the seven child views of a MeetingDetailView by their IDs and clears them again. The
 * constructor looks each ID up under source and writes the view into the target's fields, failing
 * when a view is absent or of another type. unbind nulls those fields and forgets the target, so a
 * second unbind throws.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

import me.grantland.widget.AutofitTextView;

public class MeetingDetailView_ViewBinding implements Unbinder {
  private MeetingDetailView target;

  public MeetingDetailView_ViewBinding(MeetingDetailView target, View source) {
    this.target = target;

    // The description strings only name the field in the failure message.
    target.tvTimeSlotDetail = Utils.findRequiredViewAsType(source, R.id.tvTimeSlotDetail, "field 'tvTimeSlotDetail'", AutofitTextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tvLocationDetail, "field 'tvLocationDetail'", AutofitTextView.class);
    target.dividerLineTimeSlot = Utils.findRequiredView(source, R.id.dividerLineTimeSlot, "field 'dividerLineTimeSlot'");
    target.llTimeSlotDetails = Utils.findRequiredViewAsType(source, R.id.llTimeSlotDetails, "field 'llTimeSlotDetails'", LinearLayout.class);
    target.llLocationDetails = Utils.findRequiredViewAsType(source, R.id.llLocationDetails, "field 'llLocationDetails'", LinearLayout.class);
    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.ivCalendar, "field 'ivCalendar'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetingDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any repeat call fails at the check
    // above.
    this.target = null;

    target.tvTimeSlotDetail = null;
    target.tvLocationDetail = null;
    target.dividerLineTimeSlot = null;
    target.llTimeSlotDetails = null;
    target.llLocationDetails = null;
    target.ivCalendar = null;
    target.ivLocation = null;
  }
}
