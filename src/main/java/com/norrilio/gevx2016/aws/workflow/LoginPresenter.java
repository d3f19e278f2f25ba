/*
 * Each instance serves one screen. The first constructor wires the email step and leaves
 * passwordView and stateMachine null. The second wires the password step and leaves emailView
 * null, so email-step methods need the first kind and password-step methods the second. The email
 * step runs verifyEmail, then fetches the event's pool config, then picks the next screen from the
 * account flags and Cognito status. The password step fetches the config again, signs in through
 * the account manager, loads the user profile and, when a private app waits on this login,
 * advances its state machine.
 */
package com.norrilio.gevx2016.aws.workflow;

import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.callback.AccountStatusListener;
import com.norrilio.gevx2016.aws.callback.AuthResultListener;
import com.norrilio.gevx2016.aws.model.AWSAccountStatus;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;
import com.norrilio.gevx2016.support.ResourceStrings;

/**
 * Login flow of the attendee: the email step (the server tells whether the email belongs to the
 * event and the state of its Cognito account, which picks the next screen) and the password step
 * (Cognito sign-in, then the user's profile).
 */
public class LoginPresenter {

    private final AWSAccountManager accountManager;
    private final ResourceStrings strings;
    private AccountStatusListener emailView;
    private AuthResultListener passwordView;
    private PrivateAppStateMachine stateMachine;

    public LoginPresenter(AccountStatusListener view, AWSAccountManager accountManager, ResourceStrings strings) {
        this.emailView = view;
        this.accountManager = accountManager;
        this.strings = strings;
    }

    public LoginPresenter(AuthResultListener view, AWSAccountManager accountManager, ResourceStrings strings,
                          PrivateAppStateMachine stateMachine) {
        this.passwordView = view;
        this.accountManager = accountManager;
        this.strings = strings;
        this.stateMachine = stateMachine;
    }

    public void validateEmail(final String email) {
        final String trimmed = email.trim();
        if (!emailView.isValidEmail(trimmed)) {
            emailView.shakeEmailField();
            return;
        }
        // Re-enabled only by finishEmailStep, which runs just on the paths that open another
        // screen.
        emailView.setNextButtonEnabled(false);
        emailView.showLoading(strings.getString(R.string.progress_authenticating_user), View.VISIBLE);
        accountManager.verifyEmail(trimmed, new AWSAccountManager.EmailVerifyCallback<VerifyEmailResponse>() {
            @Override
            public void onSuccess(VerifyEmailResponse result) {
                onEmailVerified(trimmed, result);
            }

            @Override
            public void onFailure(String error) {
                // A null error text falls back to the email-validation message.
                emailView.onEmailSubmitted(strings.getString(R.string.dialog_title_login_failed),
                        error != null ? error : strings.getString(R.string.dialog_message_email_validation_failed));
            }
        });
    }

    final void onEmailVerified(final String email, final VerifyEmailResponse result) {
        // A successful call that reports the email as not valid gets the same dialog as a failed
        // call with no error text.
        if (!result.isEmailValid()) {
            emailView.onEmailSubmitted(strings.getString(R.string.dialog_title_login_failed),
                    strings.getString(R.string.dialog_message_email_validation_failed));
            return;
        }
        accountManager.setCurrentEvent(email);
        // Every next screen talks to the event's Cognito pool, which is built from this config.
        accountManager.getUserPoolConfig(ConfigProvider.getInstance().getEventId(),
                new AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>() {
                    @Override
                    public void onSuccess(GetUserPoolConfigResponse config) {
                        // The config value itself is not read; its arrival only gates the choice
                        // of the next screen.
                        openNextScreen(email, result);
                    }

                    @Override
                    public void onFailure(String error) {
                        emailView.onEmailSubmitted(strings.getString(R.string.dialog_title_login_failed),
                                error != null ? error : strings.getString(R.string.dialog_message_login_failed));
                    }
                });
    }

