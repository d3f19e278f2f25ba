/*
 * submitNewPassword rejects an empty password locally, then fetches the event's pool config and
 * checks the password against its policy with ValidationUtils. Only a password that passes reaches
 * signUp. Every outcome goes back through the LogActionListener: policy violations and fetch
 * errors through onPasswordSubmitted, and a finished sign-up through onLogAction followed by
 * onPasswordSet.
 */
package com.norrilio.gevx2016.aws.workflow;

import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.callback.LogActionListener;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.support.ResourceStrings;

/**
 * Set-password step of a new attendee: the password is checked against the event pool's policy,
 * then the Cognito user is signed up; Cognito mails the code that the verify screen asks for.
 */
public class ChangePasswordPresenter {

    private final LogActionListener view;
    private final AWSAccountManager accountManager;
    private final ResourceStrings strings;

    public ChangePasswordPresenter(LogActionListener view, AWSAccountManager accountManager, ResourceStrings strings) {
        this.view = view;
        this.accountManager = accountManager;
        this.strings = strings;
    }

    public void submitNewPassword(final String eventName, final String email, final String password) {
        // An empty password shakes the field and returns before the button is disabled or any
        // request is made.
        if (password.isEmpty()) {
            view.shakePassCodeField();
            return;
        }
        view.setSubmitEnabled(false);
        view.showLoading(strings.getString(R.string.progress_authenticating_user), View.VISIBLE);
        accountManager.getUserPoolConfig(ConfigProvider.getInstance().getEventId(),
                new AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>() {
                    @Override
                    public void onSuccess(GetUserPoolConfigResponse result) {
                        // A config without a policy counts as no violations. Otherwise a non-empty
                        // result is treated as the violation text; it is trimmed for display and
                        // stops the sign-up.
                        String violations = result.getPasswordPolicy() != null
                                ? ValidationUtils.validatePassword(result.getPasswordPolicy(), password) : "";
                        if (!violations.isEmpty()) {
                            view.shakePassCodeField();
                            view.onPasswordSubmitted(strings.getString(R.string.dialog_title_login_failed), violations.trim());
                            return;
                        }
                        signUp(eventName, email, password);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.onPasswordSubmitted(strings.getString(R.string.dialog_title_login_failed),
                                error != null ? error : strings.getString(R.string.actigage_crash_message));
                    }
                });
    }

    /**
     * userConfirmed is not read, so a confirmed and an unconfirmed sign-up both log SIGN_UP and
     * hand the password to the screen. A failure's error text is passed as it is, with no null
     * fallback.
     */
    final void signUp(String eventName, String email, final String password) {
        accountManager.signUp(eventName, email, password, new AWSAccountManager.SignUpResultCallback() {
            @Override
            public void onSuccess(boolean userConfirmed) {
                view.onLogAction(AWSLogAction.SIGN_UP);
                view.onPasswordSet(password);
            }

            @Override
            public void onFailure(String error) {
                view.onPasswordSubmitted(strings.getString(R.string.dialog_title_login_failed), error);
            }
        });
    }
}
