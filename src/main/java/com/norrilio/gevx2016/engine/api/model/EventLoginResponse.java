/*
 * Pairs the event details with the private app type that an event login returns. SerializedName
 * pins the JSON keys to "eventDetail" and "privateAppType", so renaming the fields keeps the wire
 * format. Expose keeps both fields included when Gson is set to skip unexposed fields.
 */
package com.norrilio.gevx2016.engine.api.model;

import com.norrilio.gevx2016.model.EventDetail;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventLoginResponse {

  @Expose
  @SerializedName("eventDetail")
  private EventDetail eventDetail;
  @Expose
  @SerializedName("privateAppType")
  private PrivateAppType privateAppType;

  public EventLoginResponse() {
  }

  public EventDetail getEventDetail() {
    return eventDetail;
  }

  public PrivateAppType getPrivateAppType() {
    return privateAppType;
  }

  public void setEventDetail(EventDetail eventDetail) {
    this.eventDetail = eventDetail;
  }

  public void setPrivateAppType(PrivateAppType privateAppType) {
    this.privateAppType = privateAppType;
  }
}
