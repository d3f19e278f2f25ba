/*
 * Turns app requests into background jobs by building a job object and handing it to the injected
 * JobManager through addJobInBackground. Each method returns without waiting for its job to run.
 * What a method does is fixed by the job class it builds, not by its name or its parameter names.
 * Several methods only forward to another method, so different entry points can end in the same
 * job.
 */
package com.norrilio.gevx2016.inject;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.norrilio.gevx2016.aws.model.AWSUserLogsRequest;
import com.norrilio.gevx2016.aws.model.MessageLogRequest;
import com.norrilio.gevx2016.api.ConfigPrefs;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.job.tasks.AccessTokenGetJob;
import com.norrilio.gevx2016.job.tasks.AttendeeCategoryGetJob;
import com.norrilio.gevx2016.job.tasks.BannerConfigGetJob;
import com.norrilio.gevx2016.job.tasks.CompanyCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.EventConfigGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailGetJob;
import com.norrilio.gevx2016.job.tasks.PageDetailListGetJob;
import com.norrilio.gevx2016.job.tasks.PeopleAvatarDownloadJob;
import com.norrilio.gevx2016.job.tasks.PeopleGetJob;
import com.norrilio.gevx2016.job.tasks.PersonFetchJob;
import com.norrilio.gevx2016.job.tasks.DeviceTokenPostJob;
import com.norrilio.gevx2016.job.tasks.PhotoCategoriesGetJob;
import com.norrilio.gevx2016.job.tasks.PhotosDownloadJob;
import com.norrilio.gevx2016.job.tasks.RateSettingsGetJob;
import com.norrilio.gevx2016.job.tasks.PhotosGetJob;
import com.norrilio.gevx2016.job.tasks.ExhibitorGetJob;
import com.norrilio.gevx2016.job.tasks.PrivateAppsGetJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoDownloadJob;
import com.norrilio.gevx2016.job.tasks.FeaturedItemGetJob;
import com.norrilio.gevx2016.job.tasks.ProfilePostJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanGetJob;
import com.norrilio.gevx2016.job.tasks.SessionSetGetJob;
import com.norrilio.gevx2016.job.tasks.HelloConfigGetJob;
import com.norrilio.gevx2016.job.tasks.SpeakerCategoryJob;
import com.norrilio.gevx2016.job.tasks.UserProfileJob;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob;
import com.norrilio.gevx2016.job.tasks.SessionSetJob;
import com.norrilio.gevx2016.job.tasks.VerifyEmailJob2;
import com.norrilio.gevx2016.job.tasks.SponsorsGetJob;
import com.norrilio.gevx2016.job.tasks.SessionsSyncJob;
import com.norrilio.gevx2016.job.tasks.SponsorLogoJob;
import com.norrilio.gevx2016.job.tasks.FloorPlanJob;
import com.norrilio.gevx2016.job.tasks.WebUrlJob;
import com.norrilio.gevx2016.job.tasks.AppInitializationJob;
import com.norrilio.gevx2016.job.tasks.MeetingSlotsGetJob;
import com.norrilio.gevx2016.job.tasks.WebUrlGetJob;
import com.norrilio.gevx2016.job.tasks.MeetingsGetJob;
import com.norrilio.gevx2016.job.tasks.UserAvatarPostJob;
import com.norrilio.gevx2016.job.api.AwsUserLogsPostJob;
import com.norrilio.gevx2016.job.api.MessageLogPostJob;
import com.norrilio.gevx2016.job.api.ValidatePasscodeJob;
import com.norrilio.gevx2016.job.api.EventLogInPostJob;
import com.norrilio.gevx2016.job.sync.ConfigSyncJob;
import com.norrilio.gevx2016.job.sync.FeaturedItemSyncJob;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.people.PeopleRepository2;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.Lazy;
import javax.inject.Inject;

public class JobScheduler {

    /**
     * The queue that every scheduling method submits to.
     */
    @Inject
    JobManager jobQueue;

    @Inject
    ConfigPrefs appSettings;

    @Inject
    Bus eventBus;

    @Inject
    Context context;

    /**
     * Wrapped in Lazy, so the NotificationManagerCompat is not obtained until get() is first
     * called.
     */
    @Inject
    Lazy<NotificationManagerCompat> notificationManager;

