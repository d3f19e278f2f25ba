/*
 * Holds event settings mapped from JSON: ids, names, dates, colours, images, module on/off flags,
 * PubNub keys, timezone data and an analytics code. Every field carries @Expose, so each one is
 * serialized and parsed even under a Gson setup that requires the annotation. Flags and the time
 * offset use wrapper types, so a missing key leaves null rather than false or 0. Accessors only
 * read and write fields and convert nothing.
 */
package com.norrilio.gevx2016.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventDetail {

    /**
     * The Java name differs from the JSON key "googleAnalyticsCode". Rename the field only
     * together with getAnalyticsId and setAnalyticsId, or keep the annotation.
     */
    @Expose
    @SerializedName("googleAnalyticsCode")
    private String analyticsId;

    @Expose
    @SerializedName("appIcon")
    private String appIcon;

    /**
     * Colour values are kept as the strings received, and no format is checked here.
     */
    @Expose
    @SerializedName("baseColour")
    private String baseColour;

    /**
     * Timestamps and dates in this class stay strings, and nothing here parses or compares them.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Two getter and setter pairs, getETicketType/setETicketType and
     * geteTicketType/seteTicketType, all act on this one field.
     */
    @Expose
    @SerializedName("eTicketType")
    private String eTicketType;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * Module flags are Boolean objects. An absent key leaves null, and unboxing null in a
     * condition throws NullPointerException, so callers should check for null or compare with
     * Boolean.TRUE.
     */
    @Expose
    @SerializedName("helloModule")
    private Boolean helloModule;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("justifyTexts")
    private Boolean justifyTexts;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("myScheduleModule")
    private Boolean myScheduleModule;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("notificationModule")
    private Boolean notificationModule;

    @Expose
    @SerializedName("privateApp")
    private Boolean privateApp;

    @Expose
    @SerializedName("profileModule")
    private Boolean profileModule;

    /**
     * The PubNub keys are stored and returned exactly as received.
     */
    @Expose
    @SerializedName("pubnubPublishKey")
    private String pubnubPublishKey;

    @Expose
    @SerializedName("pubnubSubscribeKey")
    private String pubnubSubscribeKey;

    @Expose
    @SerializedName("ratingModule")
    private Boolean ratingModule;

    @Expose
    @SerializedName("searchModule")
    private Boolean searchModule;

    @Expose
    @SerializedName("secondaryColour")
    private String secondaryColour;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes
     * String, a number becomes Double, an object becomes a map, and null stays null.
     */
    @Expose
    @SerializedName("shortName")
    private Object shortName;

    @Expose
    @SerializedName("splashImage")
    private String splashImage;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Integer rather than int, so an absent value stays null instead of becoming 0. Unboxing it
     * without a check throws.
     */
    @Expose
    @SerializedName("timeOffset")
    private Integer timeOffset;

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("topNavTintColour")
    private String topNavTintColour;

    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    @Expose
    @SerializedName("venue")
    private String venue;

    public String getAnalyticsId() {
        return analyticsId;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getBaseColour() {
        return baseColour;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getETicketType() {
        return eTicketType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Boolean getHelloModule() {
        return helloModule;
    }

    public String getId() {
        return id;
    }

    public Boolean getJustifyTexts() {
        return justifyTexts;
    }

    public String getLogo() {
        return logo;
    }

    public Boolean getMyScheduleModule() {
        return myScheduleModule;
    }

    public String getName() {
        return name;
    }

    public Boolean getNotificationModule() {
        return notificationModule;
    }

    /**
     * May return null when the JSON had no "privateApp" key.
     */
    public Boolean getPrivateApp() {
        return privateApp;
    }

    public Boolean getProfileModule() {
        return profileModule;
    }

    public String getPubnubPublishKey() {
        return pubnubPublishKey;
    }

    public String getPubnubSubscribeKey() {
        return pubnubSubscribeKey;
    }

    public Boolean getRatingModule() {
        return ratingModule;
    }

    public Boolean getSearchModule() {
        return searchModule;
    }

    public String getSecondaryColour() {
        return secondaryColour;
    }

    /**
     * Callers must check the runtime type before casting, because the value's type depends on the
     * JSON.
     */
    public Object getShortName() {
        return shortName;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTopNavTintColour() {
        return topNavTintColour;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVenue() {
        return venue;
    }

    /**
     * Reads the same field as getETicketType.
     */
    public String geteTicketType() {
        return eTicketType;
    }

    public void setAnalyticsId(String analyticsId) {
        this.analyticsId = analyticsId;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setBaseColour(String baseColour) {
        this.baseColour = baseColour;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setETicketType(String eTicketType) {
        this.eTicketType = eTicketType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHelloModule(Boolean helloModule) {
        this.helloModule = helloModule;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJustifyTexts(Boolean justifyTexts) {
        this.justifyTexts = justifyTexts;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMyScheduleModule(Boolean myScheduleModule) {
        this.myScheduleModule = myScheduleModule;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationModule(Boolean notificationModule) {
        this.notificationModule = notificationModule;
    }

    public void setPrivateApp(Boolean privateApp) {
        this.privateApp = privateApp;
    }

    public void setProfileModule(Boolean profileModule) {
        this.profileModule = profileModule;
    }

    public void setPubnubPublishKey(String pubnubPublishKey) {
        this.pubnubPublishKey = pubnubPublishKey;
    }

    public void setPubnubSubscribeKey(String pubnubSubscribeKey) {
        this.pubnubSubscribeKey = pubnubSubscribeKey;
    }

    public void setRatingModule(Boolean ratingModule) {
        this.ratingModule = ratingModule;
    }

    public void setSearchModule(Boolean searchModule) {
        this.searchModule = searchModule;
    }

    public void setSecondaryColour(String secondaryColour) {
        this.secondaryColour = secondaryColour;
    }

    public void setShortName(Object shortName) {
        this.shortName = shortName;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTopNavTintColour(String topNavTintColour) {
        this.topNavTintColour = topNavTintColour;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * Writes the same field as setETicketType, so the last call of either one wins.
     */
    public void seteTicketType(String eTicketType) {
        this.eTicketType = eTicketType;
    }
}
