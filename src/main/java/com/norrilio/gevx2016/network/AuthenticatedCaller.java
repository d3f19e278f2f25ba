/*
 * Runs Retrofit calls with one chance to refresh credentials. A call is cloned and run, a success
 * body goes to the ResponseCallback, and an HTTP failure goes through handleError. There, a 400,
 * 401 or 403 whose JSON error body names "invalid_cognito_access_token" or "invalid_token" starts
 * the matching refresh on the account manager, and the refresh callback runs the call again. The
 * retryAllowed counter is shared by every call made through one instance.
 */
package com.norrilio.gevx2016.network;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.ErrorResponse;
import com.norrilio.gevx2016.support.GsonProvider;

import java.io.IOException;

import retrofit2.Response;

public class AuthenticatedCaller<T> {
    private static AuthenticatedCaller instance;
    AuthInterceptor loadingIndicator;
    private AWSAccountManager tokenRefresher;
    /**
     * Refresh budget shared by all calls on this instance. The retry objects decrement it after
     * dispatching a retry, and handleError resets it to 1 once it has reported an error at 0.
     */
    int retryAllowed = 1;

    private AuthenticatedCaller(AWSAccountManager accountManager, AuthInterceptor loadingIndicator) {
        this.tokenRefresher = accountManager;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Every call builds a new instance from these arguments and returns it, replacing the one held
     * before.
     */
    public static AuthenticatedCaller getInstance(AWSAccountManager accountManager, AuthInterceptor loadingIndicator) {
        init(accountManager, loadingIndicator);
        return instance;
    }

    public static void init(AWSAccountManager accountManager, AuthInterceptor loadingIndicator) {
        instance = new AuthenticatedCaller(accountManager, loadingIndicator);
    }

    public void execute(retrofit2.Call<T> call, ResponseCallback<T> callback) {
        try {
            loadingIndicator.loadAuthHeaders(true);
            // Cloning leaves the original call unexecuted, since a Retrofit Call runs only once; a
            // retry clones the same original again.
            Response<T> response = call.clone().execute();

            if (response.isSuccessful()) {
                callback.onSuccess(response.body());
            } else {
                handleError(response, call, callback);
            }
            loadingIndicator.loadAuthHeaders(false);
        } catch (Exception e) {
            e.printStackTrace();
            // A thrown exception reaches the caller with a null response and the exception's
            // message, which may itself be null.
            callback.onError(null, e.getMessage());
        }
    }

    public void enqueue(retrofit2.Call<T> call, ResponseCallback<T> callback) {
        try {
            loadingIndicator.loadAuthHeaders(true);
            // This method returns before the response arrives; RetryCallback calls
            // loadAuthHeaders(false) when the response or failure comes in.
            call.clone().enqueue(new RetryCallback(this, callback, call));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null, e.getMessage());
        }
    }

    final void handleError(Response<T> response, retrofit2.Call<T> call, ResponseCallback<T> callback) {
        if (response.code() == 400 || response.code() == 401 || response.code() == 403) {
            // With the budget spent, the error is reported without parsing the body, and the
            // counter is set back to 1 for the next call.
            if (retryAllowed == 0) {
                callback.onError(response, "");
                retryAllowed = 1;
                return;
            }

            if (response.errorBody() != null) {
                try {
                    ErrorResponse errorResponse = GsonProvider.createGson()
                            .fromJson(response.errorBody().string(), ErrorResponse.class);

                    // The match is case-insensitive; a body with no error field, or with any other
                    // error text, goes to onError.
                    if (!ValidationUtils.isNull(errorResponse) && !ValidationUtils.isNull(errorResponse.getError()) && errorResponse.getError().equalsIgnoreCase("invalid_cognito_access_token")) {

                        tokenRefresher.refreshCognitoToken(new CognitoRefreshRetry(this, call, callback, response));

                    } else if (!ValidationUtils.isNull(errorResponse) && !ValidationUtils.isNull(errorResponse.getError()) && errorResponse.getError().equalsIgnoreCase("invalid_token")) {

                        tokenRefresher.refreshToken(new TokenRefreshRetry(this, call, callback, response));

                    } else {
                        callback.onError(response, "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onError(response, "");
                }
            } else {
                callback.onError(response, "");
            }

        } else {
            callback.onError(response, "");
        }
    }
}
