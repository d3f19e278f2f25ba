/*
 * Loads a single map by id from the event API in a network-requiring job and posts it on the Otto
 * bus, wrapped as a SUCCESS MapResponseWrapper. A non-2xx response is thrown as a
 * NetworkException, so shouldReRunOnThrowable can choose either exponential backoff from 1000 ms
 * or cancellation. Cancellation posts a FAIL wrapper with a null map. The job is not marked
 * persistent, and its transient api and bus come from register.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.MapResponseWrapper;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.api.EventApi;
import com.path.android.jobqueue.Params;

import java.io.IOException;

import static com.norrilio.gevx2016.job.JobStatus.FAIL;
import static com.norrilio.gevx2016.job.JobStatus.SUCCESS;

public class MapJob extends BaseJob {

  transient EventApi api;
  transient com.squareup.otto.Bus eventBus;

  private String mapId;

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectMapJob(this);
  }

  public MapJob(String mapId) {
    // Priority 1, tagged MapJob so the queue can find it by tag, and held back until a network is
    // available.
    super(new Params(1).addTags("MapJob").requireNetwork());
    this.mapId = mapId;
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {
    eventBus.post(new MapResponseWrapper(null, FAIL));
  }

  @Override
  protected int getRetryLimit() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void onRun() throws IOException {
    retrofit2.Response<MapResponse> response =
      this.api.getMap(mapId)
        .execute();

    if (!response.isSuccessful()) {
      throw new NetworkException(response.code());
    }
    MapResponse hello = response.body();
    MapResponseWrapper responseWrapper =
      new MapResponseWrapper(hello, SUCCESS);
    eventBus.post(responseWrapper);
  }
}