    /**
     * The component must inject the fields before the bus call on the next line, because eventBus
     * is null until then.
     */
    public JobScheduler(AppComponent component) {
        component.injectJobScheduler(this);
        eventBus.register(this);
    }


    /**
     * All three arguments are passed unchanged to PeopleGetJob.
     */
    public void inviteUser(String attendeeId, String attendeeEmail, PeopleRepository2.PersonType roleType) {
        jobQueue.addJobInBackground(new PeopleGetJob(attendeeId, attendeeEmail, roleType));
    }

    public void loadProfile(String firebaseToken) {
        jobQueue.addJobInBackground(new DeviceTokenPostJob(firebaseToken));
    }

    public void updateStatus(String status, String exhibitorId) {
        jobQueue.addJobInBackground(new CompanyCategoriesGetJob(status, exhibitorId));
    }

    public void sendMessage(String chatId, String personId) {
        jobQueue.addJobInBackground(new EventLogInPostJob(chatId, personId));
    }

    public void saveNote(String title, String id) {
        jobQueue.addJobInBackground(new FloorPlanJob(title, id));
    }

    public void deleteItem(String id) {
        jobQueue.addJobInBackground(new RateSettingsGetJob(id));
    }

    public void fetchMenu(String restaurantId) {
        jobQueue.addJobInBackground(new ExhibitorGetJob(restaurantId));
    }

    public void syncSchedule(String id) {
        jobQueue.addJobInBackground(new FeaturedItemGetJob(id));
    }

    public void refreshRates(String eventId) {
        jobQueue.addJobInBackground(new FloorPlanGetJob(eventId));
    }

    public void uploadFile(String speakerId, String name) {
        jobQueue.addJobInBackground(new SessionSetGetJob(speakerId, name));
    }

    public void cancelJob(String seatingPlanId) {
        jobQueue.addJobInBackground(new PageDetailGetJob(seatingPlanId));
    }

    public void requestPrivacy(String value) {
        jobQueue.addJobInBackground(new PageDetailListGetJob(value));
    }

    public void loadBookmarks(String restaurantId) {
        jobQueue.addJobInBackground(new PhotoCategoriesGetJob(restaurantId));
    }

    public void loadRatings(String bannerId) {
        jobQueue.addJobInBackground(new PhotosGetJob(bannerId));
    }

    public void loadSessions(String bookmarkId) {
        jobQueue.addJobInBackground(new SponsorsGetJob(bookmarkId));
    }

    /**
     * Forwards to loadSessions, so it also ends in a SponsorsGetJob built from the same id.
     */
    public void fetchSponsors(String eventId) {
        loadSessions(eventId);
    }

    public void loadPeople(String value) {
        jobQueue.addJobInBackground(new SessionsSyncJob(value));
    }

    /**
     * Forwards to loadPeople, so the eventId ends up in a SessionsSyncJob.
     */
    public void fetchMenus(String eventId) {
        loadPeople(eventId);
    }

    public void fetchEventDetails(String eventId) {
        jobQueue.addJobInBackground(new EventConfigGetJob(eventId));
    }

    /**
     * Submits two separate jobs, both with the same eventId. loadFeatured queues only the second
     * of these, and submitId queues only the first.
     */
    public void fetchEventData(String eventId) {
        jobQueue.addJobInBackground(new ConfigSyncJob(eventId));
        jobQueue.addJobInBackground(new FeaturedItemSyncJob(eventId));
    }

    public void loadMaps(String privateMapId) {
        jobQueue.addJobInBackground(new WebUrlGetJob(privateMapId));
    }

    public void loadHello(String broadcastId) {
        jobQueue.addJobInBackground(new WebUrlJob(broadcastId));
    }

    public void loadFeatured(String value) {
        jobQueue.addJobInBackground(new FeaturedItemSyncJob(value));
    }

    /**
     * Only ATTENDEE selects AttendeeCategoryGetJob. Any other role, including null, selects
     * SpeakerCategoryJob. The == test is safe for enum constants and for null.
     */
    public void submitByRole(String sessionId, PeopleRepository2.PersonType roleType, String personId) {
        if(roleType == PeopleRepository2.PersonType.ATTENDEE) {
            jobQueue.addJobInBackground(new AttendeeCategoryGetJob(sessionId, personId));
        } else {
            jobQueue.addJobInBackground(new SpeakerCategoryJob(sessionId, personId));
        }
    }