    final void openNextScreen(String email, VerifyEmailResponse result) {
        // Order matters: a missing account goes to set-password whatever its enabled flag says,
        // and only existing accounts are checked for enabled, then for status. Example: exists,
        // enabled, UNCONFIRMED opens the verify-code screen with that status.
        if (!result.isAccountExists()) {
            finishEmailStep();
            emailView.openSetPasswordScreen();
            return;
        }
        if (!result.isAccountEnabled()) {
            emailView.onEmailSubmitted(strings.getString(R.string.dialog_title_login_failed),
                    strings.getString(R.string.dialog_message_login_failed));
            return;
        }
        AWSAccountStatus status = result.getAwsAccountStatus();
        if (status == AWSAccountStatus.CONFIRMED) {
            finishEmailStep();
            emailView.openEnterPasswordScreen();
        } else if (status == AWSAccountStatus.UNCONFIRMED) {
            finishEmailStep();
            emailView.openVerifyCodeScreen(status);
        } else if (status == AWSAccountStatus.RESET_REQUIRED || status == AWSAccountStatus.FORCE_CHANGE_PASSWORD) {
            // The reset code goes out now; the forgot-password screen takes it with the new password.
            accountManager.forgotPassword(email);
            finishEmailStep();
            emailView.openForgotPasswordScreen();
        } else {
            // Any other status, null included, ends the email step with the generic login-failed
            // dialog.
            emailView.onEmailSubmitted(strings.getString(R.string.dialog_title_login_failed),
                    strings.getString(R.string.dialog_message_login_failed));
        }
    }

    private void finishEmailStep() {
        // An empty text with GONE hides the loading indicator.
        emailView.showLoading("", View.GONE);
        emailView.setNextButtonEnabled(true);
    }

    /**
     * Caches the event's pool config, which the Cognito pool is built from.
     */
    public void loadUserPoolConfig(String eventId) {
        // Uses the eventId it is given rather than ConfigProvider's; success only clears the
        // loading flag.
        accountManager.getUserPoolConfig(eventId, new AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>() {
            @Override
            public void onSuccess(GetUserPoolConfigResponse result) {
                passwordView.onLoadingChanged(false);
            }

            @Override
            public void onFailure(String error) {
                passwordView.onError(strings.getString(R.string.dialog_title_login_failed),
                        error != null ? error : strings.getString(R.string.dialog_message_login_failed));
            }
        });
    }

    public void login(final String email, final String password) {
        // An empty password shakes the field and returns before any loading state is set.
        if (password.isEmpty()) {
            passwordView.shakePasswordField();
            return;
        }
        passwordView.setNextEnabled(false);
        // Set true here. Every failure path sets it false, and so does a loaded profile, so after
        // sign-in succeeds it stays true until the profile call answers.
        passwordView.onLoadingChanged(true);
        passwordView.showLoading(strings.getString(R.string.progress_authenticating_user), View.VISIBLE);
        // Answered at once from the cache that loadUserPoolConfig filled.
        accountManager.getUserPoolConfig(ConfigProvider.getInstance().getEventId(),
                new AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>() {
                    @Override
                    public void onSuccess(GetUserPoolConfigResponse config) {
                        signIn(email, password);
                    }

                    @Override
                    public void onFailure(String error) {
                        passwordView.onLoadingChanged(false);
                        passwordView.onError(strings.getString(R.string.dialog_title_login_failed),
                                error != null ? error : strings.getString(R.string.dialog_message_login_failed));
                    }
                });
    }

    final void signIn(String email, String password) {
        // Calls changePassword with the email and password. Success logs LOGIN and then loads the
        // profile; a failure's title and message reach the screen unchanged.
        accountManager.changePassword(email, password, new AWSAccountManager.ActionCallback() {
            @Override
            public void onSuccess() {
                passwordView.logAction(AWSLogAction.LOGIN);
                onSignedIn();
            }

            @Override
            public void onFailure(String title, String message) {
                passwordView.onLoadingChanged(false);
                passwordView.onError(title, message);
            }
        });
    }

    final void onSignedIn() {
        accountManager.getUserProfile(new AWSAccountManager.UserCallback<User>() {
            @Override
            public void onSuccess(User result) {
                passwordView.onLoadingChanged(false);
                // A login-type private app that asked for this sign-in is now passed.
                if (stateMachine != null && stateMachine.getState() == stateMachine.getUserInputPrivateAppState()) {
                    stateMachine.setState(stateMachine.getUserPasscodeAuthorizedPrivateAppState());
                }
                passwordView.onSuccess();
                passwordView.onUserLoaded(result);
            }

            @Override
            public void onFailure(String title, String message) {
                passwordView.onLoadingChanged(false);
                passwordView.onError(title, message);
            }
        });
    }

    /**
     * Sends a reset code to the email; the screen hears onPasswordRequired once it is sent.
     */
    public void sendVerificationCode(String email) {
        // Disables the button and shows loading, then sends with no callback; nothing here
        // re-enables or hides them.
        passwordView.setNextEnabled(false);
        passwordView.showLoading(strings.getString(R.string.progress_authenticating_user), View.VISIBLE);
        accountManager.forgotPassword(email);
    }
}
