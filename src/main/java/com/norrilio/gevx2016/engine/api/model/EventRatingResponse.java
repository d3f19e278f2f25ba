/*
 * Holds one rating record: the rated object's id and type, a star count, a comment, the chosen
 * tell-us-more items, the owning event and person ids, the timestamps and the record's own id.
 * equals and hashCode cover all ten fields, so two records match only when every field is equal or
 * both are null, timestamps and id included. toString gives a readable dump of the fields rather
 * than JSON.
 */
package com.norrilio.gevx2016.engine.api.model;

import java.util.List;

public class EventRatingResponse {

  private String objectId;
  private String objectType;
  /**
   * Boxed, so a missing star count is null rather than 0, and unboxing it into an int throws.
   */
  private Integer stars;
  private String comment;
  private List<TellUsMoreOptionsResponse> tellUsMoreItems;
  private String eventId;
  private String peopleId;
  private String createdAt;
  private String updatedAt;
  private String id;

  public EventRatingResponse() {
  }

  /**
   * Requires the exact same class, so a subclass instance is never equal. Each field is compared
   * null-safely. Stars compare by value through Integer.equals, and the item list compares element
   * by element, in order, through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || EventRatingResponse.class != o.getClass()) return false;

    EventRatingResponse that = (EventRatingResponse) o;

    if (objectId != null ? !objectId.equals(that.objectId) : that.objectId != null) return false;
    if (objectType != null ? !objectType.equals(that.objectType) : that.objectType != null)
      return false;
    if (stars != null ? !stars.equals(that.stars) : that.stars != null) return false;
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) return false;
    if (tellUsMoreItems != null ? !tellUsMoreItems.equals(that.tellUsMoreItems) : that.tellUsMoreItems != null)
      return false;
    if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
    if (peopleId != null ? !peopleId.equals(that.peopleId) : that.peopleId != null) return false;
    if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null)
      return false;
    if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null)
      return false;
    return id != null ? id.equals(that.id) : that.id == null;

  }

  public String getComment() {
    return comment;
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

  public String getObjectId() {
    return objectId;
  }

  public String getObjectType() {
    return objectType;
  }

  public String getPeopleId() {
    return peopleId;
  }

  public Integer getStars() {
    return stars;
  }

  public List<TellUsMoreOptionsResponse> getTellUsMoreItems() {
    return tellUsMoreItems;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Must stay in step with equals. It folds the same ten fields in the same order, with 31 as the
   * multiplier and 0 for null. Example: with only objectId "a" set, the result starts at 97 and
   * then takes nine steps of result*31+0, giving 97*31^9 with wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = objectId != null ? objectId.hashCode() : 0;
    result = 31 * result + (objectType != null ? objectType.hashCode() : 0);
    result = 31 * result + (stars != null ? stars.hashCode() : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (tellUsMoreItems != null ? tellUsMoreItems.hashCode() : 0);
    result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
    result = 31 * result + (peopleId != null ? peopleId.hashCode() : 0);
    result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
    result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
    result = 31 * result + (id != null ? id.hashCode() : 0);
    return result;
  }

  public void setComment(String comment) {
    this.comment = comment;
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

  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public void setPeopleId(String peopleId) {
    this.peopleId = peopleId;
  }

  public void setStars(Integer stars) {
    this.stars = stars;
  }

  public void setTellUsMoreItems(List<TellUsMoreOptionsResponse> tellUsMoreItems) {
    this.tellUsMoreItems = tellUsMoreItems;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  /**
   * Strings are wrapped in quotes but null is not special-cased, so a null comment prints as
   * comment='null'. Stars and the list print without quotes through their own toString.
   */
  @Override
  public String toString() {
    return "EventRatingResponse{" +
        "objectId='" + objectId + '\'' +
        ", objectType='" + objectType + '\'' +
        ", stars=" + stars +
        ", comment='" + comment + '\'' +
        ", tellUsMoreItems=" + tellUsMoreItems +
        ", eventId='" + eventId + '\'' +
        ", peopleId='" + peopleId + '\'' +
        ", createdAt='" + createdAt + '\'' +
        ", updatedAt='" + updatedAt + '\'' +
        ", id='" + id + '\'' +
        '}';
  }

  /**
   * Sets all ten fields in declaration order. Swapping any of the many String arguments still
   * compiles without error.
   */
  public EventRatingResponse(String objectId, String objectType, Integer stars, String comment, List<TellUsMoreOptionsResponse> tellUsMoreItems, String eventId, String peopleId, String createdAt, String updatedAt, String id) {
    this.objectId = objectId;
    this.objectType = objectType;
    this.stars = stars;
    this.comment = comment;
    this.tellUsMoreItems = tellUsMoreItems;
    this.eventId = eventId;
    this.peopleId = peopleId;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.id = id;
  }

}
