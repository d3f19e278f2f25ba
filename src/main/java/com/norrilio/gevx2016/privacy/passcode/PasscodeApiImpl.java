/*
 * Implements PasscodeApi by delegating to a local PrivateAppRepository and a
 * PrivateAppRemoteSource. Passcode and token reads and both saves go only to the repository;
 * private-app info comes from either source, and validation goes to the remote source with a
 * callback that stores the result locally. localSource is package-private so the callback classes
 * in this package can read and write through it.
 */
package com.norrilio.gevx2016.privacy.passcode;

import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.ValidatePasscodeResponse;
import com.norrilio.gevx2016.privacy.repository.PrivateAppRepository;
import com.norrilio.gevx2016.privacy.repository.remote.PrivateAppRemoteSource;

public class PasscodeApiImpl implements PasscodeApi
{
    private PrivateAppRemoteSource remoteSource;
    PrivateAppRepository localSource;

    public PasscodeApiImpl(PrivateAppRepository repo, PrivateAppRemoteSource remote)
    {
        this.localSource = repo;
        this.remoteSource = remote;
    }

    @Override
    public void fetchPasscode(ResponseCallback<String> callback)
    {
        this.localSource.loadUserPasscode(callback);
    }

    @Override
    public void fetchPrivateAppInfo(boolean isPrivateAppUseLocalCache,
                                    String cachedAuthToken,
                                    ResponseCallback<PrivateAppResponse> callback)
    {
        // Remote results pass through LoggingResponseCallback, which caches them and falls back to
        // the cache on error; local results pass straight through ForwardingResponseCallback.
        if (!isPrivateAppUseLocalCache)
        {
            this.remoteSource.fetchPrivateApp(cachedAuthToken, new LoggingResponseCallback(this, callback));
        }
        else
        {
            this.localSource.loadResponse(new ForwardingResponseCallback(this, callback));
        }
    }

    @Override
    public void fetchToken(ResponseCallback<String> callback)
    {
        // The token is read and written through the repository's loadPasscode and savePasscode,
        // while the user's passcode uses loadUserPasscode and saveUserPasscode.
        this.localSource.loadPasscode(callback);
    }

    @Override
    public void savePasscode(String passcode)
    {
        this.localSource.saveUserPasscode(passcode);
    }

    @Override
    public void saveToken(String token)
    {
        this.localSource.savePasscode(token);
    }

    @Override
    public void validatePasscode(String passcode, String token, ValidateCallback<ValidatePasscodeResponse> callback)
    {
        // The remote source takes the token first and the passcode second, the reverse of this
        // method's order; the passcode also goes to the callback so it can be saved after a
        // successful check.
        this.remoteSource.validatePasscode(token, passcode, new ValidatePasscodeCallback(this, passcode, callback));
    }
}
