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

/**
 * Job that fetches the map list of one floor plan and posts it with its title.
 */
public class FloorPlanJob extends BaseJob {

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
    params.a("FloorPlanGetJob");
    // Unlike the other jobs, this one does not call params.h().
    params.g();
    return params;
  }

  @Override
  public void register(AppComponent appComponent) {
    super.register(appComponent);
    appComponent.injectFloorPlanJob(this);
  }

  @Override
  public void h() {}

  @Override
  protected void i() {
    // The title is sent even on failure, so listeners can tell which floor plan failed.
    eventBus.a(new MapListResult(null, title, FAIL));
  }

  @Override
  protected int d() {
    return 1;
  }

  @Override
  public com.path.android.jobqueue.RetryConstraint a(Throwable throwable, int runCount, int maxRunCount) {
    if (shouldRetry(throwable)) {
      return d.f.a.a.k_2.a(runCount, 1000L);
    }
    return com.path.android.jobqueue.RetryConstraint.CANCEL;
  }

  @Override
  public void j() throws IOException {
    retrofit2.Response<List<MapResponse>> response =
      this.api.getMapList(floorPlanId)
        .execute();

    // A non-success HTTP response is thrown as NetworkException so that the retry policy in a()
    // can decide what to do next.
    if (!response.d()) {
      throw new NetworkException(response.b());
    }
    List<MapResponse> hello = response.a();
    MapListResult responseWrapper =
      new MapListResult(hello, title, SUCCESS);
    eventBus.a(responseWrapper);
  }

}
