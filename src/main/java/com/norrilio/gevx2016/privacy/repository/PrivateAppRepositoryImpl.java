/*
 * Implements the repository by reading and writing the shared AppPreferences instance
 * synchronously, so each callback runs on the caller's thread before the load method returns.
 * Saves pass the value straight to a preference setter. Loads call onSuccess with a non-null
 * stored value and onComplete otherwise, and never call onError.
 */
package com.norrilio.gevx2016.privacy.repository;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public class PrivateAppRepositoryImpl implements PrivateAppRepository {

    @Override
    public void savePasscode( String p){
        AppPreferences.requireInstance().setPasscode(p);
    }

    @Override
    public void saveUserPasscode(String p) {
        AppPreferences.requireInstance().setUserPasscode(p);
    }

    @Override
    public void loadUserPasscode(PasscodeApi.ResponseCallback<String> callback) {
        String token = AppPreferences.requireInstance().getPasscode();
        // A null preference means nothing was saved, and onComplete then signals "no value" rather
        // than the end of a success.
        if (token != null) {
            callback.onSuccess(token);
        }
        else {
            callback.onComplete();
        }
    }


    @Override
    public void loadPasscode(PasscodeApi.ResponseCallback<String> callback) {
        String token = AppPreferences.requireInstance().getUserPasscode();
        if (token != null) {
            callback.onSuccess(token);
        }
        else {
            callback.onComplete();
        }
    }
    @Override
    public void loadResponse(PasscodeApi.ResponseCallback<PrivateAppResponse> cb) {
        PrivateAppResponse response = AppPreferences.requireInstance().getPrivateApp();
        // Same null check as the passcode loads: a stored response goes to onSuccess, a missing
        // one to onComplete.
        if (response != null) {
            cb.onSuccess(response);
        }
        else {
            cb.onComplete();
        }
    }

    @Override
    public void saveAuthToken(String token) {
        // The token is stored under the validated user id preference.
        AppPreferences.requireInstance().setValidatedUserId(token);
    }

    @Override
    public void saveResponse(PrivateAppResponse response) {
        AppPreferences.requireInstance().setPrivateApp(response);
    }

    @Override
    public void saveAppType(PrivateAppType type) {
        AppPreferences.requireInstance().setPrivateAppType(type);
    }
}