    public void submitTriple(String id, String method, String params) {
        jobQueue.addJobInBackground(new ValidatePasscodeJob(id, method, params));
    }

    /**
     * Forwards by position: eventId, authToken and passcode become the id, method and params of
     * the ValidatePasscodeJob.
     */
    public void requestPasscodeValidation(String eventId, String authToken, String passcode) {
        submitTriple(eventId, authToken, passcode);
    }

    public void submitSingle(String postId) {
        jobQueue.addJobInBackground(new AppInitializationJob(postId));
    }

    public void submitNamed(String attendeeId) {
        jobQueue.addJobInBackground(new BannerConfigGetJob(attendeeId));
    }

    /**
     * Queues a new SponsorLogoJob with no arguments. loadSponsorContent and refresh both reach
     * this same job.
     */
    public void clearQueue() {
        jobQueue.addJobInBackground(new SponsorLogoJob());
    }

    public void loadSponsorContent() {
        clearQueue();
    }

    public void refresh() {
        clearQueue();
    }

    public void submitPair(String action, String parameter) {
        jobQueue.addJobInBackground(new MeetingSlotsGetJob(action, parameter));
    }

    public void submitOrdered(String actionName, String customData) {
        jobQueue.addJobInBackground(new MeetingsGetJob(actionName, customData));
    }

    public void submitFirst(String type, String value) {
        jobQueue.addJobInBackground(new PersonFetchJob(type, value));
    }

    public void submitSecond(String name, String age) {
        jobQueue.addJobInBackground(new PrivateAppsGetJob(name, age));
    }

    /**
     * Forwards by position: token becomes the first PrivateAppsGetJob argument and eventId the
     * second.
     */
    public void requestPrivateApps(String token, String eventId) {
        submitSecond(token, eventId);
    }

    public void submitSimple(String privateId) {
        jobQueue.addJobInBackground(new HelloConfigGetJob(privateId));
    }

    public void submitLinked(String itemId, String itemType) {
        jobQueue.addJobInBackground(new SessionSetJob(itemId, itemType));
    }

    public void submitCombined(String queryId, String attributeId) {
        jobQueue.addJobInBackground(new VerifyEmailJob(queryId, attributeId));
    }

    /**
     * Queues a SponsorLogoDownloadJob with no arguments. scheduleRefresh and scheduleCleanup
     * follow the same pattern with their own download jobs.
     */
    public void scheduleSync() {
        jobQueue.addJobInBackground(new SponsorLogoDownloadJob());
    }

    public void scheduleRefresh() {
        jobQueue.addJobInBackground(new PhotosDownloadJob());
    }

    /**
     * The logoId is handed to a UserProfileJob.
     */
    public void scheduleDelete(String logoId) {
        jobQueue.addJobInBackground(new UserProfileJob(logoId));
    }

    public void scheduleCleanup() {
        jobQueue.addJobInBackground(new PeopleAvatarDownloadJob());
    }

    /**
     * The User reference is passed to ProfilePostJob as given, together with the id.
     */
    public void submitUser(String logoId, User user) {
        jobQueue.addJobInBackground(new ProfilePostJob(logoId, user));
    }

    /**
     * Both barcode strings are passed, in order, to UserAvatarPostJob.
     */
    public void submitStrings(String barcodeValue, String barcodeSymbology) {
        jobQueue.addJobInBackground(new UserAvatarPostJob(barcodeValue, barcodeSymbology));
    }

    public void startService() {
        jobQueue.addJobInBackground(new AccessTokenGetJob());
    }

    public void submitTriplet(String id, String action, String details) {
        jobQueue.addJobInBackground(new VerifyEmailJob2(id, action, details));
    }

    /**
     * Queues only the ConfigSyncJob, without the FeaturedItemSyncJob that fetchEventData adds.
     */
    public void submitId(String url) {
        jobQueue.addJobInBackground(new ConfigSyncJob(url));
    }

    /**
     * The request object is passed to the job along with its requestId. submitMessageLogs does the
     * same for message logs.
     */
    public void submitUserLogs(String requestId, AWSUserLogsRequest awsUserLogsRequest) {
        jobQueue.addJobInBackground(new AwsUserLogsPostJob(requestId, awsUserLogsRequest));
    }

    public void submitMessageLogs(String requestId, MessageLogRequest messageLogRequest) {
        jobQueue.addJobInBackground(new MessageLogPostJob(requestId, messageLogRequest));
    }
}
