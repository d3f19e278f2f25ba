/*
 * Wires an AddNotesDetailActivity to its views. The constructor binds the toolbar, logo, and close
 * button, and attaches a click listener built from this binding and the activity to the close
 * button. unbind clears those fields and detaches the listener again. It can run only once.
 */
package com.norrilio.gevx2016.activity.addnotes;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class AddNotesDetailActivity_ViewBinding implements Unbinder {
  private AddNotesDetailActivity target;

  /**
   * Keeps the close button view so unbind can remove its click listener after the activity's
   * fields are nulled.
   */
  private View view2131361895;

  public AddNotesDetailActivity_ViewBinding(final AddNotesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.toolbarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'toolbarLogo'", ImageView.class);
    // The close button is found once, then cast for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'onCloseClicked'");
    target.closeBtn = Utils.castView(view, R.id.btn_close, "field 'closeBtn'", ImageView.class);
    view2131361895 = view;
    view.setOnClickListener(new AddNotesDetailCloseListener(this, target));
  }

  @Override
  public void unbind() {
    AddNotesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind throws.
    this.target = null;

    target.mToolBar = null;
    target.toolbarLogo = null;
    target.closeBtn = null;

    view2131361895.setOnClickListener(null);
    view2131361895 = null;
  }
}
