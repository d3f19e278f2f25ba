/*
 * Downloads an event's web URL entries from the event API and stores each one in AppPreferences
 * under its id, posting nothing on the bus. The job is persistent and needs a network. It
 * overrides neither the retry limit nor the rerun decision, so it keeps BaseJob's behaviour for
 * both. A non-2xx response is thrown as a NetworkException before any entry is stored, and
 * cancellation does nothing, so a failed request leaves the stored URLs as they were.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.api.EventApi;

import java.io.IOException;
import java.util.List;

public class WebUrlJob extends com.norrilio.gevx2016.job.BaseJob {

  transient EventApi api;
  transient com.squareup.otto.Bus eventBus;

  transient AppPreferences appState;

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectWebUrlJob(this);
  }

  private String eventId;

  public WebUrlJob(String eventId) {
    super(createParams());
    this.eventId = eventId;
  }

  private static com.path.android.jobqueue.Params createParams() {
    com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
    // Shares the AppInitializationJob tag, so queue operations that select jobs by that tag also
    // match this one.
    params.addTags("AppInitializationJob");
    params.persist();
    params.requireNetwork();
    return params;
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {}

  @Override
  public void onRun() throws IOException {

    retrofit2.Response<List<WebUrlResponse>> response =
      this.api.getWebUrls(eventId)
        .execute();

    if (!response.isSuccessful()) {
      throw new NetworkException(response.code());
    }

    for (WebUrlResponse webUrl: response.body()) {
      appState.putWebUrl(webUrl.getId(), webUrl);
    }
  }

}
