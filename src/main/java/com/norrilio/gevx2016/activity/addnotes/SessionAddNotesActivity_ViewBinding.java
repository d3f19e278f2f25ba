/*
 * ButterKnife view binding for SessionAddNotesActivity. The constructor looks up each required
 * view in the source view, assigns it to the activity's field and wires the click listeners;
 * unbind() reverses this. The save button and the add-note button both route to onSaveClicked
 * through separate listener objects, and the close button routes to onCloseClicked.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class SessionAddNotesActivity_ViewBinding implements Unbinder {
    private SessionAddNotesActivity target;
    /**
     * The clickable views are kept here so unbind() can remove their listeners after the
     * activity's fields are cleared.
     */
    private View saveView;
    private View closeView;
    private View addNoteView;

    public SessionAddNotesActivity_ViewBinding(SessionAddNotesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and uses the quoted description in the error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_page_header_title, "field 'tvTitle'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        View view;
        // Looked up as a plain View first, so the same reference serves both the typed field and
        // the listener registration.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ImageView.class);
        saveView = view;
        // The listener is built with both this binding and the activity.
        view.setOnClickListener(new SessionSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new SessionCloseClickListener(this, target));
        target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
        target.txtComments = Utils.findRequiredViewAsType(source, R.id.edt_notes, "field 'txtComments'", EditText.class);
        target.txtCommentHint = Utils.findRequiredViewAsType(source, R.id.add_notes_comment_hint_placeholder, "field 'txtCommentHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_note, "field 'btnAddNote' and method 'onSaveClicked'");
        target.btnAddNote = Utils.castView(view, R.id.btn_add_note, "field 'btnAddNote'", Button.class);
        addNoteView = view;
        view.setOnClickListener(new SessionSaveButtonListener(this, target));
        target.rootSession = Utils.findRequiredViewAsType(source, R.id.session_list_item_root, "field 'rootSession'", ViewGroup.class);
        target.actigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.resource_header_view, "field 'actigageResourceHeaderView'", ActigageResourceHeaderView.class);
    }

    /**
     * Can run only once: the target is cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        SessionAddNotesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvTitle = null;
        target.tvLocation = null;
        target.ivLocation = null;
        target.btnSave = null;
        target.btnClose = null;
        target.mToolBar = null;
        target.toolbarLogo = null;
        target.txtComments = null;
        target.txtCommentHint = null;
        target.btnAddNote = null;
        target.rootSession = null;
        target.actigageResourceHeaderView = null;

        // Listeners are removed so the views no longer hold the listener objects that were built
        // with this binding and the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        addNoteView.setOnClickListener(null);
        addNoteView = null;
    }
}
