/*
 * Connects the views of a dialog layout to the fields of a PrivateAppDialog and routes clicks on
 * the submit button and the event logout button to that dialog's handler methods. The constructor
 * looks each view up by id in the source view through Butter Knife's Utils, which fails if a view
 * is missing or has the wrong type. It keeps the two clickable views so that unbind can later
 * detach their listeners. unbind may run once: it clears every bound field and both listeners.
 */
package com.norrilio.gevx2016.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class PrivateAppDialog_ViewBinding implements Unbinder {
  private PrivateAppDialog target;

  private View submitButtonView;

  private View eventLogoutView;

  public PrivateAppDialog_ViewBinding(PrivateAppDialog target, View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", ViewGroup.class);
    target.boxContainer = Utils.findRequiredViewAsType(source, R.id.container_box, "field 'boxContainer'", ViewGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'titleTextView'", TextView.class);
    target.passcodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_passcode, "field 'passcodeEditText'", EditText.class);
    // One view object fills the submitButton field and also takes the click listener, so it is
    // found once and then cast. The description string is what appears in the error if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // The debouncing listener suppresses a second click that arrives before the first has finished
    // dispatching, so a rapid double tap reaches onSubmitClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked(v);
      }
    });
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'logoImageView'", ImageView.class);
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'userNameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'passwordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_event_logout, "field 'eventLogoutImageView' and method 'onEventLogoutCliced'");
    target.eventLogoutImageView = Utils.castView(view, R.id.btn_event_logout, "field 'eventLogoutImageView'", ImageView.class);
    eventLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventLogoutCliced(v);
      }
    });
    target.blurryBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.image_view_blurry_background, "field 'blurryBackgroundImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivateAppDialog target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.boxContainer = null;
    target.titleTextView = null;
    target.passcodeEditText = null;
    target.submitButton = null;
    target.logoImageView = null;
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.eventLogoutImageView = null;
    target.blurryBackgroundImageView = null;

    // The anonymous listeners captured the constructor's target parameter, so detaching them is
    // what drops their last reference to the dialog.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    eventLogoutView.setOnClickListener(null);
    eventLogoutView = null;
  }
}
