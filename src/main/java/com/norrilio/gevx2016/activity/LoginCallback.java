/*
 * Handles the result of an AWS Cognito login check for the base activity.
 */
package com.norrilio.gevx2016.activity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;

class LoginCallback implements AWSAccountManager.AuthCallback<CognitoUserDetails> {
  final BaseActivity activity;

  LoginCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(CognitoUserDetails result) {
    // On success, the private-app dialog is closed.
    activity.dismissPrivateAppDialog();
  }

  @Override public void onFailure(Exception e) {
    // Failures are matched by canonical class name, ignoring case. A not-authorized or
    // user-not-found error clears all sessions; any other error only closes the private-app
    // dialog.
    String className = e.getClass().getCanonicalName();
    String notAuthClassName = NotAuthorizedException.class.getCanonicalName();
    String userNotFoundClassName = UserNotFoundException.class.getCanonicalName();

    if (className.equalsIgnoreCase(notAuthClassName) || className.equalsIgnoreCase(userNotFoundClassName)) {
      activity.clearAllSessions(true);
    } else {
      activity.dismissPrivateAppDialog();
    }
  }
}
