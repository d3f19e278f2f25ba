/*
 * Confirms a new Cognito account with the code the user types. It then either signs in with the
 * password carried in the intent or hands over to the password screen. Each remote step goes
 * through awsAuthManager and starts only after the previous one succeeded: submitCode calls
 * confirmSignUp, onEmailVerified calls changePassword, and loadUser calls getUserProfile. setBusy
 * is the shared switch that shows the loading row and disables submit and resend while a request
 * runs. showError is the single failure exit and always clears that busy state.
 */
package com.norrilio.gevx2016.aws;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.actigage.actigage_events.R;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.norrilio.gevx2016.activity.BaseActivity;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.model.AWSAccountStatus;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSScreenName;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.widget.SimplePersonInfoView;
import com.norrilio.gevx2016.wrapper.EmptyMarker;

/**
 * Verify-email step: the code Cognito mailed confirms the new account. Coming from sign-up
 * (extra "PASSWORD") the user is then signed in; coming from the email step with an unconfirmed
 * account (extra "ACCOUNT_STATUS") a new code is sent first and the password is asked afterwards.
 * It uses the forgot-password layout without its new-password field.
 */
public class AWSVerifyCodeActivity extends BaseActivity {

    /**
     * Looked up in onCreate from the forgot-password layout, whose update-password button and
     * reset code field are reused for this step.
     */
    EditText mCodeEditText;
    Button mSubmitButton;
    TextView mResendCodeText;
    View mLoadingContainer;
    TextView mLoadingText;

    /**
     * Non-null only when the intent carries PASSWORD; onEmailVerified reads it to choose between
     * signing in here and opening the password screen.
     */
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().injectAwsVerifyCode(this);
        setContentView(R.layout.activity_awsforgot_password);

        password = getIntent().getStringExtra("PASSWORD");
        // Falls back to -1 when the extra is absent, which the status check at the end of onCreate
        // treats as no known status.
        int status = getIntent().getIntExtra("ACCOUNT_STATUS", -1);

        mCodeEditText = (EditText) findViewById(R.id.edit_text_reset_code);
        mSubmitButton = (Button) findViewById(R.id.button_update_password);
        mResendCodeText = (TextView) findViewById(R.id.text_resend_verification_code);
        mLoadingContainer = findViewById(R.id.loading_container);
        mLoadingText = (TextView) findViewById(R.id.loading_text);
        // Hides the new-password row of the shared layout, so only the code field remains.
        findViewById(R.id.edit_text_update_pass_code_layout).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.page_header_title)).setText(AWSScreenName.VERIFY_EMAIL.getEventLabelName());
        ((TextView) findViewById(R.id.text_forgot_password_message))
                .setText(getString(R.string.forgot_password_message, awsAuthManager.getEmail()));
        mSubmitButton.setText(getString(R.string.dialog_ratings_continue));

        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCode();
            }
        });
        mResendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendCode();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits; returning false for any other action leaves it to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitCode();
                    return true;
                }
                return false;
            }
        });

        // An account left unconfirmed earlier has no fresh code: one is sent now.
        if (password == null && status >= 0 && AWSAccountStatus.values()[status] == AWSAccountStatus.UNCONFIRMED) {
            // Runs from onCreate, so the busy row is shown before the user can act; a status of
            // -1, or a password passed from sign-up, skips this send.
            resendCode();
        }
    }

    @Override
    protected SimplePersonInfoView getPersonInfoView() {
        // Returning null gives this screen no person info view.
        return null;
    }

    /**
     * Submits the trimmed code; an empty result, for example three spaces trimmed to "", only
     * shakes the field and sends nothing.
     */
    final void submitCode() {
        String code = mCodeEditText.getText().toString().trim();
        if (code.isEmpty()) {
            mCodeEditText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        // Hides the keyboard and disables the submit button and resend link for as long as the
        // confirm request runs.
        hideKeyboard();
        setBusy(true, getString(R.string.progress_authenticating_user));
        awsAuthManager.confirmSignUp(awsAuthManager.getEmail(), code, new AWSAccountManager.VoidCallback() {
            @Override
            public void onSuccess() {
                // Logged only on success; the failure path goes straight to showError, which also
                // ends the busy state.
                logAction(AWSLogAction.VERIFY_EMAIL);
                onEmailVerified();
            }

            @Override
            public void onFailure(String error) {
                showError(getString(R.string.dialog_title_login_failed), error);
            }
        });
    }

    /**
     * Busy state stays on through the sign-in request that may follow; only showError, or leaving
     * the screen, clears it.
     */
    final void onEmailVerified() {
        if (password == null) {
            // The password was not entered in this flow: the user signs in on the password screen.
            Intent intent = new Intent(this, AWSEnterPasswordActivity.class);
            // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's caller on, so the password
            // screen's result reaches whoever started this one; finish() then drops the verify
            // step.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.stay);
            finish();
            return;
        }
        // changePassword signs in with the stored password, so a user coming from sign-up is
        // logged in without typing it again.
        awsAuthManager.changePassword(awsAuthManager.getEmail(), password, new AWSAccountManager.ActionCallback() {
            @Override
            public void onSuccess() {
                logAction(AWSLogAction.LOGIN);
                loadUser();
            }

            @Override
            public void onFailure(String title, String message) {
                showError(title, message);
            }
        });
    }

    final void loadUser() {
        awsAuthManager.getUserProfile(new AWSAccountManager.UserCallback<User>() {
            @Override
            public void onSuccess(User result) {
                // Stores the user and posts the bus event before the result is set and the screen
                // closes with a slide-down.
                userState.setUser(result);
                eventBus.post(new EmptyMarker());
                setResult(Activity.RESULT_OK);
                finish();
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
            }

            @Override
            public void onFailure(String title, String message) {
                showError(title, message);
            }
        });
    }

    /**
     * Called by the resend link and automatically from onCreate; the busy row shows no text during
     * this request.
     */
    final void resendCode() {
        setBusy(true, "");
        awsAuthManager.resendConfirmationCode(awsAuthManager.getEmail(),
                new AWSAccountManager.CodeDeliveryCallback<CognitoUserCodeDeliveryDetails>() {
                    @Override
                    public void onSuccess(CognitoUserCodeDeliveryDetails result) {
                        // Clears busy itself, because this success path never reaches showError.
                        setBusy(false, "");
                        Toast.makeText(AWSVerifyCodeActivity.this,
                                getString(R.string.verify_code_toast, awsAuthManager.getEmail()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(String error) {
                        showError(getString(R.string.dialog_title_login_failed), error);
                    }
                });
    }

    /**
     * Hides the loading row with INVISIBLE rather than GONE, so it keeps its space in the layout;
     * alpha 0.5 marks the controls as disabled.
     */
    final void setBusy(boolean busy, String text) {
        mLoadingText.setText(text);
        mLoadingContainer.setVisibility(busy ? View.VISIBLE : View.INVISIBLE);
        mSubmitButton.setEnabled(!busy);
        mSubmitButton.setAlpha(busy ? 0.5f : 1.0f);
        mResendCodeText.setEnabled(!busy);
        mResendCodeText.setAlpha(busy ? 0.5f : 1.0f);
    }

    /**
     * Clears busy before the finishing check, so the controls are reset even when no dialog can be
     * shown on a closing screen.
     */
    final void showError(String title, String message) {
        setBusy(false, "");
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.pop_exit);
    }
}
