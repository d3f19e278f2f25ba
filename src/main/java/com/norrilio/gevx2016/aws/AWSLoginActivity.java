/*
 * Collects the sign-in email and routes the user to the next step of the AWS sign-in flow.
 * onCreate injects the account manager, analytics and string resources, binds the views and builds
 * a LoginPresenter around them. It then reads an optional launch type, which decides whether a
 * close button is shown and how back navigation behaves. The Continue button feeds submitEmail,
 * which hands the raw text to the presenter. The presenter answers through the listener methods
 * here, which toggle the loading overlay and the button, shake the field, show a dialog, or open
 * the password, set-password, verification or forgot-password screen.
 */
package com.norrilio.gevx2016.aws;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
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
import com.norrilio.gevx2016.activity.SplashScreenActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.model.AWSAccountStatus;
import com.norrilio.gevx2016.aws.model.AWSLoginScreenLaunchType;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;
import com.norrilio.gevx2016.aws.workflow.LoginPresenter;
import com.norrilio.gevx2016.aws.callback.AccountStatusListener;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.google.android.material.textfield.TextInputLayout;

public class AWSLoginActivity extends BaseActivity implements AccountStatusListener {

    @BindView(R.id.container_above)
    LinearLayout mContainerAbove;
    @BindView(R.id.edit_text_email_id)
    EditText mEmailEditText;
    @BindView(R.id.edit_text_email_id_layout)
    TextInputLayout mEmailEditTextLayout;
    @BindView(R.id.page_header_title)
    TextView mTitle;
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
    @BindView(R.id.parent_background)
    LinearLayout mParentBackground;
    @BindView(R.id.ll_login_view)
    LinearLayout mLoginView;
    @BindView(R.id.btn_back)
    ImageView mButtonBack;
    @BindView(R.id.btn_close)
    ImageView mButtonClose;
    @BindView(R.id.login_container)
    LinearLayout mLoginContainer;
    /**
     * The injected fields are filled by getAppComponent().inject at the start of onCreate, before
     * the presenter is built from session and settings.
     */
    @Inject
    AWSAccountManager session;
    @Inject
    AnalyticsManager tracker;
    @Inject
    ResourceStrings settings;
    LoginPresenter presenter;
    /**
     * Stays null when the intent carries no LAUNCH_TYPE extra; then neither the modal close button
     * nor the private-app back behaviour applies.
     */
    AWSLoginScreenLaunchType launchType;

    /**
     * Restarts sign-in from scratch: the event id is cleared first, then the stored session, and
     * only then is the splash screen started, so the splash sees neither. Both the back arrow and,
     * in the private-app flow, the system back key end here.
     */
    private void resetLoginState() {
        ConfigProvider.getInstance().clearEventId();
        this.clearLoginData();
        this.showStartScreen();
    }

    /**
     * Drops the sign-in data kept so far (email, Cognito session, pool config).
     */
    private void clearLoginData() {
        AppPreferences.requireInstance().clearUserSession();
    }

    /**
     * Starts the app anew; without an event id it asks for the event code.
     */
    private void showStartScreen() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity already in the task, so back
        // cannot return to this or any earlier sign-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The OK button has a null listener, so it only dismisses the dialog.
     */
    private void showMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected SimplePersonInfoView getPersonInfoView() {
        return null;
    }

    /**
     * overridePendingTransition follows finish so that the slide-down exit animation replaces the
     * default one for this close.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void setTopNavVisible(boolean visible) {
    }

    @OnClick(R.id.btn_back)
    public void onBackButtonClick(View view) {
        resetLoginState();
    }

    /**
     * Only a private-app build launched with PRIVATE_APP_LOGIN_ENABLED_FLOW restarts sign-in on
     * back; every other case, including a null launchType, just closes the screen. For example, a
     * MODAL launch in a private build closes with the slide-down animation.
     */
    @Override
    public void onBackPressed() {
        if (BuildCheck.isPrivateAppBuild()) {
            if (launchType == AWSLoginScreenLaunchType.PRIVATE_APP_LOGIN_ENABLED_FLOW) {
                resetLoginState();
            } else {
                closeScreen();
            }
        } else {
            closeScreen();
        }
    }

