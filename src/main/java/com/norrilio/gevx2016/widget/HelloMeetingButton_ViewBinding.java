/*
 * Connects a HelloMeetingButton's four view fields to children of a source view by id, and clears
 * them again on unbind.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class HelloMeetingButton_ViewBinding implements Unbinder {
    private HelloMeetingButton target;

    public HelloMeetingButton_ViewBinding(HelloMeetingButton target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message; the first failure stops the rest.
        target.icon = Utils.findRequiredViewAsType(source, R.id.hello_icon, "field 'icon'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.hello_text, "field 'text'", TextView.class);
        target.btnView = Utils.findRequiredViewAsType(source, R.id.hello_btn_view, "field 'btnView'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.hello_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // unbind works once: it forgets the target first, so a second call throws
        // IllegalStateException, then nulls the fields so the views can be released.
        HelloMeetingButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.text = null;
        target.btnView = null;
        target.progressBar = null;
    }
}
