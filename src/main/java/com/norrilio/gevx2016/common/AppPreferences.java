/*
 * Caches the app's event data, configuration and login state in the default SharedPreferences,
 * storing most values as Gson JSON strings under fixed keys and turning them back into model
 * objects on read. A single static instance is created by initialize or getInstance, and other
 * code reaches it through requireInstance once one exists. Most setters first check AppState's
 * current value and drop the write when it is empty, and many also ignore null or empty input, so
 * stored data is only replaced by non-empty data and goes away only through the clear and remove
 * methods. Getters return null or an empty collection for an absent key, depending on the method.
 * Last-updated dates live in a static map mirrored to storage, and clearAll wipes the whole store
 * and then calls every registered ClearListener.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.norrilio.gevx2016.aws.model.GetUserPoolConfigResponse;
import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.gallery.model.PhotoPage;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.banner.model.Banner2;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.model.CompanyGroup;
import com.norrilio.gevx2016.model.DeviceToken;
import com.norrilio.gevx2016.model.FeaturedItem;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.PubnubKeyset;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.model.TicketType;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.WebUrlResponse;
import com.norrilio.gevx2016.model.config.agenda.AgendaConfig;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.model.config.leads.LeadRetrievalConfig;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every value read here comes straight from the preferences store on each call, apart from the
 * last-updated dates, which are served from the static map loaded in the constructor.
 */
public class AppPreferences {

    /**
     * Holds the single shared object. It is replaced on every initialize or getInstance call, so a
     * reference kept from an earlier call is a different object, though it still reads and writes
     * the same preferences store.
     */
    private static AppPreferences instance;

    /**
     * Only clearUserSession touches this field, setting it to null. getUser and isLoggedIn read
     * the stored JSON instead.
     */
    private User user;


    /**
     * The default SharedPreferences of the context given at construction. Every getter and setter
     * goes through it, and since it is the app-wide default file, other code calling
     * getDefaultSharedPreferences sees the same keys.
     */
    private SharedPreferences prefs;

    /**
     * In-memory copy of the per-resource update dates. It is static, so it is shared by all
     * instances and is reloaded from "resource-last-updated-map" each time an instance is
     * constructed.
     */
    private static Map<MenuLinkRouter.LinkResourceType, Date> lastUpdatedMap;

