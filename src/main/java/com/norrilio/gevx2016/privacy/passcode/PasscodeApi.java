/*
 * Contract for passcode, token and private-app data access. Read and validate operations report
 * through callbacks, ResponseCallback with completion, error and success or ValidateCallback with
 * only error and success, while both save methods return nothing.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

public interface PasscodeApi
{
    void fetchPasscode(ResponseCallback<String> callback);

    /**
     * The boolean chooses the source: in PasscodeApiImpl true reads the locally stored response
     * and false fetches from the remote source.
     */
    void fetchPrivateAppInfo(boolean isGuestMode, String authToken, ResponseCallback<PrivateAppResponse> callback);

    void savePasscode(String passcode);

    void saveToken(String token);

    void validatePasscode(String passcode, String token, ValidateCallback<ValidatePasscodeResponse> callback);

    void fetchToken(ResponseCallback<String> callback);

    interface ValidateCallback<T>
    {
        void onError(Exception exception);
        void onSuccess(T object);
    }

    interface ResponseCallback<T>
    {
        void onComplete();
        void onError(Exception exception);
        void onSuccess(T object);
    }
}
