/*
 * Connects a CompanyAddNotesActivity to its inflated layout and detaches it again. The constructor
 * looks up every view by id in the source view, casts it to the field's type and assigns it to the
 * activity. It also attaches click listeners to the add-note, save and close buttons. The three
 * clickable views are kept in fields so that unbind can later remove their listeners. unbind sets
 * every bound field to null, and the binding can be cleared only once.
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

public class CompanyAddNotesActivity_ViewBinding implements Unbinder {
  private CompanyAddNotesActivity target;

  /**
   * Holds the add-note button so that unbind can remove the listener set on it in the constructor.
   */
  private View view2131361892;

  /**
   * Holds the save image button so that unbind can remove its listener.
   */
  private View view2131361899;

  /**
   * Holds the close image button so that unbind can remove its listener.
   */
  private View view2131361895;

  public CompanyAddNotesActivity_ViewBinding(final CompanyAddNotesActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the raw view is needed both for the typed cast and
    // for attaching the listener.
    View view;
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_exhibitor_details_company_name, "field 'mCompanyNameTv'", TextView.class);
    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.fragment_exhibitor_details_company_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.mCompanyBoothNumberTextView = Utils.findRequiredViewAsType(source, R.id.fragment_exhibitor_details_booth_number, "field 'mCompanyBoothNumberTextView'", TextView.class);
    target.mPinImageView = Utils.findRequiredViewAsType(source, R.id.fragment_page_pin_drop, "field 'mPinImageView'", ImageView.class);
    target.mResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.resource_header_view, "field 'mResourceHeaderView'", ActigageResourceHeaderView.class);
    target.rootSponsorsExhibitors = Utils.findRequiredViewAsType(source, R.id.sponsor_exhibitor_list_item_root, "field 'rootSponsorsExhibitors'", ViewGroup.class);
    // Looked up as a plain View with no cast, because the activity declares mToolBar as a View.
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    target.txtComments = Utils.findRequiredViewAsType(source, R.id.edt_notes, "field 'txtComments'", EditText.class);
    // The description string names both the field and the click method, so a lookup failure for
    // this id reports both.
    view = Utils.findRequiredView(source, R.id.btn_add_note, "field 'btnAddNote' and method 'onSaveClicked'");
    target.btnAddNote = Utils.castView(view, R.id.btn_add_note, "field 'btnAddNote'", Button.class);
    view2131361892 = view;
    // Both the add-note button and the save image are described as calling onSaveClicked, but each
    // gets its own listener class.
    view.setOnClickListener(new CompanyNoteSaveClickListener(this,target));
    target.txtCommentHint = Utils.findRequiredViewAsType(source, R.id.add_notes_comment_hint_placeholder, "field 'txtCommentHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ImageView.class);
    view2131361899 = view;
    view.setOnClickListener(new CompanyNoteSaveTapListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view2131361895 = view;
    view.setOnClickListener(new CompanyCloseClickListener(this,target));
  }

  @Override
  public void unbind() {
    CompanyAddNotesActivity target = this.target;
    // A second unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind hits the guard above.
    this.target = null;

    target.mCompanyNameTv = null;
    target.mCompanyLogoImageView = null;
    target.mCompanyBoothNumberTextView = null;
    target.mPinImageView = null;
    target.mResourceHeaderView = null;
    target.rootSponsorsExhibitors = null;
    target.mToolBar = null;
    target.toolbarLogo = null;
    target.txtComments = null;
    target.btnAddNote = null;
    target.txtCommentHint = null;
    target.btnSave = null;
    target.btnClose = null;

    // Removes the listeners created in the constructor, which were given the target activity, and
    // then drops the stored views.
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361895.setOnClickListener(null);
    view2131361895 = null;
  }
}
