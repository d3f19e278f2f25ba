/*
 * Declares storage for the private-app response, its app type, an auth token and two passcode
 * values. Loads answer through a callback: onSuccess with the stored value, or onComplete when
 * nothing is stored.
 */
package com.norrilio.gevx2016.privacy.repository;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public interface PrivateAppRepository {
    void loadResponse(PasscodeApi.ResponseCallback<PrivateAppResponse> cb);

    void saveResponse(PrivateAppResponse response);

    void saveAppType(PrivateAppType type);

    void saveAuthToken(String token);

    void loadUserPasscode(PasscodeApi.ResponseCallback<String> callback);

    void saveUserPasscode(String passcode);

    void loadPasscode(PasscodeApi.ResponseCallback<String> callback);

    void savePasscode(String p);

}
