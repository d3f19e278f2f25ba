/*
 * Declares the asynchronous account API that the sign-in screens call. Each operation takes its
 * own callback type, and the failure shape differs between them: a string, a title and message, an
 * exception, or nothing. The forgot-password pair reports through the registered AccountListeners
 * instead of a callback. confirmForgotPassword takes no email and continues the request that
 * forgotPassword started, so it must come after the code is sent.
 */
package com.norrilio.gevx2016.aws.auth;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.model.User;

/**
 * Attendee account operations: the Cognito user of the current event (user name = event id +
 * email) and the app's token and profile requests. Results come back through the callbacks.
 */
public interface AWSAccountManager {

    /**
     * Returns the address the current login flow works on; the verify screen passes it to every
     * Cognito call.
     */
    String getEmail();

    /**
     * Stores the email the login flow works with.
     */
    void setCurrentEvent(String email);

    void verifyEmail(String email, EmailVerifyCallback<VerifyEmailResponse> callback);

    void getUserPoolConfig(String eventID, PasswordPolicyCallback<GetUserPoolConfigResponse> callback);

    void signUp(String eventName, String email, String password, SignUpResultCallback callback);

    /**
     * Confirms the sign-up with the code mailed to the address; the failure carries only a message
     * string.
     */
    void confirmSignUp(String email, String confirmationCode, VoidCallback callback);

    void resendConfirmationCode(String email, CodeDeliveryCallback<CognitoUserCodeDeliveryDetails> callback);

    /**
     * Signs the user in with the password and stores the Cognito session.
     */
    void changePassword(String email, String password, ActionCallback callback);

    /**
     * Sends a reset code; the listeners hear onPasswordRequired once it is sent.
     */
    void forgotPassword(String email);

    /**
     * Sets the new password with the reset code; the listeners hear onSuccess or onError.
     */
    void confirmForgotPassword(String newPass, String confirmationCode);

    /**
     * Unlike the other operations, the failure here hands the raw exception to the caller.
     */
    void getUserDetails(String email, AuthCallback<CognitoUserDetails> callback);

    void getUserProfile(UserCallback<User> callback);

    /**
     * Both refreshes report only success or failure, with no reason given.
     */
    void refreshCognitoToken(RefreshCallback callback);

    void refreshToken(RefreshCallback callback);

    void signOut2();

    void addProfileListener(AccountListener listener);

    void removeProfileListener(AccountListener listener);

    /**
     * Events of the account that reach every registered screen.
     */
    interface AccountListener {
        /**
         * Heard once a reset code has been sent and the new password can be entered.
         */
        void onPasswordRequired();

        void onSuccess();

        void onError(String title, String message);

        /**
         * Heard after a password sign-in has stored a new Cognito session.
         */
        void onAccountStateChanged();
    }

    interface AuthCallback<T> {
        void onSuccess(T result);

        void onFailure(Exception e);
    }

    interface PasswordPolicyCallback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    interface EmailVerifyCallback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    interface CodeDeliveryCallback<T> {
        void onSuccess(T result);

        void onFailure(String error);
    }

    interface UserCallback<T> {
        void onSuccess(T result);

        void onFailure(String title, String message);
    }

    interface SignUpResultCallback {
        /**
         * True only when Cognito reports the user as already confirmed; otherwise the verify step
         * still has to run.
         */
        void onSuccess(boolean userConfirmed);

        void onFailure(String error);
    }

    interface VoidCallback {
        void onSuccess();

        void onFailure(String error);
    }

    interface ActionCallback {
        void onSuccess();

        void onFailure(String title, String message);
    }

    interface RefreshCallback {
        void onSuccess();

        void onFailure();
    }
}
