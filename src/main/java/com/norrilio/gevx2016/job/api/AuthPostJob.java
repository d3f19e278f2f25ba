/*
 * Signs a user in with email, password and client credentials on the job queue, then reports the
 * outcome on the event bus as an AuthResponseWrapper tagged with requestId. onRun calls the
 * authenticate endpoint synchronously. On success it may install header maps on the shared
 * AuthInterceptor, stores an access token in the session and posts SUCCESS. A rejected response
 * posts FAIL with a fixed message. A thrown IOException goes to the queue's retry decision, and if
 * the queue cancels the job it posts FAIL with no response.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.AuthConverter;
import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.api.FixedHeaderMap;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.AuthResponse;
import com.norrilio.gevx2016.model.AuthResponseWrapper;

import com.path.android.jobqueue.Params;
import com.path.android.jobqueue.RetryConstraint;
import com.squareup.otto.Bus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class AuthPostJob extends BaseJob {
  private String clientId;
  private String clientSecret;
  private String email;
  private String password;
  private String requestId;

  AuthInterceptor authState;

  AppPreferences appState;

  Session2 session;

  transient EventApi api;

  transient Bus eventBus;

  public AuthPostJob(String email, String password, String clientId, String clientSecret, String requestId) {
    // Priority 1, tagged for lookup by tag, and held until the queue sees a network; it is not
    // marked persistent, so the queue keeps it in memory only.
    super(new Params(1).addTags("AuthPostJob").requireNetwork());
    this.email = email;
    this.password = password;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.requestId = requestId;
  }

  @Override
  public void onAdded() {

  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      return RetryConstraint.createExponentialBackoff(runCount, 1000L);
    } else {
      return RetryConstraint.CANCEL;
    }
  }

  @Override
  protected void onCancel() {
    // A null response with FAIL tells the subscriber waiting on requestId that no answer will
    // come.
    AuthResponseWrapper wrapper = new AuthResponseWrapper(null, JobStatus.FAIL);
    wrapper.setId(requestId);
    eventBus.post(wrapper);
  }

  @Override
  public void onRun() throws IOException {
    // The flag is set before the call and cleared on success, on failure and when the call throws.
    authState.setAuthenticated(true);
    final Call<AuthResponse> call = api.authenticate(email, password, clientId, clientSecret);

    final Response<AuthResponse> authResponse;
    try {
      authResponse = call.execute();
    } catch (IOException e) {
      authState.setAuthenticated(false);
      throw e;
    }
    if (authResponse.isSuccessful()) {
      AuthResponse authResponseModel = authResponse.body();
      AuthResponseWrapper authResponseWrapper = new AuthResponseWrapper(authResponseModel, JobStatus.SUCCESS);
      authResponseWrapper.setId(requestId);
      if (UIConfigManager.getInstance().getEventConfig().isProfileModule()) {
        // Only when the event config enables the profile module: the converted response becomes
        // the interceptor's header map, paired with a fixed map built from the password grant.
        authState.setHeaderMaps(AuthConverter.fromAuthResponse(authResponseWrapper.getAuthResponse()), new FixedHeaderMap(AuthInterceptor.passwordGrant()));
      }

      authState.setAuthenticated(false);

      AccessToken accessToken = AuthConverter.toAccessToken(authResponse.body());
      // The token is stored before the post, so subscribers that react to SUCCESS already find it
      // in the session.
      session.setAccessToken(accessToken);

      eventBus.post(authResponseWrapper);
    } else {
      authState.setAuthenticated(false);
      AuthResponse model = new AuthResponse();
      model.setMessage("You have entered the wrong email or password. Please try again.");
      AuthResponseWrapper wrapper = new AuthResponseWrapper(model, JobStatus.FAIL);
      wrapper.setId(requestId);
      eventBus.post(wrapper);
    }

  }

  @Override
  public void register(AppComponent component) {
    super.register(component);
    component.inject(this);
  }
  @Override
  protected int getRetryLimit() {
    return 1;
  }
}
