/*
 * Connects the ticket fragment's four view fields to views in an inflated layout and releases them
 * again. The constructor looks each one up by id in source and casts it to the field's type,
 * failing if a required view is missing or of another type; unbind clears the fields and the
 * stored target.
 */
package com.norrilio.gevx2016.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageAttendeeDetail;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class EventTicketFragment_ViewBinding implements Unbinder {
  private EventTicketFragment target;

  @UiThread
  public EventTicketFragment_ViewBinding(EventTicketFragment target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerView'", ActigageResourceHeaderView.class);
    target.actigageAttendeeDetail = Utils.findRequiredViewAsType(source, R.id.attendeeDetail, "field 'actigageAttendeeDetail'", ActigageAttendeeDetail.class);
    target.textViewRegId = Utils.findRequiredViewAsType(source, R.id.text_view_ticket_reg_id, "field 'textViewRegId'", TextView.class);
    target.qrBarCodeView = Utils.findRequiredViewAsType(source, R.id.qrBarCodeView, "field 'qrBarCodeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventTicketFragment target = this.target;
    // Reading and clearing target first makes a second unbind throw IllegalStateException instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.actigageAttendeeDetail = null;
    target.textViewRegId = null;
    target.qrBarCodeView = null;
  }
}
