/*
 * resetPassword checks the reset code first and the new password second; an empty one shakes its
 * field and stops. It then fetches the pool config, applies the password policy and, on a pass,
 * calls confirmForgotPassword with no callback. Errors before that call go to view.onFailure; the
 * answers to confirmForgotPassword and forgotPassword come through other paths.
 */
package com.norrilio.gevx2016.aws.workflow;

import android.view.View;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.aws.callback.PasswordResetListener;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.support.ResourceStrings;

/**
 * Forgot-password step: checks the reset code and the new password (against the pool's policy)
 * before Cognito sets it, and sends the code again on request. Cognito's answers reach the
 * screen as an account listener.
 */
public class PasswordResetPresenter {

    private final PasswordResetListener view;
    private final AWSAccountManager accountManager;
    private final ResourceStrings strings;

    public PasswordResetPresenter(PasswordResetListener view, AWSAccountManager accountManager, ResourceStrings strings) {
        this.view = view;
        this.accountManager = accountManager;
        this.strings = strings;
    }

    public void resetPassword(final String resetCode, final String newPassword) {
        // With both fields empty, only the reset code field shakes.
        if (resetCode.isEmpty()) {
            view.shakeResetCode();
            return;
        }
        if (newPassword.isEmpty()) {
            view.shakeNewPassword();
            return;
        }
        view.setActionsEnabled(false);
        view.showLoading(strings.getString(R.string.progress_authenticating_user), View.VISIBLE);
        accountManager.getUserPoolConfig(ConfigProvider.getInstance().getEventId(),
                new AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>() {
                    @Override
                    public void onSuccess(GetUserPoolConfigResponse result) {
                        // A config without a policy counts as no violations; a non-empty result
                        // stops the reset and is shown trimmed.
                        String violations = result.getPasswordPolicy() != null
                                ? ValidationUtils.validatePassword(result.getPasswordPolicy(), newPassword) : "";
                        if (!violations.isEmpty()) {
                            view.shakeNewPassword();
                            view.onFailure(strings.getString(R.string.dialog_title_login_failed), violations.trim());
                            return;
                        }
                        // The new password comes first, then the code.
                        accountManager.confirmForgotPassword(newPassword, resetCode);
                    }

                    @Override
                    public void onFailure(String error) {
                        view.onFailure(strings.getString(R.string.dialog_title_login_failed),
                                error != null ? error : strings.getString(R.string.actigage_crash_message));
                    }
                });
    }

    public void resendResetCode(String email) {
        view.setActionsEnabled(false);
        // Loading shows with no text, and the resend is logged before the request, so it is logged
        // whether or not sending succeeds.
        view.showLoading("", View.VISIBLE);
        view.logAction(AWSLogAction.RESEND_VERIFICATION_CODE);
        accountManager.forgotPassword(email);
    }
}
