/*
 * Fetches the map responses for one floor plan from the event API in a network-requiring job and
 * posts them on the Otto bus as a MapListResult carrying the job's title. A non-successful HTTP
 * response is thrown as a NetworkException, and shouldReRunOnThrowable then either backs off or
 * cancels. Cancellation posts a FAIL result with no list, so subscribers hear an outcome either
 * way. The api and bus are filled in through register before the job runs.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.wrapper.MapListResult;
import com.norrilio.gevx2016.job.BaseJob;
import com.norrilio.gevx2016.job.NetworkException;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.api.EventApi;

import java.io.IOException;
import java.util.List;

import static com.norrilio.gevx2016.job.JobStatus.FAIL;
import static com.norrilio.gevx2016.job.JobStatus.SUCCESS;

public class FloorPlanJob extends BaseJob {

  /**
   * These are transient, so Java serialization of the job skips them, and register must fill them
   * in again before onRun or onCancel uses them.
   */
  transient EventApi api;
  transient com.squareup.otto.Bus eventBus;

  private String floorPlanId;
  private String title;

  public FloorPlanJob(String floorPlanId, String title) {
    super(createParams());
    this.floorPlanId = floorPlanId;
    this.title = title;
  }

  private static com.path.android.jobqueue.Params createParams() {
    com.path.android.jobqueue.Params params = new com.path.android.jobqueue.Params(1);
    params.addTags("FloorPlanGetJob");
    // Unlike the other jobs, this one does not call params.persist().
    params.requireNetwork();
    return params;
  }

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectFloorPlanJob(this);
  }

  @Override
  public void onAdded() {}

  @Override
  protected void onCancel() {
    // The title goes with the failure too, so a subscriber can match it to the floor plan it asked
    // for.
    eventBus.post(new MapListResult(null, title, FAIL));
  }

  @Override
  protected int getRetryLimit() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      // The delay starts from a 1000 ms base and grows with runCount.
      return com.path.android.jobqueue.RetryConstraint.createExponentialBackoff(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void onRun() throws IOException {
    retrofit2.Response<List<MapResponse>> response =
      this.api.getMapList(floorPlanId)
        .execute();

    if (!response.isSuccessful()) {
      throw new NetworkException(response.code());
    }
    List<MapResponse> hello = response.body();
    MapListResult responseWrapper =
      new MapListResult(hello, title, SUCCESS);
    eventBus.post(responseWrapper);
  }

}
