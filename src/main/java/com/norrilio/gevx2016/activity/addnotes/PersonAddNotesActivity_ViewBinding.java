/*
 * Connects a PersonAddNotesActivity to its layout and detaches it again. The constructor looks up
 * the speaker and attendee info views, the toolbar, the note field and hint, the card root, the
 * header and the three buttons, and casts each one to its field type. The add-note button, the
 * save image and the close image each get a click listener built with this binding and the target.
 * Those views are kept so that unbind can remove the listeners. unbind nulls every field it set
 * and throws if it is called a second time.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;

public class PersonAddNotesActivity_ViewBinding implements Unbinder {
  private PersonAddNotesActivity target;

  /**
   * Keeps the add-note button so unbind can clear its listener.
   */
  private View view2131361892;

  /**
   * Keeps the save image so unbind can clear its listener.
   */
  private View view2131361899;

  /**
   * Keeps the close image so unbind can clear its listener.
   */
  private View view2131361895;

  public PersonAddNotesActivity_ViewBinding(final PersonAddNotesActivity target, View source) {
    this.target = target;

    // Shared by the three clickable lookups, which need the uncast view both for the cast and for
    // setOnClickListener.
    View view;
    target.speakerInfo = Utils.findRequiredViewAsType(source, R.id.speakerInfo, "field 'speakerInfo'", SimplePersonInfoView.class);
    target.attendeeInfo = Utils.findRequiredViewAsType(source, R.id.attendeeInfo, "field 'attendeeInfo'", SimplePersonInfoView.class);
    // No type is given, matching the activity's View-typed toolbar field.
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.edt_notes, "field 'txtComments'", EditText.class);
    target.txtCommentHint = Utils.findRequiredViewAsType(source, R.id.add_notes_comment_hint_placeholder, "field 'txtCommentHint'", TextView.class);
    target.rootSpeaker = Utils.findRequiredViewAsType(source, R.id.speaker_list_item_root, "field 'rootSpeaker'", FrameLayout.class);
    target.mAddNotesSpeakerHeader = Utils.findRequiredViewAsType(source, R.id.resource_header_view, "field 'mAddNotesSpeakerHeader'", ActigageResourceHeaderView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_note, "field 'btnAddNote' and method 'onSaveClicked'");
    target.btnAddNote = Utils.castView(view, R.id.btn_add_note, "field 'btnAddNote'", Button.class);
    view2131361892 = view;
    // The add-note button and the save image are both described as calling onSaveClicked, through
    // separate listener classes.
    view.setOnClickListener(new PersonSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ImageView.class);
    view2131361899 = view;
    view.setOnClickListener(new PersonSaveButtonListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view2131361895 = view;
    view.setOnClickListener(new PersonCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonAddNotesActivity target = this.target;
    // Guards against double unbinding, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerInfo = null;
    target.attendeeInfo = null;
    target.mToolBar = null;
    target.toolbarLogo = null;
    target.txtComments = null;
    target.txtCommentHint = null;
    target.rootSpeaker = null;
    target.mAddNotesSpeakerHeader = null;
    target.btnAddNote = null;
    target.btnSave = null;
    target.btnClose = null;

    // Detaches the listeners, which were given the activity, before dropping the stored views.
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
  }
}
