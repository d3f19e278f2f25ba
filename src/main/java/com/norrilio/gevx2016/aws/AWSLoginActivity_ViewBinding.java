/*
 * Wires AWSLoginActivity's @BindView fields and click handlers to the views of an inflated layout,
 * and later releases them. The constructor looks up each id under source, casts the view to the
 * field's type and stores it in the activity. The back, close and Continue buttons also get click
 * listeners that call the matching activity method. Those three views are kept in fields so that
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.google.android.material.textfield.TextInputLayout;

public class AWSLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as spent.
   */
  private AWSLoginActivity target;

  private View backButtonView;

  private View closeButtonView;

  private View nextButtonView;

  public AWSLoginActivity_ViewBinding(final AWSLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message,
    // so binding stops at the first absent view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mButtonBack' and method 'onBackButtonClick'");
    // castView likewise throws if the found view is not an ImageView.
    target.mButtonBack = Utils.castView(view, R.id.btn_back, "field 'mButtonBack'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not run
    // onBackButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mButtonClose' and method 'onCloseButtonClick'");
    target.mButtonClose = Utils.castView(view, R.id.btn_close, "field 'mButtonClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick(v);
      }
    });
    // Views without handlers need only findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.mContainerAbove = Utils.findRequiredViewAsType(source, R.id.container_above, "field 'mContainerAbove'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_header_title, "field 'mTitle'", TextView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_email_id, "field 'mEmailEditText'", EditText.class);
    target.mEmailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_email_id_layout, "field 'mEmailEditTextLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'mNextButton' and method 'onNextButtonClick'");
    target.mNextButton = Utils.castView(view, R.id.button_continue, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonClick(v);
      }
    });
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mLogoImageView'", ImageView.class);
    target.mLogoBackground = Utils.findRequiredViewAsType(source, R.id.logo_background, "field 'mLogoBackground'", LinearLayout.class);
    target.mUnderLine = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mUnderLine'", LinearLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
    target.mLoadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'mLoadingContainer'", LinearLayout.class);
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.ll_login_view, "field 'mLoginView'", LinearLayout.class);
    target.mParentBackground = Utils.findRequiredViewAsType(source, R.id.parent_background, "field 'mParentBackground'", LinearLayout.class);
    target.mLoginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'mLoginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AWSLoginActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonBack = null;
    target.mButtonClose = null;
    target.mContainerAbove = null;
    target.mTitle = null;
    target.mEmailEditText = null;
    target.mEmailEditTextLayout = null;
    target.mNextButton = null;
    target.mLogoImageView = null;
    target.mLogoBackground = null;
    target.mUnderLine = null;
    target.mLoadingText = null;
    target.mLoadingContainer = null;
    target.mLoginView = null;
    target.mParentBackground = null;
    target.mLoginContainer = null;

    // The listeners are removed so that the button views no longer hold the anonymous classes,
    // which capture the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