    @OnClick(R.id.btn_close)
    public void onCloseButtonClick(View view) {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        setContentView(R.layout.activity_awslogin);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this, session, settings);
        if (getIntent().getExtras() != null) {
            // The extra holds an enum ordinal, and -1 is the default returned when the key is
            // absent. Any other value must be a valid index into values(), and reordering the enum
            // changes which type a sender's number selects.
            int launch_type = getIntent().getIntExtra("LAUNCH_TYPE", -1);
            if (launch_type != -1) {
                launchType = AWSLoginScreenLaunchType.values()[launch_type];
            }
        }
        if (launchType == AWSLoginScreenLaunchType.MODAL) {
            mButtonClose.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // Without a tint colour, the close icon gets a white background instead.
            if (UIConfigManager.getInstance().getEventConfig().getTopNavTintColour() != null) {
                mButtonClose.setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getTopNavTintColour()));
            } else {
                mButtonClose.setBackgroundColor(Color.WHITE);
            }
        }
        mEmailEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // setImportantForAutofill exists only from API 26, hence the guard; both the layout and
        // the field are marked so that neither offers autofill.
        if (Build.VERSION.SDK_INT >=26) { //Disable auto-fill for email
            mEmailEditTextLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            mEmailEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }
        mEmailEditText.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    /**
     * These overrides expose this screen's bound views. A null return, as for the extra layout,
     * secondary logo and extra view, means this layout has no such view.
     */
    @Override
    public ImageView getBackButton() {
        return mButtonBack;
    }

    @Override
    public Button getActionButton() {
        return mNextButton;
    }

    @Override
    public EditText getInputField() {
        return mEmailEditText;
    }

    @Override
    public boolean isPrivateAppFlow() {
        return (BuildCheck.isPrivateAppBuild() && launchType == AWSLoginScreenLaunchType.PRIVATE_APP_LOGIN_ENABLED_FLOW);
    }

    @Override
    public LinearLayout getLoginContainer() {
        return mLoginContainer;
    }

    @Override
    public LinearLayout getContainerAbove() {
        return mContainerAbove;
    }

    @Override
    public LinearLayout getLoginView() {
        return mLoginView;
    }

    @Override
    public LinearLayout getLogoBackground() {
        return mLogoBackground;
    }

    @Override
    public ImageView getLogoImage() {
        return mLogoImageView;
    }

    @Override
    public LinearLayout getExtraLayout() {
        return null;
    }

    @Override
    public ImageView getSecondaryLogo() {
        return null;
    }

    @Override
    public View getExtraView() {
        return null;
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
    public LinearLayout getUnderLine() {
        return mUnderLine;
    }

    /**
     * These are fixed scale factors for this screen; the set-password screen uses 1.4 and 0.6
     * instead.
     */
    @Override
    public float getScaleIn() {
        return 1.2f;
    }

    @Override
    public float getScaleOut() {
        return 0.8f;
    }

    /**
     * Ends a wait with a message: it clears and hides the loading overlay, re-enables Continue so
     * the user can retry, then shows the title and message in a dialog.
     */
    @Override
    public void onEmailSubmitted(String title, String message) {
        showLoading("", View.GONE);
        setNextButtonEnabled(true);
        showMessage(title, message);
    }

    /**
     * This will enable/disable Next button.
     *
     * @param enable true to enable the button.
     */
    @Override
    public void setNextButtonEnabled(boolean enable) {
        // Half alpha dims the button. Enabled and clickable are set together so that a disabled
        // button ignores taps.
        if (enable) {
            mNextButton.setAlpha(1.0f);
        } else {
            mNextButton.setAlpha(0.5f);
        }
        mNextButton.setEnabled(enable);
        mNextButton.setClickable(enable);
    }

    @Override
    public boolean isValidEmail(String email) {
        return ValidationUtils.isValidEmail(email);
    }

    @Override
    public void openEnterPasswordScreen() { // using this to open AWSEnterPasswordActivity
        Intent i = new Intent(this, AWSEnterPasswordActivity.class);
        // FORWARD_RESULT passes this activity's result target on to the new screen, and finish
        // removes this screen from the back stack. The enter animation slides the new screen in
        // over a stationary old one.
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }

    /**
     * Uses the same forward-result hand-off, animation and finish as openEnterPasswordScreen, but
     * targets the set-password screen.
     */
    @Override
    public void openSetPasswordScreen() {
        Intent i = new Intent(this, AWSSetPasswordActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }

    /**
     * In AWSLoginActivity screen, user's email is submitted on 'Continue' button click.
     */
    @OnClick(R.id.button_continue)
    public void onNextButtonClick(View view) {
        submitEmail();
    }

    final void submitEmail() {
        // No trimming or checking happens here; the raw text goes straight to the presenter.
        String email = mEmailEditText.getText().toString();
        presenter.validateEmail(email);
    }

    /**
     * Shakes the email field.
     */
    @Override
    public void shakeEmailField() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mEmailEditText.startAnimation(shake);
    }

    @Override
    public AWSScreenType getScreenType() {
        return AWSScreenType.NORMAL;
    }

    /**
     * Adds nothing to the base reset.
     */
    @Override
    public void onReset() {
        super.onReset();
    }

    /**
     * Show loading container along with some text.
     *
     * @param text           Loading text.
     * @param loadingVisible Visibility of the loading container.
     */
    @Override
    public void showLoading(String text, int loadingVisible) {
        // Passing an empty string with View.GONE hides the overlay, as onEmailSubmitted does.
        mLoadingText.setText(text);
        mLoadingContainer.setVisibility(loadingVisible);
    }

    @Override
    public void openVerifyCodeScreen(AWSAccountStatus accountStatus) {
        Intent i = new Intent(this, AWSVerifyCodeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The status travels as an ordinal, so the verify screen must map it back through the same
        // enum order.
        i.putExtra("ACCOUNT_STATUS", accountStatus.ordinal());
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }

    @Override
    public AWSScreenName getScreenName() {
        return AWSScreenName.ENTER_EMAIL;
    }

    /**
     * This will allow to go on forgot password screen.
     */
    @Override
    public void openForgotPasswordScreen() {
        // Uses the same hand-off pattern as the other screen openers, so back from the
        // forgot-password screen does not return here.
        Intent i = new Intent(this, AWSForgotPasswordActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }
}
