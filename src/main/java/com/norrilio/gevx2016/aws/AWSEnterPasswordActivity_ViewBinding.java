/*
 * Binds the password screen's views. The constructor looks up every required id in source, casts
 * it and assigns it to the matching field of target, and wires the continue button and
 * forgot-password text to onNextButtonClick and onResetPasswordClick. Those two views are kept so
 * unbind can detach their listeners after nulling every field. One instance binds one target;
 * after unbind the target reference is gone, and a second unbind throws.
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

public class AWSEnterPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private AWSEnterPasswordActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View nextButtonView;
  private View forgotPasswordView;

  public AWSEnterPasswordActivity_ViewBinding(final AWSEnterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view has the wrong type.
    target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.include, "field 'mToolBarContainer'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'mToolBarLogo'", ImageView.class);
    target.mButtonBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mButtonBack'", ImageView.class);
    target.mTextEmailId = Utils.findRequiredViewAsType(source, R.id.text_email_id, "field 'mTextEmailId'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_header_title, "field 'mTitle'", TextView.class);
    target.mPassCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_pass_code, "field 'mPassCodeEditText'", EditText.class);
    target.mPassCodeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.layout_password_edit_text, "field 'mPassCodeEditTextLayout'", TextInputLayout.class);
    // The clickable view is fetched untyped first, so the same View can receive the listener and
    // be remembered, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'mNextButton' and method 'onNextButtonClick'");
    target.mNextButton = Utils.castView(view, R.id.button_continue, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a double tap submits once.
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
    view = Utils.findRequiredView(source, R.id.text_forgot_password, "field 'mForgotPasswordText' and method 'onResetPasswordClick'");
    target.mForgotPasswordText = Utils.castView(view, R.id.text_forgot_password, "field 'mForgotPasswordText'", TextView.class);
    forgotPasswordView = view;
    // Same pattern for the forgot-password text, routing to onResetPasswordClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetPasswordClick(v);
      }
    });
    target.mLoginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'mLoginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AWSEnterPasswordActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mToolBarContainer = null;
    target.mToolBar = null;
    target.mToolBarLogo = null;
    target.mButtonBack = null;
    target.mTextEmailId = null;
    target.mTitle = null;
    target.mPassCodeEditText = null;
    target.mPassCodeEditTextLayout = null;
    target.mNextButton = null;
    target.mLogoImageView = null;
    target.mLogoBackground = null;
    target.mUnderLine = null;
    target.mLoadingText = null;
    target.mLoadingContainer = null;
    target.mLoginView = null;
    target.mParentBackground = null;
    target.mForgotPasswordText = null;
    target.mLoginContainer = null;

    // Listeners are removed last, after the fields, so the retained views stop calling back into
    // the target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
