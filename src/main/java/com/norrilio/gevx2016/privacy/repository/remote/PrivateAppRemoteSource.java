/*
 * Contract for remote private app calls whose results arrive through the supplied callbacks rather
 * than as return values.
 */
package com.norrilio.gevx2016.privacy.repository.remote;

import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;

public interface PrivateAppRemoteSource {
    void fetchPrivateApp(String token, PasscodeApi.ResponseCallback<PrivateAppResponse> callback);
    void validatePasscode(String authToken, String passcode, PasscodeApi.ValidateCallback<ValidatePasscodeResponse> callback);
}
