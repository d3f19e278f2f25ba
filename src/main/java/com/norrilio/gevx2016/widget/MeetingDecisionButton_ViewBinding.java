/*
 * Fills MeetingDecisionButton's six view fields, two containers, two labels and two icons, from
 * children of a source view by id, and nulls them on unbind.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class MeetingDecisionButton_ViewBinding implements Unbinder {
    private MeetingDecisionButton target;

    public MeetingDecisionButton_ViewBinding(MeetingDecisionButton target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or its view has another type, with the field name
        // in the message; the first failure stops the rest.
        target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", LinearLayout.class);
        target.btnDecline = Utils.findRequiredViewAsType(source, R.id.btnDecline, "field 'btnDecline'", LinearLayout.class);
        target.tvAcceptText = Utils.findRequiredViewAsType(source, R.id.tvAcceptButton, "field 'tvAcceptText'", TextView.class);
        target.tvDeclineText = Utils.findRequiredViewAsType(source, R.id.tvDeclineButton, "field 'tvDeclineText'", TextView.class);
        target.ivIconAccept = Utils.findRequiredViewAsType(source, R.id.ivIconAcceptButton, "field 'ivIconAccept'", ImageView.class);
        target.ivIconDecline = Utils.findRequiredViewAsType(source, R.id.ivIconDeclineButton, "field 'ivIconDecline'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is dropped before the fields are cleared, so a second call throws
        // IllegalStateException and never touches the button again.
        MeetingDecisionButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAccept = null;
        target.btnDecline = null;
        target.tvAcceptText = null;
        target.tvDeclineText = null;
        target.ivIconAccept = null;
        target.ivIconDecline = null;
    }
}
