/*
 * Holds rating settings for one object type in an event: whether comments and tell-us-more are
 * enabled, the maximum stars, the tell-us-more option lists, the timestamps and a job status. The
 * options getter never returns null. toString and validate work as in EventConfigResponse:
 * toString produces JSON through GsonProvider and validate checks only the id, throwing when it is
 * null.
 */
package com.norrilio.gevx2016.engine.api.model;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.Collections;
import java.util.List;

public class RateSettingsResponse {

  /**
   * The Boolean and Integer fields are boxed and are null when unset, so unboxing one in a
   * condition or in arithmetic throws NullPointerException.
   */
  private Boolean commentsEnabled;
  private String createdAt;
  private String eventId;
  private String id;
  private Integer maxStars;
  private String objectType;
  private JobStatus responseStatus;
  private Boolean tellUsMoreEnabled;
  private List<List<String>> tellUsMoreOptions;
  private String updatedAt;

  public Boolean getCommentsEnabled() {
    return commentsEnabled;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getEventId() {
    return eventId;
  }

  public String getId() {
    return id;
  }

  public Integer getMaxStars() {
    return maxStars;
  }

  public String getObjectType() {
    return objectType;
  }

  public JobStatus getResponseStatus() {
    return responseStatus;
  }

  public Boolean getTellUsMoreEnabled() {
    return tellUsMoreEnabled;
  }

  /**
   * Substitutes an immutable empty list for null so that callers can iterate without a check.
   * Adding to that empty list throws UnsupportedOperationException, while a list that was set is
   * returned as is.
   */
  public List<List<String>> getTellUsMoreOptions() {
    return tellUsMoreOptions == null ? Collections.<List<String>>emptyList() : tellUsMoreOptions;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setCommentsEnabled(Boolean commentsEnabled) {
    this.commentsEnabled = commentsEnabled;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMaxStars(Integer maxStars) {
    this.maxStars = maxStars;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public void setResponseStatus(JobStatus responseStatus) {
    this.responseStatus = responseStatus;
  }

  public void setTellUsMoreEnabled(Boolean tellUsMoreEnabled) {
    this.tellUsMoreEnabled = tellUsMoreEnabled;
  }

  public void setTellUsMoreOptions(List<List<String>> tellUsMoreOptions) {
    this.tellUsMoreOptions = tellUsMoreOptions;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public String toString() {
    return GsonProvider.createGson().toJson(this, RateSettingsResponse.class);
  }

  /**
   * Throws on a null id and otherwise returns true; other fields, such as maxStars, are not
   * checked.
   */
  public boolean validate() throws InvalidFieldsException {
    if (id == null) {
      throw new InvalidFieldsException("Object IDs must have values");
    }
    return true;
  }
}
