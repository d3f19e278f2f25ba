/*
 * Obtains an API access token once and reports the outcome on the bus as a StatusResult. If
 * tokenStore already holds a token, onRun only calls loadAuthHeaders and posts SUCCESS. Otherwise
 * it gives default header and form-field maps to loadingState and runs getAccessToken
 * synchronously with the client_credentials grant. It then stores the token, reloads the headers
 * and posts SUCCESS. A non-2xx reply throws NetworkException, which goes to
 * shouldReRunOnThrowable, and onCancel posts FAIL. The transient collaborators are set only by
 * register, so register must run before onRun or onCancel.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.FixedHeaderMap;
import com.norrilio.gevx2016.api.HeaderMap;
import com.norrilio.gevx2016.api.RequestDefaults;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.wrapper.StatusResult;
import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

public class AccessTokenGetJob extends BaseJob {
    transient EventApi tokenApi;
    transient Bus bus;

    transient Session2 cache;

    transient AppPreferences tokenStore;
    transient AuthInterceptor loadingState;

    public AccessTokenGetJob() {
        super(createParams("AccessTokenGetJob"));
    }

    /**
     * Priority 1, tagged with jobTag, and held until a network connection is available.
     */
    private static Params createParams(String jobTag) {
        Params params = new Params(1);
        params.addTags(jobTag);
        params.requireNetwork();
        return params;
    }


    @Override
    public void onAdded() {
    }


    @Override
    protected void onCancel() {
        StatusResult wrapper =  new StatusResult(StatusResult.Status.FAIL);
        bus.post(wrapper);
    }

    @Override
    public void onRun() throws IOException {
        // A stored token skips the network call, but loadAuthHeaders(false) is still called before
        // SUCCESS is posted, as on the fetch path.
        if (tokenStore.getAccessToken() != null) {
            loadingState.loadAuthHeaders(false);
            StatusResult wrapper =  new StatusResult(StatusResult.Status.SUCCESS);
            bus.post(wrapper);
            return;
        } else {

            HeaderMap tokenHeaders = new HeaderMap(RequestDefaults.defaultHeaders);
            FixedHeaderMap tokenFormFields = new FixedHeaderMap(RequestDefaults.defaultFormFields);
            // Both maps go to loadingState before the token call is created and executed.
            loadingState.setHeaderMaps(tokenHeaders, tokenFormFields);
            Call<AccessToken> accessTokenCall = tokenApi.getAccessToken("client_credentials");
            // This call blocks the job thread, and an IOException thrown here leaves onRun and
            // reaches shouldReRunOnThrowable.
            Response<AccessToken> response = accessTokenCall.execute();
            // A null response posts FAIL without throwing, so this case never enters the retry
            // path.
            if (response != null ) {
                final AccessToken accessToken;
                if (response.isSuccessful()) {
                    accessToken = response.body();
                }
                else {
                    // For example, a 401 reply becomes NetworkException(401), and nothing is
                    // stored or posted on this path.
                    throw new NetworkException(response.code());
                }
                // The token is saved before the headers are reloaded and before SUCCESS is posted.
                tokenStore.setAccessToken(accessToken);
                loadingState.loadAuthHeaders(false);
                StatusResult wrapper =  new StatusResult(StatusResult.Status.SUCCESS);
                bus.post(wrapper);
            } else {
                StatusResult wrapper =  new StatusResult(StatusResult.Status.FAIL);
                bus.post(wrapper);
            }
        }
    }
    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable cause, int runCount, int maxRunCount) {
        // Retry when the base job allows it, otherwise cancel.
        return (shouldRetry(cause)
                ?
                RetryConstraint.createExponentialBackoff(runCount, 1000L)
                :
                RetryConstraint.CANCEL);
    }
    /**
     * super.register runs first, then component.inject fills the transient fields that onRun and
     * onCancel use.
     */
    @Override
    public void register(AppComponent component) {
        super.register(component);
        component.inject(this);
    }
    /**
     * The retry limit this job reports to BaseJob is 1.
     */
    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
