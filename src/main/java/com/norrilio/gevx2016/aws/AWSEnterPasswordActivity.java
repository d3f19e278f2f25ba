/*
 * Password step of the sign-in flow: shows the email held by AWSAccountManager, builds a
 * LoginPresenter in onCreate, and sends the typed password with that email when continue is
 * pressed. Results come back through the listener methods. Errors hide the loader, re-enable the
 * controls and show an alert, and a password-required signal opens the forgot-password screen. A
 * loaded user is stored, announced on the bus with an EmptyMarker, and ends the screen with
 * RESULT_OK. The account manager's profile listener is held only between onStart and onStop.
 */
package com.norrilio.gevx2016.aws;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.callback.AuthResultListener;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;
import com.norrilio.gevx2016.aws.workflow.LoginPresenter;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.wrapper.EmptyMarker;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.google.android.material.textfield.TextInputLayout;

import com.squareup.otto.Bus;

public class AWSEnterPasswordActivity extends BaseActivity implements AuthResultListener, AWSAccountManager.AccountListener {

    @BindView(R.id.include)
    LinearLayout mToolBarContainer;

    @BindView(R.id.toolbar)
    View mToolBar;

    @BindView(R.id.toolbarLogo)
    ImageView mToolBarLogo;

    @BindView(R.id.btn_back)
    ImageView mButtonBack;

    @BindView(R.id.text_email_id)
    TextView mTextEmailId;

    @BindView(R.id.page_header_title)
    TextView mTitle;

    @BindView(R.id.edit_text_pass_code)
    EditText mPassCodeEditText;

    @BindView(R.id.layout_password_edit_text)
    TextInputLayout mPassCodeEditTextLayout;

    @BindView(R.id.button_continue)
    Button mNextButton;

    @BindView(R.id.image_view_logo)
    ImageView mLogoImageView;

    @BindView(R.id.logo_background)
    LinearLayout mLogoBackground;

    @BindView(R.id.ll_bottom)
    LinearLayout mUnderLine;

    @BindView(R.id.loading_text)
    TextView mLoadingText;

    @BindView(R.id.loading_container)
    LinearLayout mLoadingContainer;

    @BindView(R.id.ll_login_view)
    LinearLayout mLoginView;

    @BindView(R.id.parent_background)
    LinearLayout mParentBackground;

    @BindView(R.id.text_forgot_password)
    TextView mForgotPasswordText;

    @BindView(R.id.login_container)
    LinearLayout mLoginContainer;


    /**
     * Supplies the email that is shown and submitted, and holds this activity as profile listener
     * between onStart and onStop.
     */
    @Inject
    AWSAccountManager awsManager;

    @Inject
    ResourceStrings eventBusRepository;

    @Inject
    Session2 userStore;

    @Inject
    Bus eventBus;

    @Inject
    AnalyticsManager userManager;

    /**
     * Created in onCreate; the click handlers assume onCreate has already run.
     */
    private LoginPresenter passwordPresenter;

    /**
     * Reads the password field at call time and pairs it with the email held by awsManager, not
     * the text shown in mTextEmailId; the continue button routes here.
     */
    final void submitPassword() {
        String password = mPassCodeEditText.getText().toString();
        passwordPresenter.login(awsManager.getEmail(), password);
    }

    @Override
    public AWSScreenName getScreenName() {
        return AWSScreenName.ENTER_PASSWORD;
    }

    @Override
    public AWSScreenType getScreenType() {
        return AWSScreenType.SHRINK_LOGO;
    }

    /**
     * These overrides hand bound views to the supertype; they stay null until ButterKnife.bind
     * runs in onCreate.
     */
    @Override
    public ImageView getBackButton() {
        return mButtonBack;
    }

    @Override
    public Button getNextButton() {
        return mNextButton;
    }

    @Override
    public EditText getPassCodeEditText() {
        return mPassCodeEditText;
    }

    @Override
    public LinearLayout getLoginContainer() {
        return mLoginContainer;
    }

    @Override
    public LinearLayout getLoginView() {
        return mLoginView;
    }

    @Override
    public LinearLayout getLogoBackground() {
        return mLogoBackground;
    }

    /**
     * This screen has no person info view, so null is returned.
     */
    @Override
    protected SimplePersonInfoView getPersonInfoView() {
        return null;
    }

    @Override
    public ImageView getLogoImageView() {
        return mLogoImageView;
    }

    @Override
    public ImageView getToolBarLogo() {
        return mToolBarLogo;
    }

