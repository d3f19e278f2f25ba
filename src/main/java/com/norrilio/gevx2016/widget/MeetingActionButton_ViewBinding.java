/*
 * Assigns MeetingActionButton's icon and label fields from children of a source view, and clears
 * them on unbind.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class MeetingActionButton_ViewBinding implements Unbinder {
    private MeetingActionButton target;

    public MeetingActionButton_ViewBinding(MeetingActionButton target, View source) {
        this.target = target;

        // Throws if either id is missing or its view has the wrong type.
        target.ivIconMeeting = Utils.findRequiredViewAsType(source, R.id.ivIconMeetingButton, "field 'ivIconMeeting'", ImageView.class);
        target.tvMeetingButton = Utils.findRequiredViewAsType(source, R.id.tvMeetingButton, "field 'tvMeetingButton'", TextView.class);
    }

    @Override
    public void unbind() {
        // Usable once: a second unbind finds target null and throws IllegalStateException.
        MeetingActionButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIconMeeting = null;
        target.tvMeetingButton = null;
    }
}
