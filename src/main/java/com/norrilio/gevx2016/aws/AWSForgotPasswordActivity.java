/*
 * Lets a user finish a password reset by entering the emailed reset code and a new password, with
 * the account's email shown in the message and used for every request. onCreate injects
 * dependencies, binds views and builds a PasswordResetPresenter with this activity as its
 * listener. The presenter drives the screen back through the shake, enable, loading and success or
 * failure callbacks. On success the activity calls accountManager.changePassword with the same new
 * password. onUserLoaded stores the user, posts an EmptyMarker on the bus and closes with
 * RESULT_OK. The account listener added in onCreate is removed in onDestroy.
 */
package com.norrilio.gevx2016.aws;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.callback.PasswordResetListener;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;
import com.norrilio.gevx2016.aws.workflow.PasswordResetPresenter;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.wrapper.EmptyMarker;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Forgot Password Activity.
 */
public class AWSForgotPasswordActivity extends BaseActivity implements PasswordResetListener,
    AWSAccountManager.AccountListener {

  /**
   * None of these is assigned in this class; they are filled by the inject call at the start of
   * onCreate, so nothing may read them before that call.
   */
  ResourceStrings stringProvider;
  AWSAccountManager accountManager;
  AnalyticsManager analyticsManager;
  Session2 userStorage;
  com.squareup.otto.Bus eventBus;

  //region View injection
  @BindView(R.id.include) LinearLayout mToolBarContainer;
  @BindView(R.id.toolbar) View mToolBar;
  @BindView(R.id.toolbarLogo) ImageView mToolBarLogo;
  @BindView(R.id.btn_back) ImageView mButtonBack;
  @BindView(R.id.scrollView) ScrollView mScrollView;
  @BindView(R.id.image_view_logo) ImageView mLogoImageView;
  @BindView(R.id.logo_background) LinearLayout mLogoBackground;
  @BindView(R.id.ll_bottom) LinearLayout mUnderLine;
  @BindView(R.id.ll_login_view) LinearLayout mLoginView;
  @BindView(R.id.page_header_title) TextView mTitle;
  @BindView(R.id.button_update_password) Button mUpdatePasswordButton;
  @BindView(R.id.parent_background) LinearLayout mParentBackground;
  @BindView(R.id.edit_text_update_pass_code) EditText mNewPasswordEditText;
  @BindView(R.id.edit_text_update_pass_code_layout) TextInputLayout mNewPasswordLayout;
  @BindView(R.id.edit_text_reset_code_layout) TextInputLayout mResetCodeEditTextLayout;
  @BindView(R.id.edit_text_reset_code) EditText mResetCodeEditText;
  @BindView(R.id.text_forgot_password_message) TextView txtForgotPasswordMessage;
  @BindView(R.id.text_resend_verification_code) TextView mTextResendResetCode;
  @BindView(R.id.loading_container) LinearLayout mLoadingContainer;
  @BindView(R.id.loading_text) TextView mLoadingText;
  //endregion

  boolean keyboardVisible = false;
  /**
   * Created in onCreate after injection; it is null before then, so the click handlers depend on
   * onCreate having run.
   */
  private PasswordResetPresenter forgotPasswordController;

  //region Butter knife event handlers
  @OnClick(R.id.btn_back) public void onBackButtonClick(View view) {
    // The transition override comes after finish so that it applies to this activity's exit
    // animation.
    finish();
    overridePendingTransition(R.anim.stay, R.anim.pop_exit);
  }

  @OnClick(R.id.button_update_password) public void onUpdatePasswordClick(View view) {
    submitNewPassword();
  }

  /**
   * The code is resent to the email held by accountManager, not to anything typed on this screen.
   */
  @OnClick(R.id.text_resend_verification_code) public void onResendVerificationCodeClick(View view) {
    // Resend reset code via the presenter
    forgotPasswordController.resendResetCode(accountManager.getEmail());
  }

  //endregion

  /**
   * Hands the entered reset code and new password to the PasswordResetPresenter.
   */
  final void submitNewPassword() {
    // Both values are trimmed, and blank fields arrive at the presenter as empty strings; deciding
    // which field to shake is left to the presenter.
    String newPassword = mNewPasswordEditText.getText().toString().trim();
    String resetCode = mResetCodeEditText.getText().toString().trim();
    forgotPasswordController.resetPassword(resetCode, newPassword);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the presenter is built below, because accountManager and
    // stringProvider are passed into it.
    getComponent().inject(this);

    setContentView(R.layout.activity_awsforgot_password);
    ButterKnife.bind(this);

    // The presenter receives this activity as its listener, so its results come back through the
    // overrides further down.
    forgotPasswordController =
        new PasswordResetPresenter(this, accountManager, stringProvider);
    // Paired with removeProfileListener in onDestroy; without that call the manager would keep a
    // reference to a destroyed activity.
    accountManager.addProfileListener(this);

    // Setup views
    txtForgotPasswordMessage.setText(
        stringProvider.getString(R.string.forgot_password_message, accountManager.getEmail()));
    mTextResendResetCode.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
    mResetCodeEditText.setOnFocusChangeListener(new ResetCodeFocusListener(this));
    mNewPasswordEditText.setOnFocusChangeListener(new NewPasswordFocusListener(this));

    mResetCodeEditText.setOnEditorActionListener(new ResetCodeEditorListener(this));
    mNewPasswordEditText.setOnEditorActionListener(new NewPasswordEditorListener(this));
  }

  @Override protected void onDestroy() {
    accountManager.removeProfileListener(this);
    super.onDestroy();
  }

  //region Scrolling when the TextFields get focus.

  final void scrollOnNewPasswordFocus(boolean hasFocus) {
    // Scrolls only when focus is gained, checking both the callback argument and the field's
    // current focus state.
    if (mNewPasswordEditText.hasFocus() && hasFocus) {
      // Scroll down to the bottom of the resend link
      mScrollView.scrollTo(0, mTextResendResetCode.getBottom());
    }
  }

  final void scrollOnResetCodeFocus(boolean hasFocus) {
    if (mResetCodeEditText.hasFocus() && hasFocus) {
      mScrollView.scrollTo(0, mTextResendResetCode.getBottom());
    }
  }

  //endregion

  //region Shake animation for TextFields.

  @Override public void shakeNewPassword() {
    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
    mNewPasswordEditText.startAnimation(shake);
  }

  @Override public void shakeResetCode() {
    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
    mResetCodeEditText.startAnimation(shake);
  }

  //endregion


  @Override public void onSuccess() {
    // The password is read from the field again here, with the same trim as submitNewPassword,
    // rather than being passed in from the presenter.
    logAction(AWSLogAction.FORGOT_PASSWORD);
    showLoading(stringProvider.getString(R.string.progress_authenticating_user), View.VISIBLE);
    String password = mNewPasswordEditText.getText().toString().trim();

    // Try to login with new password
    accountManager.changePassword(accountManager.getEmail(), password,
        new PasswordResetCallback(this));
  }

  @Override public void onFailure(String messageCode, String message) {
    // Empty text with INVISIBLE hides the loading row, and the buttons are enabled again before
    // the dialog appears.
    showLoading("", View.INVISIBLE);
    setActionsEnabled(true);
    showError(messageCode, message);
  }

    //region Getter methods for UI-specific logic in BaseActivity

  @Override public ImageView getBackButton() {
    return mButtonBack;
  }

  @Override public LinearLayout getAltContainer() {
    // N/A
    return null;
  }

  @Override public LinearLayout getSecondaryContainer() {
    // N/A
    return null;
  }

  @Override public LinearLayout getUnderLine() {
    return mUnderLine;
  }

  @Override public ImageView getLogoImageView() {
    return mLogoImageView;
  }

  /**
   * Returns the new-password field whenever the reset-code field lacks focus, including when
   * neither field has focus.
   */
  @Override public EditText getFocusedCodeField() {
    if (mResetCodeEditText.hasFocus()) {
      return mResetCodeEditText;
    } else {
      return mNewPasswordEditText;
    }
  }

  @Override public LinearLayout getLogoBackground() {
    return mLogoBackground;
  }

  @Override public ImageView getToolBarLogo() {
    return mToolBarLogo;
  }

  @Override public View getToolBar() {
    return mToolBar;
  }

  @Override public boolean shouldShowToolbar() {
    return true;
  }

  @Override public TextView getTitleView() {
    return mTitle;
  }

  @Override public Button getUpdatePasswordButton() {
    return mUpdatePasswordButton;
  }

  @Override public LinearLayout getLoginView() {
    return mLoginView;
  }

  @Override public LinearLayout getToolBarContainer() {
    return mToolBarContainer;
  }

  @Override public LinearLayout getParentBackground() {
    return mParentBackground;
  }

  @Override protected SimplePersonInfoView getPersonInfoView() {
    // N/A
    return null;
  }

  @Override public float getDimAmount() {
    // N/A
    return 0;
  }

  @Override public float getAltAlpha() {
    // N/A
    return 0;
  }

    //endregion

  //region methods to handle request state updates
  @Override public void setActionsEnabled(boolean enabled) {
    // Alpha 0.5 dims both actions while a request is in flight; enabled and clickable are both set
    // so taps are ignored as well.
    mUpdatePasswordButton.setAlpha(enabled ? 1.0f : 0.5f);
    mUpdatePasswordButton.setEnabled(enabled);
    mUpdatePasswordButton.setClickable(enabled);

    mTextResendResetCode.setAlpha(!enabled ? 0.5f : 1.0f);
    mTextResendResetCode.setEnabled(enabled);
    mTextResendResetCode.setClickable(enabled);
  }

  @Override public void setKeyboardVisible(boolean visible) {
    keyboardVisible = visible;
    // Posting defers the scroll until the scroll view has handled pending layout, such as a resize
    // after the keyboard is shown or hidden.
    mScrollView.post(new ScrollRunnable(this, visible));
  }

  @Override public void showResetCodeSent() {
    showLoading("", View.INVISIBLE);
    setActionsEnabled(true);
    Toast toast = Toast.makeText(this,
        stringProvider.getString(R.string.verify_code_toast, accountManager.getEmail()),
        Toast.LENGTH_SHORT);
    // Center the toast text
    // A text toast has no view of its own from Android 11 (target 30) on.
    TextView v = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
    // Centering is skipped whenever the toast has no view or the view has no android.R.id.message
    // child, and the toast is still shown.
    if (v != null) v.setGravity(Gravity.CENTER);
    toast.show();
  }

  @Override public void showLoading(String message, int visibility) {
    mLoadingText.setText(message);
    mLoadingContainer.setVisibility(visibility);
    // Scroll to the bottom of the scrollview
    if (visibility == View.VISIBLE) {
      mScrollView.post(new LoadingScrollRunnable(this));
    }
  }

  @Override public void logAction(AWSLogAction action) {
    super.logAction(action);
  }

  //endregion

  void onUserLoaded(User user) {
    // The user is stored before the bus event is posted, so subscribers read the new user, and
    // only then does the screen close.
    this.userStorage.setUser(user);
    this.eventBus.post(new EmptyMarker());
    onLoginCompleted();
  }

  /**
   * The reset code was sent (again).
   */
  @Override public void onPasswordRequired() {
    // This listener callback is treated as confirmation that a reset code was sent.
    showResetCodeSent();
  }

  private void onLoginCompleted() {
    setResult(Activity.RESULT_OK);
    finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  private void showError(String title, String message) {
    // In the failure path the title is the message code, and the positive button has no listener,
    // so it only dismisses the dialog.
    new AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(android.R.string.ok, null).show();
  }

  @Override public void onError(String errorCode, String errorMessage) {
    // Handled the same way as a failure
    onFailure(errorCode, errorMessage);
  }

  /**
   * Same exit as the toolbar back button, including its transition.
   */
  @Override public void onBackPressed() {
    finish();
    overridePendingTransition(R.anim.stay, R.anim.pop_exit);
  }

  @Override public void onPrepare() {
    super.onPrepare();
  }

  @Override public AWSScreenName getScreenName() {
    return AWSScreenName.FORGOT_PASSWORD;
  }

  @Override public AWSScreenType getScreenType() {
    return AWSScreenType.SCROLL_VIEW;
  }

}