    private AppPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The stored map is null when nothing has been saved yet. Replacing it with an empty map
        // keeps getLastUpdated and setLastUpdated from dereferencing null.
        lastUpdatedMap = getResourceLastUpdatedMap();
        if (lastUpdatedMap == null) {
            lastUpdatedMap = new HashMap<>();
        }

    }

    /**
     * Builds a new instance for this context and overwrites the static one. This also reloads
     * lastUpdatedMap from storage, so in-memory entries whose save was skipped in setLastUpdated
     * are dropped.
     */
    public static void initialize(Context context) {
        instance = new AppPreferences(context);
    }

    /**
     * Goes through initialize on every call, so each call creates a fresh instance and rereads the
     * last-updated map before returning. Callers that only need the existing object use
     * requireInstance.
     */
    public static AppPreferences getInstance(Context context) {
        initialize(context);
        return instance;
    }

    /**
     * Returns the current instance without creating one. It throws IllegalStateException when
     * neither initialize nor getInstance has run yet in this process.
     */
    public static AppPreferences requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must call PrefsWrapper.populateMainMenuItems(Context)");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return (instance != null);
    }

    private static String TOP_MOST_NOTIFICATION = "top-most-notification";

    /**
     * Skipped while AppState has no current value, so the id is silently not saved in that state.
     * The getter falls back to 0 when nothing was stored.
     */
    public void setTopMostNotification(long notificationId) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putLong(TOP_MOST_NOTIFICATION, notificationId).apply();
    }

    public long getTopMostNotification() {
        return prefs.getLong(TOP_MOST_NOTIFICATION, 0);
    }

    //TICKET TYPES

    public void setTicketTypes(List<TicketType> list) {
        // A null or empty list returns early and leaves the previous list in place. getTicketTypes
        // returns null when nothing was ever stored, because Gson maps a null string to null.
        if (EmptyUtils.isEmpty(list)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("ticket-type-map", json).apply();
    }

    public List<TicketType> getTicketTypes() {
        String json = prefs.getString("ticket-type-map", null);
        Type type = new TicketTypeListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    //USER

    public void setUser(User user) {
        // A null or empty user is ignored, so logging out needs clearUserSession rather than
        // setUser(null).
        if (EmptyUtils.isEmpty(user)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(user);
        prefs.edit().putString("user", json).apply();
    }

    public User getUser() {
        String json = prefs.getString("user", null);
        // No stored user means not logged in. isLoggedIn relies on this null.
        if (json == null) return null;
        return GsonProvider.createGson().fromJson(json, User.class);
    }

    /**
     * True while a signed-in user is stored.
     */
    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public User getUserDirect() {
        // Gives the same result as getUser: Gson returns null for a null string, so leaving out
        // the explicit check does not change the outcome.
        return GsonProvider.createGson().fromJson(prefs.getString("user", null), User.class);
    }

    /**
     * Removes the user JSON together with the Cognito session, user pool config and AWS email id,
     * each in its own apply. Access token, passcodes and event data are kept. There is no AppState
     * check, so this works in any state.
     */
    public void clearUserSession() {
        user = null;
        prefs.edit().remove("user").apply();
        prefs.edit().remove("cognito-auth").apply();
        prefs.edit().remove("user-pool-config").apply();
        prefs.edit().remove("aws_email_id").apply();
    }

    public String getEventId() {
        return prefs.getString("event-id", null);
    }

    //LAST UPDATED

    public Map<MenuLinkRouter.LinkResourceType, Date> getResourceLastUpdatedMap() {
        // Returns null when the map was never saved; the constructor turns that into an empty map.
        String json = prefs.getString("resource-last-updated-map", null);
        if (json == null) return null;
        Type type = new PersonDateMapType().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public Date getLastUpdated(MenuLinkRouter.LinkResourceType type) {
        // Reads only the in-memory map, never storage, and returns null for a resource type that
        // was never set.
        return lastUpdatedMap.get(type);
    }

    public void setLastUpdated(MenuLinkRouter.LinkResourceType type, Date date) {
        // Null dates are ignored, so the map never holds a null value.
        if (date == null) return;

        // The in-memory map is updated before persisting, so getLastUpdated sees the new date even
        // if the save below is skipped.
        lastUpdatedMap.put(type, date);

        // If another thread changes the map while Gson iterates it, the exception is swallowed and
        // this save is lost. The next successful call writes the whole map, including this entry.
        // There is no AppState check here.
        try {
            String json = GsonProvider.createGson().toJson(lastUpdatedMap);
            prefs.edit().putString("resource-last-updated-map", json).apply();
        } catch (ConcurrentModificationException ex) {
            //ignore
        }
    }

    public boolean hasCache() {
        // Defaults to false until setHasCache stores a value.
        return prefs.getBoolean("has_cache", false);
    }

    public void setHasCache(boolean value) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putBoolean("has_cache", value).apply();
    }

    public String getEventName() {
        return prefs.getString("event-name", null);
    }

    public void setEventName(String name) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("event-name", name).apply();
    }

    public String getEventIcon() {
        return prefs.getString("event-icon", null);
    }

    public void setEventIcon(String icon) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("event-icon", icon).apply();
    }

    public int getEventTimeOffset() {
        // Defaults to 0 when unset; the value is stored exactly as passed to setEventTimeOffset.
        return prefs.getInt("event-time-offset", 0);
    }

    public void setEventTimeOffset(int min) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putInt("event-time-offset", min).apply();
    }

    //EVENT LOGIN

    public EventLoginResponse getEventLoginResponse() {
        String json = prefs.getString("event-login-response", null);
        // Returns null when no login response was stored.
        if (json == null) return null;
        return GsonProvider.createGson().fromJson(json, EventLoginResponse.class);
    }

    public void setEventLoginResponse(EventLoginResponse response) {
        if (EmptyUtils.isEmpty(response)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(response);
        prefs.edit().putString("event-login-response", json).apply();
    }

    /**
     * Removes the key, after which getMeetings returns an empty list rather than null.
     */
    public void clearMeetings() {
        prefs.edit().remove("meetings-list").apply();
    }

    public void setMeetings(List<Meeting> list) {
        if (EmptyUtils.isEmpty(list)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("meetings-list", json).apply();
    }

    public List<Meeting> getMeetings() {
        String json = prefs.getString("meetings-list", null);
        // An absent key gives an empty list here, unlike getSessions, which returns null in the
        // same case.
        if (json == null) return new ArrayList<>();

        Type token = new MeetingListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, token);
    }

    /**
     * Writes "[]" instead of removing the key, so getNotificationList parses it to an empty list.
     * There is no AppState check.
     */
    public void clearNotifications() {
        List<NotificationItem> list = new ArrayList<>();
        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("notification-list", json).apply();
    }

    /**
     * There is no empty check, so an empty list overwrites stored items. A null list is written as
     * "null", which getNotificationList reads back as null rather than an empty list.
     */
    public void setNotificationList(List<NotificationItem> list) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("notification-list", json).apply();
    }

    public List<NotificationItem> getNotificationList() {
        String json = prefs.getString("notification-list", null);
        if (json == null) return new ArrayList<>();

        Type token = new NotificationItemListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, token);
    }

    /**
     * Merges new ids into the stored ones through a HashSet, so duplicates collapse and order is
     * not kept. For example, stored [a, b] plus [b, c] saves three ids, a, b and c, in hash order.
     * A null deleteIds throws NullPointerException from the HashSet constructor.
     */
    public void addDeleteNotifications(List<String> deleteIds) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        List<String> list = getDeleteNotificationList();
        if (list == null) list = new ArrayList<>();
        Set<String> set = new HashSet<>(list);
        set.addAll(new HashSet<>(deleteIds));
        String json = GsonProvider.createGson().toJson(set);
        prefs.edit().putString("delete-notification-list", json).apply();
    }

    /**
     * Resets to "[]", so getDeleteNotificationList returns an empty list afterwards.
     */
    public void clearDeleteNotifications() {
        List<String> list = new ArrayList<String>();
        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("delete-notification-list", json).apply();
    }

    public List<String> getDeleteNotificationList() {
        String json = prefs.getString("delete-notification-list", null);
        if (json == null) return new ArrayList<>();

        Type token = new StringListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, token);
    }

    public void setPubnubKeyset(PubnubKeyset keyset) {
        if (EmptyUtils.isEmpty(keyset)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(keyset);
        prefs.edit().putString("pubnub-keyset", json).apply();
    }

    public PubnubKeyset getPubnubKeyset() {
        String json = prefs.getString("pubnub-keyset", null);
        // Returns null when no keyset was stored.
        if (json == null) return null;
        return GsonProvider.createGson().fromJson(json, PubnubKeyset.class);
    }

    public void setAwsEmailId(String emailId) {
        // An empty id is ignored; clearUserSession is the path that removes it.
        if (EmptyUtils.isEmpty(emailId)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        prefs.edit().putString("aws_email_id", emailId).apply();
    }

    public String getAwsEmailId() {
        return prefs.getString("aws_email_id", null);
    }

    public boolean shouldShowCustomCalendarMessage() {
        // Defaults to true, so the message shows until it is set to false.
        return prefs.getBoolean("show-custom-calendar-message", true);
    }

    public void setShowCustomCalendarMessage(boolean message) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        // commit writes synchronously on the calling thread, unlike the apply used elsewhere. Its
        // boolean result is not checked.
        prefs.edit().putBoolean("show-custom-calendar-message", message).commit();
    }

    //SESSIONS

    public void setSessions(List<Session> sessions) {
        if (EmptyUtils.isEmpty(sessions)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        // descriptions are not stored
        Type sessionListType = new SessionListTypeToken().getType();
        // Round-tripping through JSON builds new Session objects, so blanking descriptions in the
        // loop below leaves the caller's list unchanged.
        List<Session> copy = GsonProvider.createGson().fromJson(GsonProvider.createGson().toJson(sessions), sessionListType);
        for (int i = 0; i < copy.size(); i++) {
            copy.get(i).description = "";
        }

        String json = GsonProvider.createGson().toJson(copy);

        // This is the only key getSessions reads; the older keys it deletes are never written
        // here.
        prefs.edit().putString("sessions-v1.17.281", json).apply();
    }

    public List<Session> getSessions() {

        // drop data stored under older keys
        if (prefs.getString("sessions", null) != null) {
            // In SharedPreferences, putting a null string removes the key, so each read deletes
            // leftover data under the old keys before reading the current one.
            prefs.edit().putString("sessions", null).apply();
        }
        if (prefs.getString("sessions-v1.15.81", null) != null) {
            prefs.edit().putString("sessions-v1.15.81", null).apply();
        }
        String json =  prefs.getString("sessions-v1.17.281", null);
        // Returns null when setSessions never stored a list. Returned sessions have empty
        // descriptions because setSessions blanks them.
        if (json == null) return null;

        Type listType = new SessionListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, listType);
    }

    public void setSessionSets(List<SessionSet> sessionSets) {
        if (EmptyUtils.isEmpty(sessionSets)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(sessionSets);

        prefs.edit().putString("session_sets-v1.17.281", json).apply();
    }

    public List<SessionSet> getSessionSets() {
        // drop data stored under older keys
        if (prefs.getString("session_sets", null) != null) {
            prefs.edit().putString("session_sets", null).apply();
        }

        if (prefs.getString("session_sets-v1.15.81", null) != null) {
            prefs.edit().putString("session_sets-v1.15.81", null).apply();
        }

        // There is no null check; Gson returns null for a null string, so an absent key yields
        // null.
        String json =  prefs.getString("session_sets-v1.17.281", null);

        Type listType = new SessionSetListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, listType);
    }

    //PERSON SESSIONS

    public void setPersonSessions(Map<String, List<Session>> sessions) {
        // A null or empty map keeps whatever was stored before.
        if (EmptyUtils.isEmpty(sessions)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(sessions);
        prefs.edit().putString("person-sessions", json).apply();
    }

    public Map<String, List<Session>> getPersonSessions() {
        String json = prefs.getString("person-sessions", null);
        if (json == null) return null;

        Type listType = new SessionListMapType().getType();

        Map<String, List<Session>> map = GsonProvider.createGson().fromJson(json, listType);

        // Hands back a new HashMap, so the caller gets a fresh copy on every call.
        return new HashMap<>(map);
    }

    //PEOPLE

    public void addAttendees(List<Person> people) {
        // Unlike setPeople, this adds to the stored attendees instead of replacing them.
        if (EmptyUtils.isEmpty(people)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        List<Person> list = getAttendees();
        if (list == null) list = new ArrayList<>();

        // Equality comes from Person's equals and hashCode, and going through a set loses order.
        // For example, 2 stored plus 3 new where one equals a stored person saves 4 people.
        Set<Person> set = new HashSet<>(list);
        set.addAll(new HashSet<>(people));

        String json = GsonProvider.createGson().toJson(new ArrayList<>(set));
        prefs.edit().putString("attendee-v3", json).apply();
    }

    public List<Person> getAttendees() {
        String json = prefs.getString("attendee-v3", null);
        // Returns null when no attendees were stored; otherwise a fresh ArrayList.
        if (json == null) return null;
        Type listType = new PersonListType().getType();
        List<Person> list = GsonProvider.createGson().fromJson(json, listType);
        return new ArrayList<>(list);
    }

    public void setPeople(List<Person> people) {
        if (EmptyUtils.isEmpty(people)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        // Replaces the whole stored list under "people", separate from the attendee list.
        String json = GsonProvider.createGson().toJson(people);
        prefs.edit().putString("people", json).apply();
    }

    public List<Person> getPeople() {
        String json = prefs.getString("people", null);
        if (json == null) return null;
        Type listType = new PersonListTypeToken().getType();
        List<Person> list = GsonProvider.createGson().fromJson(json, listType);
        return new ArrayList<>(list);
    }

    public void setAttendeeCategories(List<PeopleCategory> categories) {
        if (EmptyUtils.isEmpty(categories)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(categories);
        prefs.edit().putString("attendee-categories", json).apply();
    }

    public List<PeopleCategory> getAttendeeCategories() {
        String json = prefs.getString("attendee-categories", null);
        if (json == null) return null;
        Type listType = new PeopleCategoryListTypeB().getType();
        return GsonProvider.createGson().fromJson(json, listType);
    }

    public void setCategories(List<PeopleCategory> categories) {
        if (EmptyUtils.isEmpty(categories)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(categories);
        prefs.edit().putString("categories", json).apply();
    }

    public List<PeopleCategory> getCategories() {
        String json = prefs.getString("categories", null);
        if (json == null) return null;
        Type listType = new PeopleCategoryListTypeA().getType();
        return GsonProvider.createGson().fromJson(json, listType);
    }

    /**
     * ATTENDEE returns the attendee categories and SPEAKER returns the general categories, either
     * of which may be null. Any other type returns a new list with attendee categories first, then
     * the others. For example, 2 attendee and 3 speaker categories give 5 entries, and nothing
     * stored gives an empty list, never null.
     */
    public List<PeopleCategory> getCategoriesForPersonType(PeopleRepository2.PersonType personType) {
        List<PeopleCategory> list = new ArrayList<>();
        if (personType == PeopleRepository2.PersonType.ATTENDEE) {
            list = getAttendeeCategories();
        } else if (personType == PeopleRepository2.PersonType.SPEAKER) {
            list = getCategories();
        } else {
            List<PeopleCategory> attendeeCategories = getAttendeeCategories();
            List<PeopleCategory> speakerCategories = getCategories();
            if (!EmptyUtils.isEmpty(attendeeCategories)) list.addAll(attendeeCategories);
            if (!EmptyUtils.isEmpty(speakerCategories)) list.addAll(speakerCategories);
        }

        return list;
    }

    public void setSpeakerWithGroups(HashMap<String, List<SpeakerWithGroup>> map) {
        if (EmptyUtils.isEmpty(map)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(map);
        prefs.edit().putString("speaker_with_groups", json).apply();
    }

    public HashMap<String, List<SpeakerWithGroup>> getSpeakerWithGroups() {
        String json = prefs.getString("speaker_with_groups", null);
        Type listType = new SpeakersByGroupTypeToken().getType();
        // Returns null when nothing was stored, since there is no null check before Gson.
        return GsonProvider.createGson().fromJson(json, listType);
    }

    public HashMap<String, WebUrlResponse> getWebUrlMap() {
        String json = prefs.getString("web-url-map", null);
        if (json == null) {
            // An empty map is returned when the key is absent, so putWebUrl can add to it
            // directly.
            return new HashMap<>();
        }
        Type type = new WebUrlResponseMapTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void putWebUrl(String key, WebUrlResponse response) {
        if (EmptyUtils.isEmpty(response)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        // Reads, modifies and rewrites the whole map. A key that is already present gets its
        // response replaced.
        HashMap<String, WebUrlResponse> map = getWebUrlMap();

        map.put(key, response);
        String json = GsonProvider.createGson().toJson(map);
        prefs.edit().putString("web-url-map", json).apply();
    }

    public AccessToken getAccessToken() {
        String json = prefs.getString("access-token", null);
        // Returns null when absent. It also returns null after setAccessToken(null), which stores
        // the text "null".
        if (json == null) return null;
        return GsonProvider.createGson().fromJson(json, AccessToken.class);
    }

    public void setAccessToken(AccessToken token) {
        // There are no guards here: any token, including null, is written whatever the AppState.
        String json = GsonProvider.createGson().toJson(token);
        prefs.edit().putString("access-token", json).apply();
    }

    public boolean isSponsorLogosDownloaded() {
        return prefs.getBoolean("is-sponsor-logos-downloaded", false);
    }

    public void setSponsorLogosDownloaded(boolean downloaded) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putBoolean("is-sponsor-logos-downloaded", downloaded).apply();
    }

    //Private App

    public PrivateAppResponse getPrivateApp() {
        String json = prefs.getString("private-app", null);
        // There is no null check, so Gson returns null when the key is absent.
        Type type = new PrivateAppResponseType().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setPrivateApp(PrivateAppResponse response) {
        if (EmptyUtils.isEmpty(response)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(response);
        prefs.edit().putString("private-app", json).apply();
    }

    public String getPrivateAppBackgroundImage() {
        return prefs.getString("private-app-background-image", null);
    }

    public void setPrivateAppBackgroundImage(String image) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("private-app-background-image", image).apply();
    }

    public PrivateAppType getPrivateAppType() {
        // The type is stored as its enum ordinal, so reordering PrivateAppType's constants changes
        // what stored values mean. A stored value that matches no ordinal, such as 5 when there
        // are fewer constants, falls back to NONE.
        int value = prefs.getInt("private-app-type", PrivateAppType.NONE.ordinal());

        for (PrivateAppType type : PrivateAppType.values()) {
            if (type.ordinal() == value) {
                return type;
            }
        }

        return PrivateAppType.NONE;
    }

    public void setPrivateAppType(PrivateAppType type) {
        if (EmptyUtils.isEmpty(type)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putInt("private-app-type", type.ordinal()).apply();
    }

    // SPONSORS

    public SponsorsContent getSponsorsContent() {
        String json = prefs.getString("sponsors_content", null);
        // Returns null when absent, because Gson maps a null string to null.
        Type type = new SponsorsContentTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setSponsorsContent(SponsorsContent content) {
        if (EmptyUtils.isEmpty(content)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(content);
        prefs.edit().putString("sponsors_content", json).apply();
    }

    // EXHIBITORS
    public ExhibitorsContent getExhibitorsContent() {
        String json = prefs.getString("exhibitors_content", null);
        Type type = new ExhibitorsContentTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setExhibitorsContent(ExhibitorsContent content) {
        if (EmptyUtils.isEmpty(content)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(content);
        // The substitute text is only used for logging; json itself is what gets stored.
        String output = (json != null) ? json : "null";
        // Logs the full serialized content at debug level on every save.
        Logger.logDebug("JSON", output);
        prefs.edit().putString("exhibitors_content", json).apply();
    }

    public void setExhibitorsContentList(List<CompanyGroup> companies) {
        if (EmptyUtils.isEmpty(companies)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(companies);
        prefs.edit().putString("exhibitors_content-list", json).apply();
    }

    public List<CompanyGroup> getExhibitorsContentList() {
        String json = prefs.getString("exhibitors_content-list", null);
        // Returns null when no company groups were stored.
        Type type = new CompanyGroupListTypeToken().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    // COLOR CONFIG AND MENUS

    public void setColorConfig(EventConfigResponse colorConfig) {
        if (EmptyUtils.isEmpty(colorConfig)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(colorConfig);
        prefs.edit().putString("color_config", json).apply();
    }

    public EventConfigResponse getColorConfig() {
        String json = prefs.getString("color_config", null);
        // There is no null check; an absent key gives null.
        return GsonProvider.createGson().fromJson(json, EventConfigResponse.class);
    }

    public void setAllMenuItems(List<MenusResponse> list) {
        if (EmptyUtils.isEmpty(list)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(list);
        prefs.edit().putString("all_menu_items", json).apply();
    }


    public List<MenusResponse> getAllMenuItems() {
        String json = prefs.getString("all_menu_items", null);
        // Returns null when no menus were stored.
        if (json == null) return null;
        Type listType = new MenusResponseListType().getType();
        return GsonProvider.createGson().fromJson(json, listType);
    }


    public void setMenuItems(List<MenuItem> menuItems) {
        if (EmptyUtils.isEmpty(menuItems)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(menuItems);
        prefs.edit().putString("menu_items", json).apply();
    }


    public void setSubMenus(HashMap<String, List<MenuItem>> maps) {
        if (EmptyUtils.isEmpty(maps)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(maps);
        prefs.edit().putString("sub_menus", json).apply();
    }

    public HashMap<String, List<MenuItem>> getSubMenus() {
        String json = prefs.getString("sub_menus", null);
        Type listType = new MenuItemHashMapType().getType();
        // Returns null when no sub menus were stored.
        return GsonProvider.createGson().fromJson(json, listType);
    }

    public void setVisitedCompanies(List<String> companyIds) {
        if (EmptyUtils.isEmpty(companyIds)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        // Replaces the whole stored list; it does not merge with earlier ids.
        String json = GsonProvider.createGson().toJson(companyIds);
        prefs.edit().putString("visited-companies-list", json).apply();
    }

    public List<String> getVisitedCompanies() {
        String json = prefs.getString("visited-companies-list", null);
        Type type = new StringListTypeToken2().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public HelloConfig getHelloConfig() {
        String json = prefs.getString("hello-config", null);
        if (json != null) {
            return GsonProvider.createGson().fromJson(json, HelloConfig.class);
        } else {
            return null;
        }
    }

    public void setHelloConfig(HelloConfig config) {
        if (EmptyUtils.isEmpty(config)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(config);
        prefs.edit().putString("hello-config", json).apply();
    }

    public List<Hello> getHelloList() {
        String json = prefs.getString("hello-list", null);
        if (json == null) {
            // An absent key gives an empty list, while getHelloConfig returns null in the same
            // case.
            return new ArrayList<Hello>();
        } else {
            Type listType = new HelloListType().getType();
            return GsonProvider.createGson().fromJson(json, listType);
        }
    }

    public void setHelloList(List<Hello> helloList) {
        if (EmptyUtils.isEmpty(helloList)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(helloList);
        prefs.edit().putString("hello-list", json).apply();
    }

    public void clearHelloList() {
        // Removes the key with no AppState check, so getHelloList returns an empty list
        // afterwards.
        prefs.edit().remove("hello-list").apply();
    }



    //FLOOR PLANS

    public void setFloorPlans(List<MapResponse> maps) {
        if (EmptyUtils.isEmpty(maps)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(maps);
        prefs.edit().putString("floor-plans", json).apply();
    }

    public List<MapResponse> getFloorPlans() {
        String json = prefs.getString("floor-plans", null);
        if (json != null) {
            Type type = new MapResponseListType().getType();
            return GsonProvider.createGson().fromJson(json, type);
        }

        // Null here means no floor plans were ever saved.
        return null;
    }

    //LEADS

    public void setLeadsConfig(LeadRetrievalConfig leadsConfig) {
        if (EmptyUtils.isEmpty(leadsConfig)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(leadsConfig);
        prefs.edit().putString("leads-config", json).apply();
    }

    public LeadRetrievalConfig getLeadsConfig() {
        // The config getters below all return null when their key is absent.
        String json = prefs.getString("leads-config", null);
        if (json != null) {
            return GsonProvider.createGson().fromJson(json, LeadRetrievalConfig.class);
        } else {
            return null;
        }
    }

    public void setAgendaConfig(AgendaConfig config) {
        if (EmptyUtils.isEmpty(config)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(config);
        prefs.edit().putString("agenda-config", json).apply();
    }

    public AgendaConfig getAgendaConfig() {
        String json = prefs.getString("agenda-config", null);
        if (json != null) {
            return GsonProvider.createGson().fromJson(json, AgendaConfig.class);
        } else {
            return null;
        }
    }

    public void setCompanyConfig(CompanyConfig config) {
        if (EmptyUtils.isEmpty(config)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(config);
        prefs.edit().putString("company-config", json).apply();

    }

    public CompanyConfig getCompanyConfig() {
        String json = prefs.getString("company-config", null);
        if (json != null) {
            return GsonProvider.createGson().fromJson(json, CompanyConfig.class);
        } else {
            return null;
        }
    }

    public void setPeopleConfig(PeopleConfig config) {
        if (EmptyUtils.isEmpty(config)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        String json = GsonProvider.createGson().toJson(config);
        prefs.edit().putString("people-config", json).apply();
    }


    public PeopleConfig getPeopleConfig() {
        String json = prefs.getString("people-config", null);
        if (json != null) {
            return GsonProvider.createGson().fromJson(json, PeopleConfig.class);
        } else {
            return null;
        }
    }




    //BOOKMARKS

    public void setBookmarks(HashMap<String, BookmarkResponse> bookmarkResponseHashMap) {
        if (EmptyUtils.isEmpty(bookmarkResponseHashMap)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        // A null or empty map is ignored; clearBookmarks is the way to remove them.
        prefs.edit().putString("bookmark", GsonProvider.createGson().toJson(bookmarkResponseHashMap)).apply();
    }

    public HashMap<String, BookmarkResponse> getBookmarks() {
        String json = prefs.getString("bookmark", null);
        Type type = new BookmarkResponseMapType().getType();
        // Returns null when absent or after clearBookmarks.
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void clearBookmarks() {
        prefs.edit().remove("bookmark").apply();
    }



    //RATINGS

    public HashMap<String, RatingResponse> getRatings() {
        String json = prefs.getString("ratings", null);
        // Returns null when no ratings were stored; putRating and addRating start a new map in
        // that case.
        if (json == null) return null;
        Type type = new RatingResponseMapType().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setRatings(HashMap<String, RatingResponse> hashMap) {
        if (EmptyUtils.isEmpty(hashMap)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(hashMap);
        prefs.edit().putString("ratings", json).apply();
    }


    public void setRateSettings(List<RateSettingsResponse> rateSettingsResponses) {
        if (EmptyUtils.isEmpty(rateSettingsResponses)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(rateSettingsResponses);
        prefs.edit().putString("rate-settings", json).apply();
    }

    public List<RateSettingsResponse> getRateSettings() {
        String json = prefs.getString("rate-settings", null);
        Type type = new RateSettingsListType().getType();
        // Returns null when no settings were stored.
        return GsonProvider.createGson().fromJson(json, type);
    }

    /**
     * Loads the map, puts the rating and saves through setRatings, which repeats the guards. An
     * existing rating under the same key is replaced, so putting key "s1" twice leaves one entry
     * holding the second response.
     */
    public void putRating(String key, RatingResponse response) {
        if (EmptyUtils.isEmpty(response)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        HashMap<String, RatingResponse> hashMap = getRatings();
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.put(key, response);
        setRatings(hashMap);
    }

    /**
     * Runs the same steps as putRating, so an existing entry under the key is replaced here too.
     */
    public void addRating(String key, RatingResponse response) {
        if (EmptyUtils.isEmpty(response)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        HashMap<String, RatingResponse> hashMap = getRatings();
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.put(key, response);
        setRatings(hashMap);
    }

    /**
     * Returns null both when no ratings are stored and when the key has no entry.
     */
    public RatingResponse getRating(String key) {
        HashMap<String, RatingResponse> hashMap = getRatings();
        if (hashMap == null) {
            return null;
        }

        if (hashMap.containsKey(key)) {
            return hashMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * Gives the same result as getRating.
     */
    public RatingResponse findRating(String key) {
        HashMap<String, RatingResponse> hashMap = getRatings();
        if (hashMap != null && hashMap.containsKey(key)) {
            return hashMap.get(key);
        }

        return null;
    }

    //FEATURED ITEMS

    public List<FeaturedItem> getFeaturedItems() {
        String json = prefs.getString("featured-items", null);
        Type type = new FeaturedItemListType().getType();
        // Returns null when absent.
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setFeaturedItems(List<FeaturedItem> featuredItems) {
        if (EmptyUtils.isEmpty(featuredItems)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(featuredItems);
        prefs.edit().putString("featured-items", json).apply();
    }

    //PHOTOS

    public List<PhotoPage> getPhotos() {
        String json = prefs.getString("photos-list", null);
        Type type = new ContentItemListTypeToken().getType();
        // Returns null when no photo pages were stored.
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setPhotos(List<PhotoPage> photos) {
        if (EmptyUtils.isEmpty(photos)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(photos);
        prefs.edit().putString("photos-list", json).apply();
    }

    //DRAWER ITEMS

    public List<MenuItem> getProfileDrawerItems() {
        // The key spelling must stay exactly as it is to read data already saved under it.
        String json = prefs.getString("Profil_drawer_items", null);
        Type type  = new MenuItemListType().getType();
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setProfileDrawerItems(List<MenuItem> items) {
        if (EmptyUtils.isEmpty(items)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(items);
        prefs.edit().putString("Profil_drawer_items", json).apply();
    }

    public Map<String, List<MenuItem>> getProfileDrawerResourceSubItems() {
        String json = prefs.getString("Profil_drawer_resource_sub_items", null);
        Type type = new MenuItemMapType().getType();
        // Returns null when nothing was stored.
        return GsonProvider.createGson().fromJson(json, type);
    }

    public void setProfileDrawerResourceSubItems(Map<String, List<MenuItem>> items) {
        if (EmptyUtils.isEmpty(items)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(items);
        prefs.edit().putString("Profil_drawer_resource_sub_items", json).apply();
    }

    //NOTES

    public HashMap<String, Note> getAddNotes() {
        String json = prefs.getString("add-notes", null);
        // Returns null when absent, and also when "null" was stored by setAddNotes(null).
        if (json == null) return null;
        Type type = new AddNotesMapType().getType();

        return GsonProvider.createGson().fromJson(json, type);
    }

    /**
     * There is no empty check: an empty map is stored as "{}", and null as "null", which reads
     * back as null.
     */
    public void setAddNotes(HashMap<String, Note> addNotes) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(addNotes);
        prefs.edit().putString("add-notes", json).apply();
    }

    public Note getAddNote(String key) {
        HashMap<String, Note> hashMap = getAddNotes();
        if (hashMap != null && hashMap.containsKey(key)) {
            return hashMap.get(key);
        } else return null;
    }

    /**
     * Performs a read-modify-write of the whole notes map, replacing any note already stored under
     * the key.
     */
    public void putAddNote(String key, Note note) {
        if (EmptyUtils.isEmpty(note)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        HashMap<String, Note> hashMap = getAddNotes();
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        hashMap.put(key, note);
        setAddNotes(hashMap);
    }

    /**
     * This method has no AppState check of its own, but setAddNotes has one, so the removal is
     * dropped when AppState is empty. When nothing was stored it writes "null", which getAddNotes
     * still reads as null.
     */
    public void removeAddNote(String key) {
        HashMap<String, Note> hashMap = getAddNotes();
        if (hashMap != null) {
            if (hashMap.containsKey(key)) {
                hashMap.remove(key);
            }
        }

        setAddNotes(hashMap);
    }



    //BANNER

    public int getBannerHeight() {
        // Defaults to 0 when unset.
        return prefs.getInt("banner-height", 0);
    }

    /**
     * There are no guards, so the height is written in any AppState.
     */
    public void setBannerHeight(int bannerHeight) { prefs.edit().putInt("banner-height", bannerHeight).apply(); }

    public void setBannerConfig(Banner2 config) {
        if (EmptyUtils.isEmpty(config)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(config);
        prefs.edit().putString("banner-config", json).apply();
    }

    public Banner2 getBannerConfig() {
        String json = prefs.getString("banner-config", null);
        if (json != null) {
            // Returns null when no banner config was stored.
            return GsonProvider.createGson().fromJson(json, Banner2.class);
        } else {
            return null;
        }
    }


    //PASSCODE

    public void setPasscode(String passcode) {
        // An empty passcode is ignored; the getter returns null until one is stored.
        if (EmptyUtils.isEmpty(passcode)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("passcode", passcode).apply();
    }

    public String getPasscode() {
        return prefs.getString("passcode", null);
    }



    public DeviceToken getDeviceToken() {
        String json = prefs.getString("device-token", null);
        // Returns null when absent.
        return GsonProvider.createGson().fromJson(json, DeviceToken.class);
    }

    public void setDeviceToken(DeviceToken deviceToken) {
        if (EmptyUtils.isEmpty(deviceToken)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(deviceToken);
        prefs.edit().putString("device-token", json).apply();
    }

    public String getUserPasscode() {
        return prefs.getString("user-passcode", null);
    }

    public void setUserPasscode(String passcode) {
        if (EmptyUtils.isEmpty(passcode)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("user-passcode", passcode).apply();
    }

    public GetUserPoolConfigResponse getUserPoolConfig() {
        String json = prefs.getString("user-pool-config", null);
        // Returns null when absent or after clearUserSession removes the key.
        return GsonProvider.createGson().fromJson(json, GetUserPoolConfigResponse.class);
    }

    public void setUserPoolConfig(GetUserPoolConfigResponse userPoolConfig) {
        if (EmptyUtils.isEmpty(userPoolConfig)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(userPoolConfig);
        prefs.edit().putString("user-pool-config", json).apply();
    }

    public CognitoUserSession getCognitoSession() {
        String json = prefs.getString("cognito-auth", null);
        // Returns null when absent or after clearUserSession removes the key.
        return GsonProvider.createGson().fromJson(json, CognitoUserSession.class);
    }

    public void setCognitoSession(CognitoUserSession cognitoSession) {
        if (EmptyUtils.isEmpty(cognitoSession)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        String json = GsonProvider.createGson().toJson(cognitoSession);
        prefs.edit().putString("cognito-auth", json).apply();
    }

    public void setValidatedUserId(String validatedUserId) {
        // Empty ids are ignored.
        if (EmptyUtils.isEmpty(validatedUserId)) return;
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("validated-user-id", validatedUserId).apply();
    }

    public void setVersionName(String versionName) {
        // There is no AppState check here; getAppVersion reads this key.
        prefs.edit().putString("version-name", versionName).apply();
    }

    /**
     * A non-zero "version-code" is converted once and then removed. For example, a stored 42
     * returns "1.17.42", and later calls fall through to "version-name", or "0" if that was never
     * set, because the converted string is not saved.
     */
    public String getAppVersion() {
        if (prefs.contains("version-code")) {
            // The default 0 makes a stored zero behave like no code at all.
            int versionCode = prefs.getInt("version-code", 0);
            if (versionCode != 0) {
                prefs.edit().remove("version-code").apply();
                return "1.17." + versionCode;
            } else {
                return prefs.getString("version-name", "0");
            }
        }

        return prefs.getString("version-name", "0");
    }

    public void setEventId(String eventId) {
        // There is no AppState check, so the event id is saved in any state; getEventId returns
        // null until then.
        prefs.edit().putString("event-id", eventId).apply();
    }

    public void setResourceName(String resourceName) {
        prefs.edit().putString("resource-name", resourceName).apply();
    }

    public String getResourceName() {
        return prefs.getString("resource-name", null);
    }

    public void setEventPublished(boolean value) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;

        prefs.edit().putBoolean("event-published-status", value).apply();
    }

    public boolean isEventPublished() {
        // Defaults to false until setEventPublished stores a value.
        return prefs.getBoolean("event-published-status", false);
    }

    public void setAnalyticsId(String googleAnalyticsId) {
        if (EmptyUtils.isEmpty(AppState.getInstance().getCurrent())) return;
        prefs.edit().putString("analytics-id", googleAnalyticsId).apply();
    }

    /**
     * Removes every key in the default preferences file, not only the ones written here. The
     * in-memory lastUpdatedMap and the user field are left unchanged.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
        // With no listener ever registered, the list is still null and the method ends after
        // clearing.
        if (listeners == null) return;
        // Listeners are called in registration order on the calling thread, after the clear has
        // been applied to the in-memory preferences.
        for (ClearListener clearListener : listeners) {
            clearListener.onClear();
        }
    }

    /**
     * The list is static and only ever grows, so listeners registered on any instance are kept
     * across reinitialization for the life of the process.
     */
    private static List<ClearListener> listeners;
    public void addClearListener(ClearListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        boolean found = false;
        // Compares by identity, so two distinct but equal listener objects are both added. The
        // loop keeps running after a match.
        for (ClearListener listener1 : listeners) {
            if (listener1 == listener) {
                found = true;
            }
        }

        if (!found) {
            listeners.add(listener);
        }
    }

    /**
     * Called by clearAll once the whole preferences store has been cleared.
     */
    public interface ClearListener {
        void onClear();
    }

}
