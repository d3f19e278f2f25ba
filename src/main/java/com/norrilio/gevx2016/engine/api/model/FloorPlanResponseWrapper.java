/*
 * Pairs a list of floor-plan map responses with the job status of the request that produced them.
 * There is no no-argument constructor, so code builds it with both values at once, and either
 * value can be replaced later through its setter.
 */
package com.norrilio.gevx2016.engine.api.model;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

public class FloorPlanResponseWrapper {

  private List<MapResponse> floorPlans;
  private JobStatus responseStatus;

  public FloorPlanResponseWrapper(List<MapResponse> floorPlans, JobStatus responseStatus) {
    this.floorPlans = floorPlans;
    this.responseStatus = responseStatus;
  }

  public List<MapResponse> getFloorPlans() {
    return floorPlans;
  }

  public JobStatus getResponseStatus() {
    return responseStatus;
  }

  public void setFloorPlans(List<MapResponse> floorPlans) {
    this.floorPlans = floorPlans;
  }

  public void setResponseStatus(JobStatus responseStatus) {
    this.responseStatus = responseStatus;
  }
}
