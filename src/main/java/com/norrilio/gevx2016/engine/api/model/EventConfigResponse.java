/*
 * Holds an event's configuration as read from JSON: colours, images, dates, feature-module flags,
 * standard pages and the ticket code type. The SerializedName annotations and the Gson-based
 * toString show that Gson maps it. applyDefaultOnNull can back-fill colour fields with app
 * defaults. The base and secondary colour getters trim whitespace as they read. validate checks
 * only that an id is present, and it reports failure by throwing rather than by returning false.
 */
package com.norrilio.gevx2016.engine.api.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.support.GsonProvider;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventConfigResponse {

  /**
   * Ticket code format. Under Gson, the JSON strings "qr" and "bar" map to QR and BAR, and any
   * other string leaves the field null.
   */
  public enum ETicketType {
    @SerializedName("qr")
    QR,
    @SerializedName("bar")
    BAR;
  }

  /**
   * Describes one standard page by id, name and URL. It has no accessors, so its fields are
   * reached only through reflection-based mapping such as Gson.
   */
  public static class StandardPage {
    private String id;
    private String name;
    private String pageUrl;
  }

  private String appIcon;
  private String baseColour;
  private String createdAt;
  private String endDate;
  private String googleAnalyticsCode;
  private String id;
  private String image;
  private String logo;
  private String name;
  private String primaryColour;
  private JobStatus responseStatus;
  private String secondaryColour;
  private List<String> socialLogins;
  private String splashImage;
  private List<StandardPage> standardPages;
  private String startDate;
  private String status;
  /**
   * Plain int, so a value absent from the JSON reads as 0.
   */
  private int timeOffset;
  private String topNavBarColour;
  private String topNavTintColour;
  private String updatedAt;
  private ETicketType eTicketType;
  /**
   * The module flags are primitive booleans, so a flag absent from the JSON stays false.
   */
  private boolean notificationsModule;
  private boolean notesModule;
  private boolean myScheduleModule;
  private boolean helloModule;
  private boolean profileModule;
  private boolean loginModule;
  private boolean justifyTexts;
  private String value;
  private boolean searchModule;
  private boolean ratingModule;

  /**
   * Leaves every field null, false or 0 until it is populated.
   */
  public EventConfigResponse() {
  }

  /**
   * Seeds the base colour from the primary colour. For example, ("#112233", "#445566") gives
   * primary and base "#112233" and secondary "#445566".
   */
  public EventConfigResponse(String primaryColour, String secondaryColour) {
    this.primaryColour = primaryColour;
    this.secondaryColour = secondaryColour;
    baseColour = primaryColour;
  }

  /**
   * Fills only colours that are still null, so values already set from JSON or setters are kept.
   * Each default is read from a colour resource through getString, and the annotation silences
   * lint's resource-type check on that call. A later setter call overwrites a default.
   */
  @SuppressLint("ResourceType")
  public void applyDefaultOnNull(Context context) {
    if (primaryColour == null) {
      primaryColour = context.getString(R.color.defaultColorPrimary);
    }

    if (secondaryColour == null) {
      secondaryColour = context.getString(R.color.defaultColorSecondary);
    }

    if (baseColour == null) {
      baseColour = context.getString(R.color.defaultBaseColor);
    }
  }

  public String getAppIcon() {
    return appIcon;
  }

  /**
   * Trims on read and stores the trimmed value back, so " #00AA00 " becomes "#00AA00" for this
   * call and every later call. A null value is returned unchanged.
   */
  public String getBaseColour() {
    if (baseColour != null)
      baseColour = baseColour.trim();
    return baseColour;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getGoogleAnalyticsCode() {
    return googleAnalyticsCode;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  public String getPrimaryColour() {
    return primaryColour;
  }

  public JobStatus getResponseStatus() {
    return responseStatus;
  }

  /**
   * Uses the same trim-and-store behaviour as getBaseColour.
   */
  public String getSecondaryColour() {
    if (secondaryColour != null)
      secondaryColour = secondaryColour.trim();
    return secondaryColour;
  }

  public List<String> getSocialLogins() {
    return socialLogins;
  }

  public String getSplashImage() {
    return splashImage;
  }

  public List<StandardPage> getStandardPages() {
    return standardPages;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getStatus() {
    return status;
  }

  public int getTimeOffset() {
    return timeOffset;
  }

  public String getTopNavBarColour() {
    return topNavBarColour;
  }

  public String getTopNavTintColour() {
    return topNavTintColour;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public String getValue() {
    return value;
  }

  public ETicketType geteTicketType() {
    return eTicketType;
  }

  public boolean isHelloModule() {
    return helloModule;
  }

  public boolean isJustifyTexts() {
    return justifyTexts;
  }

  public boolean isLoginModule() {
    return loginModule;
  }

  public boolean isMyScheduleModule() {
    return myScheduleModule;
  }

  public boolean isNotesModule() {
    return notesModule;
  }

  public boolean isNotificationsModule() {
    return notificationsModule;
  }

  public boolean isProfileModule() {
    return profileModule;
  }

  public boolean isRatingModule() {
    return ratingModule;
  }

  public boolean isSearchModule() {
    return searchModule;
  }

  public void setBaseColour(String baseColour) {
    this.baseColour = baseColour;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setHelloModule(boolean helloModule) {
    this.helloModule = helloModule;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setJustifyTexts(boolean justifyTexts) {
    this.justifyTexts = justifyTexts;
  }

  public void setLoginModule(boolean loginModule) {
    this.loginModule = loginModule;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setMyScheduleModule(boolean myScheduleModule) {
    this.myScheduleModule = myScheduleModule;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNotesModule(boolean notesModule) {
    this.notesModule = notesModule;
  }

  public void setNotificationsModule(boolean notificationsModule) {
    this.notificationsModule = notificationsModule;
  }

  public void setPrimaryColour(String primaryColour) {
    this.primaryColour = primaryColour;
  }

  public void setProfileModule(boolean profileModule) {
    this.profileModule = profileModule;
  }

  public void setRatingModule(boolean ratingModule) {
    this.ratingModule = ratingModule;
  }

  public void setResponseStatus(JobStatus responseStatus) {
    this.responseStatus = responseStatus;
  }

  public void setSearchModule(boolean searchModule) {
    this.searchModule = searchModule;
  }

  public void setSecondaryColour(String secondaryColour) {
    this.secondaryColour = secondaryColour;
  }

  public void setSocialLogins(List<String> socialLogins) {
    this.socialLogins = socialLogins;
  }

  public void setStandardPages(List<StandardPage> standardPages) {
    this.standardPages = standardPages;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTimeOffset(int timeOffset) {
    this.timeOffset = timeOffset;
  }

  public void setTopNavTintColour(String topNavTintColour) {
    this.topNavTintColour = topNavTintColour;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void seteTicketType(ETicketType eTicketType) {
    this.eTicketType = eTicketType;
  }

  /**
   * Serialises the whole object to JSON through GsonProvider's Gson instance, so the text follows
   * that instance's naming and field rules.
   */
  @Override
  public String toString() {
    return GsonProvider.createGson().toJson(this, EventConfigResponse.class);
  }

  /**
   * Only the id is checked: a null id throws InvalidFieldsException and anything else returns
   * true, so the result is never false. The exception extends Throwable directly, so catch
   * (Exception e) does not catch it.
   */
  public boolean validate() throws InvalidFieldsException {
    if (id == null) {
      throw new InvalidFieldsException("Object IDs must have values");
    }
    return true;
  }
}
