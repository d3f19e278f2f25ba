/*
 * Completes a PrivateAppResult for the owning AppInitializationJob and posts it on that job's bus.
 * On success it is filled from the retrofit response held since construction, and on error from
 * the private app already stored in AppPreferences.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.wrapper.PrivateAppResult;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;

class PrivateAppCallback implements PasscodeApi.ResponseCallback<PrivateAppResponse> {
  final AppInitializationJob job;
  final PrivateAppResult event;
  final retrofit2.Response response;

  PrivateAppCallback(AppInitializationJob job, PrivateAppResult event, retrofit2.Response response) {
    this.job = job;
    this.event = event;
    this.response = response;
  }

  @Override
  public void onComplete() {}

  @Override
  public void onSuccess(PrivateAppResponse details) {
    event.setStatus(PrivateAppResult.PrivateAppStatus.SUCCESS);
    // The body is taken from the response captured at construction, not from the details argument.
    event.setResponse((PrivateAppResponse) this.response.body());
    job.eventBus.post(event);
  }

  @Override
  public void onError(Exception error) {
    event.setStatus(PrivateAppResult.PrivateAppStatus.FAIL);
    PrivateAppResponse previous = AppPreferences.requireInstance().getPrivateApp();
    event.setResponse(previous);
    job.eventBus.post(event);
  }
}