    @Override
    public LinearLayout getParentBackground() {
        return mParentBackground;
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public View getToolBarView() {
        return mToolBar;
    }

    @Override
    public LinearLayout getToolBarContainer() {
        return mToolBarContainer;
    }

    @Override
    public LinearLayout getUnderLine() {
        return mUnderLine;
    }

    /**
     * Hides the loader with an empty message and re-enables the buttons, then shows an alert
     * titled with the email and carrying the reason.
     */
    @Override
    public void showEmailError(String email, String reason) {
        showLoading("", View.INVISIBLE);
        setNextEnabled(true);
        showErrorMessage(email, reason);
    }

    /**
     * Enabled controls are fully opaque; disabled ones drop to alpha 0.5 and stop taking clicks.
     * The forgot-password link follows the same state as the continue button.
     */
    @Override
    public void setNextEnabled(boolean isEnable) {
        mNextButton.setAlpha(isEnable ? 1.0f : 0.5f);
        mNextButton.setEnabled(isEnable);
        mNextButton.setClickable(isEnable);

        mForgotPasswordText.setAlpha(isEnable ? 1.0f : 0.5f);
        mForgotPasswordText.setEnabled(isEnable);
        mForgotPasswordText.setClickable(isEnable);
    }

    @Override
    public void onPasswordRequired() {
        // Clears the loader and re-enables the buttons, then moves to the forgot-password screen,
        // which also finishes this one.
        showLoading("", View.INVISIBLE);
        setNextEnabled(true);
        this.openForgotPassword();
    }

    /**
     * Constant values for the extra view hooks: no extra view, zero alpha and offset, and the logo
     * never reported as shrunk.
     */
    @Override
    public float getExtraAlpha() {
        return 0;
    }

    @Override
    public float getExtraOffset() {
        return 0;
    }

    @Override
    public LinearLayout getExtraView() {
        return null;
    }

    @Override
    public boolean isLogoShrunk() {
        return false;
    }

    @Override
    public void onUserLoaded(User user) {
        // Stores the user, posts an EmptyMarker on the bus, and only then finishes with RESULT_OK.
        this.userStore.setUser(user);
        this.eventBus.post(new EmptyMarker());

        this.onLoginCompleted();
    }

    private void onLoginCompleted() {
        finishWithResult(true);
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    private void showErrorMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onError(String email, String errorMessage) {
        // Errors take the same path as showEmailError.
        showEmailError(email, errorMessage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before awsManager is read below, and ButterKnife.bind runs before any
        // bound view is touched.
        this.getComponent().inject(this);
        setContentView(R.layout.activity_awsenter_password_new);
        ButterKnife.bind(this);

        mTextEmailId.setText(awsManager.getEmail());
        this.passwordPresenter = new LoginPresenter(this, this.awsManager, this.eventBusRepository, this.stateMachine);
        // The user pool config for the current event id is requested right after the presenter is
        // built.
        this.passwordPresenter.loadUserPoolConfig(ConfigProvider.getInstance().getEventId());
        mForgotPasswordText.setTextColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        mPassCodeEditText.setOnEditorActionListener(new EnterPasswordEditorActionListener(this));
    }

    @OnClick(R.id.button_continue)
    public void onNextButtonClick(View v) {
        submitPassword();
    }

    @OnClick(R.id.text_forgot_password)
    public void onResetPasswordClick(View v) {
        // Asks the presenter to send a verification code to the email held by awsManager.
        this.passwordPresenter.sendVerificationCode(this.awsManager.getEmail());
    }

    public void openForgotPassword() {
        Intent intent = new Intent(this, AWSForgotPasswordActivity.class);
        // FLAG_ACTIVITY_FORWARD_RESULT lets the forgot-password screen return its result to
        // whoever started this activity, which is why this one finishes right after.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with removeProfileListener in onStop.
        awsManager.addProfileListener(this);
    }

    @Override
    protected void onStop() {
        awsManager.removeProfileListener(this);
        super.onStop();
    }

    @Override
    public void shakePasswordField() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mPassCodeEditText.startAnimation(shake);
    }

    @Override
    public void onAccountStateChanged() {
        super.onAccountStateChanged();
    }

    @Override
    public void showLoading(String message, int isVisible) {
        // isVisible carries a View visibility constant such as View.INVISIBLE, passed straight to
        // setVisibility.
        mLoadingText.setText(message);
        mLoadingContainer.setVisibility(isVisible);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void finishWithResult(boolean isAuthenticated) {
        // true sets RESULT_OK and false sets RESULT_CANCELED; either way the activity finishes.
        if (isAuthenticated) {
            this.setResult(Activity.RESULT_OK);
        } else {
            this.setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives the default RESULT_CANCELED, and
        // slides down like a successful login.
        this.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void logAction(AWSLogAction action) {
        super.logAction(action);
    }
}
