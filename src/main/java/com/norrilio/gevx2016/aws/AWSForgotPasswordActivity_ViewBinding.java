/*
 * Connects AWSForgotPasswordActivity's view fields and click handlers to the views in its layout.
 * The constructor looks up each id under the source view, casts it to the field's type and assigns
 * it to the target. For the back button, the update-password button and the resend link, it also
 * installs a DebouncingOnClickListener that calls the matching activity method. unbind reverses
 * this by nulling every field and removing those three listeners.
 */
package com.norrilio.gevx2016.aws;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.google.android.material.textfield.TextInputLayout;

public class AWSForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that the bindings have been cleared.
   */
  private AWSForgotPasswordActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View backButtonView;

  private View updatePasswordButtonView;

  private View resendCodeView;

  public AWSForgotPasswordActivity_ViewBinding(final AWSForgotPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has a different type;
    // the quoted field name appears in that error.
    target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.include, "field 'mToolBarContainer'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBarLogo = Utils.findRequiredViewAsType(source, R.id.toolbarLogo, "field 'mToolBarLogo'", ImageView.class);
    // The view is found once and then cast, because the same instance is both stored in a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mButtonBack' and method 'onBackButtonClick'");
    target.mButtonBack = Utils.castView(view, R.id.btn_back, "field 'mButtonBack'", ImageView.class);
    backButtonView = view;
    // The debouncing listener drops repeated taps that come in quick succession, so one tap sends
    // one request to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick(v);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mLogoImageView'", ImageView.class);
    target.mLogoBackground = Utils.findRequiredViewAsType(source, R.id.logo_background, "field 'mLogoBackground'", LinearLayout.class);
    target.mUnderLine = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mUnderLine'", LinearLayout.class);
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.ll_login_view, "field 'mLoginView'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_header_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_update_password, "field 'mUpdatePasswordButton' and method 'onUpdatePasswordClick'");
    target.mUpdatePasswordButton = Utils.castView(view, R.id.button_update_password, "field 'mUpdatePasswordButton'", Button.class);
    updatePasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdatePasswordClick(v);
      }
    });
    target.mParentBackground = Utils.findRequiredViewAsType(source, R.id.parent_background, "field 'mParentBackground'", LinearLayout.class);
    target.mNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_update_pass_code, "field 'mNewPasswordEditText'", EditText.class);
    target.mNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_update_pass_code_layout, "field 'mNewPasswordLayout'", TextInputLayout.class);
    target.mResetCodeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_reset_code_layout, "field 'mResetCodeEditTextLayout'", TextInputLayout.class);
    target.mResetCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_reset_code, "field 'mResetCodeEditText'", EditText.class);
    target.txtForgotPasswordMessage = Utils.findRequiredViewAsType(source, R.id.text_forgot_password_message, "field 'txtForgotPasswordMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_resend_verification_code, "field 'mTextResendResetCode' and method 'onResendVerificationCodeClick'");
    target.mTextResendResetCode = Utils.castView(view, R.id.text_resend_verification_code, "field 'mTextResendResetCode'", TextView.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResendVerificationCodeClick(v);
      }
    });
    target.mLoadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'mLoadingContainer'", LinearLayout.class);
    target.mLoadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'mLoadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    AWSForgotPasswordActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so later calls fail the check above.
    this.target = null;

    target.mToolBarContainer = null;
    target.mToolBar = null;
    target.mToolBarLogo = null;
    target.mButtonBack = null;
    target.mScrollView = null;
    target.mLogoImageView = null;
    target.mLogoBackground = null;
    target.mUnderLine = null;
    target.mLoginView = null;
    target.mTitle = null;
    target.mUpdatePasswordButton = null;
    target.mParentBackground = null;
    target.mNewPasswordEditText = null;
    target.mNewPasswordLayout = null;
    target.mResetCodeEditTextLayout = null;
    target.mResetCodeEditText = null;
    target.txtForgotPasswordMessage = null;
    target.mTextResendResetCode = null;
    target.mLoadingContainer = null;
    target.mLoadingText = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    updatePasswordButtonView.setOnClickListener(null);
    updatePasswordButtonView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
