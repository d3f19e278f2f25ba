/*
 * Connects AWSSetPasswordActivity's @BindView fields and its Submit click handler to an inflated
 * layout, and undoes that on unbind. Each id is looked up under source and cast to the field's
 * type, and the lookup throws if the view is missing or of another type. Only the Submit view is
 * kept, because it is the one with a listener to detach later.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.google.android.material.textfield.TextInputEditText;

public class AWSSetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private AWSSetPasswordActivity target;

  private View submitButtonView;

  public AWSSetPasswordActivity_ViewBinding(final AWSSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mContainerAbove = Utils.findRequiredViewAsType(source, R.id.container_above, "field 'mContainerAbove'", LinearLayout.class);
    target.mPassCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_pass_code, "field 'mPassCodeEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mSubmitButton' and method 'onSubmitButtonClick'");
    target.mSubmitButton = Utils.castView(view, R.id.button_submit, "field 'mSubmitButton'", Button.class);
    submitButtonView = view;
    // The debounced listener collapses rapid repeat taps, so a quick double tap does not submit
    // the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClick(v);
      }
    });
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mLogoImageView'", ImageView.class);
    target.mLogoBackground = Utils.findRequiredViewAsType(source, R.id.logo_background, "field 'mLogoBackground'", LinearLayout.class);
    target.mUnderLine = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mUnderLine'", LinearLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    target.mLoadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'mLoadingContainer'", LinearLayout.class);
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.ll_login_view, "field 'mLoginView'", LinearLayout.class);
    target.mParentBackground = Utils.findRequiredViewAsType(source, R.id.parent_background, "field 'mParentBackground'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_header_title, "field 'mTitle'", TextView.class);
    target.mLoginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'mLoginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AWSSetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the views be released along with the layout once the activity
    // drops them.
    target.mContainerAbove = null;
    target.mPassCodeEditText = null;
    target.mSubmitButton = null;
    target.mLogoImageView = null;
    target.mLogoBackground = null;
    target.mUnderLine = null;
    target.mLoadingText = null;
    target.mLoadingContainer = null;
    target.mLoginView = null;
    target.mParentBackground = null;
    target.mTitle = null;
    target.mLoginContainer = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // anonymous class.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
