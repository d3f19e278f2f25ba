/*
 * Runs the Cognito user-pool account flow for the current event (sign-up, confirmation, sessions,
 * password changes and resets, sign-out) and the app server requests for user pool config, email
 * verification and user profile. Cognito calls run in the background and report through handler
 * objects built with this manager and the caller's callback. Each server request gets a fresh UUID
 * request id, and its callback is stored in a map under that id before apiClient submits it.
 * Responses arrive as Otto bus events and are re-posted to the main executor, where a response
 * task finds the callback by id, invokes it and removes it. Cognito user names are the event id
 * with the email appended, and the current email is kept in AppPreferences.
 */
package com.norrilio.gevx2016.aws.auth;

import android.os.Build;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.FixedHeaderMap;
import com.norrilio.gevx2016.api.HeaderMap;
import com.norrilio.gevx2016.api.RequestDefaults;
import com.norrilio.gevx2016.aws.model.AWSLogAction;
import com.norrilio.gevx2016.aws.model.AWSLogDevicePlatform;
import com.norrilio.gevx2016.aws.model.AWSUserLogsRequest;
import com.norrilio.gevx2016.aws.model.AWSUserPoolConfigResponseWrapper;
import com.norrilio.gevx2016.aws.model.AWSVerifyEmailResponseWrapper;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.aws.model.LogStatus;
import com.norrilio.gevx2016.aws.model.VerifyEmailResponse;
import com.norrilio.gevx2016.aws.pool.UserPoolProvider;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.UserResponseWrapper;
import com.norrilio.gevx2016.support.BuildCheck;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ResourceStrings;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AWSUserManager implements AWSAccountManager {
    Bus eventBus;
    JobScheduler apiClient;
    UserPoolProvider cognitoClient;
    ExecutorProvider executor;
    ResourceStrings resources;
    AuthInterceptor authInterceptor;
    EventApi tokenService;
    Session2 settings;
    AppPreferences appState;

    /**
     * Continuation used by confirmForgotPassword to submit the new password and code.
     */
    ForgotPasswordContinuation forgotPasswordContinuation;
    /**
     * Pending callbacks for server requests, keyed by the UUID request id that was submitted with
     * each request and is echoed back in the response.
     */
    HashMap<String, AWSAccountManager.EmailVerifyCallback<VerifyEmailResponse>> verifyEmailCallbacks = new HashMap<>();
    /**
     * The profile and pool-config response tasks remove an entry only after invoking its callback;
     * a response whose id is not in the map is ignored.
     */
    HashMap<String, AWSAccountManager.UserCallback<User>> userProfileCallbacks = new HashMap<>();
    HashMap<String, AWSAccountManager.PasswordPolicyCallback<GetUserPoolConfigResponse>> userPoolConfigCallbacks = new HashMap<>();
    /**
     * Listeners are kept without duplicates and nulls are never added.
     */
    List<AWSAccountManager.AccountListener> profileListeners = new ArrayList<>();



    public AWSUserManager(AppComponent appComponent) {
        // Injection must come first: eventBus stays null until the injector assigns it, so
        // registering before injecting would fail.
        appComponent.inject(this);
        // From here on, the @Subscribe methods below receive matching events posted on the bus.
        this.eventBus.register(this);
    }

    @Subscribe
    public void onAWSFetchUserProfileResponseReceived(UserResponseWrapper o) {
        // The response is handed to the main executor, so the callback maps are read and changed
        // there and callbacks run on it.
        executor.mainExecutor().execute(new UserProfileResponseTask(this, o));
    }

    @Subscribe
    public void onAWSUserPoolConfigResponseReceived(AWSUserPoolConfigResponseWrapper o) {
        executor.mainExecutor().execute(new UserPoolConfigResponseTask(this, o));
    }

    @Subscribe
    public void onAWSVerifyEmailResponseReceived(AWSVerifyEmailResponseWrapper o) {
        executor.mainExecutor().execute(new VerifyEmailResponseTask(this, o));
    }

    private GetUserPoolConfigResponse getCachedUserPoolConfig() {
        GetUserPoolConfigResponse response;
        // Reads through the static AppPreferences instance rather than the injected appState
        // field.
        response = AppPreferences.requireInstance().getUserPoolConfig();
        return response;
    }

    @Override
    public void signOut2() {
        cognitoClient.getUserPool().getCurrentUser().signOut();
        // The reason is an empty string because buildUserLog records a reason only for FAIL.
        sendUserLog(AWSLogAction.SIGN_OUT, LogStatus.SUCCESS, "");
    }

    @Override
    public void setCurrentEvent(String email) {
        // Stores the given email as the AWS email id, which getEmail, refreshCognitoToken and
        // every user log later read.
        AppPreferences.requireInstance().setAwsEmailId(email);
    }

    /**
     * The Cognito user name is the event ID followed by the email.
     */
    @Override
    public void getUserDetails(String email, AuthCallback<CognitoUserDetails> callback) {
        String myUserID = ConfigProvider.getInstance().getEventId() + email;
        cognitoClient.getUserPool().getUser(myUserID).getDetailsInBackground(new UserDetailsHandler(this, callback));
    }

    @Override
    public void addProfileListener(AWSAccountManager.AccountListener listener) {
        if (listener == null) return;
        if(!profileListeners.contains(listener)) {
            profileListeners.add(listener);
        }
    }

    @Override
    public void getUserPoolConfig(String eventID, PasswordPolicyCallback<GetUserPoolConfigResponse> callback) {
        // A cached config answers synchronously and no request is made; the cache is filled by
        // saveUserPoolConfig after a successful response, and eventID is used only on a miss.
        if(getCachedUserPoolConfig() != null) {
            callback.onSuccess(getCachedUserPoolConfig());
            return;
        }
        // A new random id is made per call, so the containsKey check practically always passes and
        // each call gets its own map entry.
        String id = UUID.randomUUID().toString();
        if (!userPoolConfigCallbacks.containsKey(id)) {
            userPoolConfigCallbacks.put(id, callback);
        }
        apiClient.submitCombined(eventID, id);
    }

    @Override
    public void refreshCognitoToken(RefreshCallback callback) {
        // Uses the email stored by setCurrentEvent rather than a parameter, so that must have been
        // set first.
        String myUserID = ConfigProvider.getInstance().getEventId() + getEmail();
        cognitoClient.getUserPool().getUser(myUserID).getSessionInBackground(new SessionHandler(this, callback));
    }

    final void sendUserLog(AWSLogAction action, LogStatus status, String reason) {
        AWSUserLogsRequest request = buildUserLog(action, status, reason);
        apiClient.submitUserLogs(ConfigProvider.getInstance().getEventId(), request);
    }

    @Override
    public void verifyEmail(String email, EmailVerifyCallback<VerifyEmailResponse> callback) {
        String id = UUID.randomUUID().toString();
        if (!verifyEmailCallbacks.containsKey(id)) {
            verifyEmailCallbacks.put(id, callback);
        }
        // The response arrives later as an AWSVerifyEmailResponseWrapper carrying this id.
        apiClient.submitTriplet(ConfigProvider.getInstance().getEventId(), email, id);
    }

    @Override
    public void getUserProfile(UserCallback<User> callback) {
        // Without the profile module there is no profile to fetch
        if (appState.getColorConfig().isProfileModule()) {
            String id = UUID.randomUUID().toString();
            if (!userProfileCallbacks.containsKey(id)) {
                userProfileCallbacks.put(id, callback);
            }
            apiClient.scheduleDelete(id);
        } else {
            // Callers must accept a null user here as success.
            callback.onSuccess(null);
        }
    }

    @Override
    public void signUp(String eventName, String email, String password, SignUpResultCallback callback) {
        String eventId = ConfigProvider.getInstance().getEventId();
        String userId = eventId + email;
        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        userAttributes.addAttribute("custom:role", "attendee");
        // Outside the events app build the eventName argument is ignored and the configured app
        // name is stored instead.
        if (!BuildCheck.isEventsAppBuild()) {
            userAttributes.addAttribute("custom:eventName", ConfigProvider.getInstance().getAppName());
        } else {
            userAttributes.addAttribute("custom:eventName", eventName);
        }
        userAttributes.addAttribute("custom:eventId", eventId);
        userAttributes.addAttribute("email", email);
        // No validation data is passed, hence the null.
        cognitoClient.getUserPool().signUpInBackground(userId, password, userAttributes, null, new SignUpHandler(this, callback));
    }

    @Override
    public void confirmSignUp(String email, String confirmationCode, VoidCallback callback) {
        String userId = ConfigProvider.getInstance().getEventId() + email;
        // The true argument is the Cognito SDK's forced alias creation flag.
        cognitoClient.getUserPool().getUser(userId).confirmSignUpInBackground(confirmationCode, true, new VerifyHandler(this, callback));
    }

    @Override
    public void resendConfirmationCode(String email, AWSAccountManager.CodeDeliveryCallback<CognitoUserCodeDeliveryDetails> callback) {
        String userId = ConfigProvider.getInstance().getEventId() + email;
        cognitoClient.getUserPool().getUser(userId).resendConfirmationCodeInBackground(new ResendCodeHandler(this, callback));
    }


    @Override
    public void changePassword(String email, String password, ActionCallback callback) {
        String myUserID = ConfigProvider.getInstance().getEventId() + email;
        // A session is fetched first; the user id and new password are handed to the handler.
        cognitoClient.getUserPool().getUser(myUserID).getSessionInBackground(new ForgotSessionHandler(this, myUserID, callback, password));
    }

    /**
     * Call confirm forgot password for the rest of it
     */
    @Override
    public void forgotPassword(String email) {
        String myUserID = ConfigProvider.getInstance().getEventId() + email;
        cognitoClient.getUserPool().getUser(myUserID).forgotPasswordInBackground(new ForgotPasswordHandler(this));
    }

    @Override
    public void removeProfileListener(AWSAccountManager.AccountListener listener) {
        if(listener == null) return;
        profileListeners.remove(listener);
    }

   @Override
   public String getEmail() {
       return AppPreferences.requireInstance().getAwsEmailId();
   }

   String getErrorMessage(Exception e) {
       if (e == null || e.getMessage() == null) return "";
       // For "Bad code (Service: X)" the split gives "Bad code ", dropping the bracketed detail; a
       // message of only "(" characters splits into an empty array, which takes the
       // localized-message branch.
       String [] messages = e.getMessage().split("\\(");
       if(messages.length >= 1) return messages[0];
       else return e.getLocalizedMessage();
   }

    @Override
    public void confirmForgotPassword(String newPass, String confirmationCode) {
       // forgotPasswordContinuation must be non-null when this runs, or these calls throw
       // NullPointerException.
       forgotPasswordContinuation.setPassword(newPass);
       forgotPasswordContinuation.setVerificationCode(confirmationCode);
       forgotPasswordContinuation.continueTask();
    }

    public void saveUserPoolConfig(GetUserPoolConfigResponse response) {
        AppPreferences.requireInstance().setUserPoolConfig(response);
    }

    @Override
    public void refreshToken(RefreshCallback callback) {
        // Fresh header and form-field maps are built from the defaults and set on the interceptor
        // before the client_credentials token request is queued.
        HeaderMap map = new HeaderMap(RequestDefaults.defaultHeaders);
        FixedHeaderMap formFields = new FixedHeaderMap(RequestDefaults.defaultFormFields);
        authInterceptor.setHeaderMaps(map, formFields);
        tokenService.getAccessToken("client_credentials").enqueue(new TokenHandler(this, callback));
    }

    private AWSUserLogsRequest buildUserLog(AWSLogAction action, LogStatus status, String reason) {
        AWSUserLogsRequest request = new AWSUserLogsRequest();
        request.setAction(action.getLogAction());
        request.setDate(new Date());
        request.setEmail(getEmail());
        request.setPlatform(new AWSLogDevicePlatform("Android", Build.VERSION.RELEASE));
        // Manufacturer and model joined by one space, for example "Acme X1".
        request.setDevice(Build.MANUFACTURER + " " + Build.MODEL);
        request.setStatus(status.getLogStatus());
        // A reason is recorded only for failures; for other statuses the argument is dropped.
        if (status == LogStatus.FAIL) {
            request.setReason(reason);
        }
        return request;
    }
}
