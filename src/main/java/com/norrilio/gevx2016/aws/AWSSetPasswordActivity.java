/*
 * Lets the user choose a new password and, once the presenter accepts it, moves on to code
 * verification. onCreate injects the dependencies, binds the views and builds a
 * ChangePasswordPresenter. The Submit button leads to submitPassword, which sends the app name,
 * the account manager's email and the typed password. The presenter reports back through the
 * listener methods. onPasswordSubmitted shows a dialog and re-enables Submit, onPasswordSet opens
 * AWSVerifyCodeActivity carrying the password, and shakePassCodeField animates the field. The
 * screen has no back or close button.
 */
package com.norrilio.gevx2016.aws;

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
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.aws.model.AWSScreenType;
import com.norrilio.gevx2016.aws.workflow.ChangePasswordPresenter;
import com.norrilio.gevx2016.aws.callback.LogActionListener;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.support.ResourceStrings;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.google.android.material.textfield.TextInputEditText;

public class AWSSetPasswordActivity extends BaseActivity implements LogActionListener {

    @BindView(R.id.container_above)
    LinearLayout mContainerAbove;
    @BindView(R.id.edit_text_pass_code)
    TextInputEditText mPassCodeEditText;
    @BindView(R.id.page_header_title)
    TextView mTitle;
    @BindView(R.id.button_submit)
    Button mSubmitButton;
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
    @BindView(R.id.login_container)
    LinearLayout mLoginContainer;
    @Inject
    public ConfigProvider eventBus;
    @Inject
    ResourceStrings settings;
    @Inject
    AWSAccountManager session;
    @Inject
    AnalyticsManager tracker;
    ChangePasswordPresenter presenter;

    private void showMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected SimplePersonInfoView getPersonInfoView() {
        return null;
    }

    @Override
    public void setTopNavVisible(boolean visible) {
    }

    /**
     * Returns null because this screen shows no back arrow, unlike the email screen.
     */
    @Override
    public ImageView getBackButton() {
        return null;
    }

    @Override
    public Button getActionButton() {
        return mSubmitButton;
    }

    @Override
    public EditText getInputField() {
        return mPassCodeEditText;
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
     * These give a wider scale swing than the email screen's 1.2 and 0.8.
     */
    @Override
    public float getScaleIn() {
        return 1.4f;
    }

    @Override
    public float getScaleOut() {
        return 0.6f;
    }

    /**
     * Ends a wait with a message: it hides the loading overlay, re-enables Submit for another try,
     * then shows the dialog.
     */
    @Override
    public void onPasswordSubmitted(String title, String message) {
        showLoading("", View.GONE);
        setSubmitEnabled(true);
        showMessage(title, message);
    }

    /**
     * Always false, so this screen never takes the private-app branch.
     */
    @Override
    public boolean isPrivateAppFlow() {
        return false;
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        // Half alpha dims the button, and enabled and clickable change together so that a disabled
        // button ignores taps.
        if (enable) {
            mSubmitButton.setAlpha(1.0f);
        } else {
            mSubmitButton.setAlpha(0.5f);
        }
        mSubmitButton.setEnabled(enable);
        mSubmitButton.setClickable(enable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        setContentView(R.layout.activity_awsset_password);
        ButterKnife.bind(this);
        presenter = new ChangePasswordPresenter(this, session, settings);
        mPassCodeEditText.setOnEditorActionListener(new PasswordEditorActionListener(this));
    }

    /**
     * In AWSSetPassword activity user's password is submitted on 'Submit' button click.
     */
    @OnClick(R.id.button_submit)
    public void onSubmitButtonClick(View view) {
        submitPassword();
    }

    final void submitPassword() {
        String passCode = mPassCodeEditText.getText().toString();
        // The email comes from the injected account manager, not from this screen, and the typed
        // password is passed on untrimmed.
        presenter.submitNewPassword(settings.getString(R.string.app_name), session.getEmail(), passCode);
    }

    @Override
    public void shakePassCodeField() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mPassCodeEditText.startAnimation(shake);
    }

    @Override
    public AWSScreenName getScreenName() {
        return AWSScreenName.SET_PASSWORD;
    }

    @Override
    public AWSScreenType getScreenType() {
        return AWSScreenType.NORMAL;
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public void showLoading(String text, int loadingVisible) {
        mLoadingText.setText(text);
        mLoadingContainer.setVisibility(loadingVisible);
    }

    /**
     * Receives the accepted password and hands it to the verify screen under the PASSWORD extra.
     * Submit and the overlay are reset first. FORWARD_RESULT then passes the result target on, and
     * finish drops this screen from the back stack.
     */
    @Override
    public void onPasswordSet(String password) {
        setSubmitEnabled(true);
        mLoadingContainer.setVisibility(View.GONE);
        Intent i = new Intent(this, AWSVerifyCodeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        i.putExtra("PASSWORD", password);
        startActivity(i);
        overridePendingTransition(R.anim.enter, R.anim.stay);
        finish();
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onLogAction(AWSLogAction action) {
        super.onLogAction(action);
    }
}
