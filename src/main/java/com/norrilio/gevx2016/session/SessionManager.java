/*
 * Caches the session state (user, person, access token, account id, Cognito session, registration
 * id and ticket names) in fields and fills several of them from AppPreferences on first read.
 * setUser and logout write back through Runnables run inline on the caller's thread, while the
 * access token is written on the disk IO executor. The constructor registers a ResetCallback, so
 * clearing the preferences empties every cached field through clearSession. Several getters check
 * the user field rather than calling getUser, so they report nothing until the user has been
 * loaded or set.
 */
package com.norrilio.gevx2016.session;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.TicketType;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.privacy.model.PrivateAppResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.List;
import java.util.UUID;

/**
 * Holds the signed-in user's session data, loaded lazily from {@code AppPreferences}
 */
public class SessionManager implements Session2 {
    private CognitoUserSession cognitoSession;
    private AccessToken accessToken;
    private String accountId;
    /**
     * isReady reports this flag only while a user is cached and false otherwise.
     */
    private boolean ready = false;
    private User user;
    private Person person = null;
    private UIConfigManager config;
    AppPreferences source;
    private JobScheduler analytics;
    private ExecutorProvider executor;
    private PeopleRepository2 personRepository;
    /**
     * Both come from the last setPerson call; logout and clearSession reset them to null.
     */
    private String regId, ticketNames;

    public SessionManager(UIConfigManager config,
                          AppPreferences source,
                          JobScheduler analytics,
                          ExecutorProvider executor,
                          PeopleRepository2 personRepository) {
        this.config = config;
        this.source = source;
        this.analytics = analytics;
        this.executor = executor;
        this.personRepository = personRepository;
        // ResetCallback calls clearSession when the preferences are cleared.
        source.addClearListener(new ResetCallback(this));
    }

    private boolean isProfileModuleEnabled() {
        return this.config.getEventConfig() != null && this.config.getEventConfig().isProfileModule();
    }

    public boolean isLoggedIn() {
        PrivateAppResponse privateAppResponse = source.getPrivateApp();
        // Sign-in counts as configured only for an enabled private app of LOGIN type.
        boolean isSignInConfigured = privateAppResponse != null &&
                privateAppResponse.isEnabled() &&
                privateAppResponse.getPrivateAppType() == PrivateAppType.LOGIN;
        // getUser may load the user from preferences here, so this check can trigger the first
        // load.
        return getUser() != null && (isProfileModuleEnabled() || isSignInConfigured);
    }

    @Override
    public String getTicketNames() {
        // Checks the field, not getUser, so it returns null until the user has been loaded or set.
        if (this.user == null) {
            return null;
        }

        return ticketNames;
    }

    public AccessToken getAccessToken() {
        if (accessToken == null) {
            // When preferences return null, the field stays null and later calls ask the
            // preferences again.
            accessToken = source.getAccessToken();
        }
        return accessToken;
    }

    public Person getPerson() {
        if (this.user == null) {
            return null;
        }
        if (person == null) {
            // Loads the person by the cached user's id; setPerson then derives regId and the
            // ticket names.
            setPerson(personRepository.getPerson(user.getId()));
        }
        return person;
    }

    public String getRegId() {
        if (this.user == null) {
            return null;
        }
        return regId;
    }

    public User getUser() {
        if (user != null) {
            return user;
        }
        this.user = source.getUser();
        if (this.user != null) {
            // Analytics is notified only when the user is loaded from preferences; a cached user
            // returns above without it.
            analytics.submitFirst(UUID.randomUUID().toString(), this.user.getId());
        }

        return user;
    }

    public boolean isReady() {
        if (this.user == null) {
            return false;
        }
        return ready;
    }

    @Override
    public void logout() {
        // Every cached field except accessToken is reset here; clearSession resets accessToken
        // too.
        this.user = null;
        this.accountId = null;
        this.cognitoSession = null;
        this.person = null;
        this.regId = null;
        this.ticketNames = null;
        this.ready = false;
        LogoutTask task = new LogoutTask(this);
        // The stored session is cleared at once, so that no later getUser() reloads the old user.
        task.run();
    }

    @Override
    public void refreshUser(String requestId) {
        // Hands requestId to analytics.scheduleDelete; no user is loaded here.
        analytics.scheduleDelete(requestId);
    }

    public String getAccountId() {
        if (accountId == null) {
            // When preferences return null, the field stays null and later calls ask the
            // preferences again.
            accountId = source.getAwsEmailId();
        }
        return accountId;
    }

    /**
     * Called from ResetCallback; it writes nothing to preferences.
     */
    public void clearSession() {
        this.user = null;
        this.accountId = null;
        this.cognitoSession = null;
        this.accessToken = null;
        this.person = null;
        this.regId = null;
        this.ticketNames = null;
        this.ready = false;
    }

    public CognitoUserSession getCognitoSession() {
        if (cognitoSession != null) {
            return cognitoSession;
        }
        // A null result is not cached, so each later call reads the preferences again.
        cognitoSession = source.getCognitoSession();
        return cognitoSession;
    }

    public boolean hasCognitoSession() {
        return getCognitoSession() != null;
    }

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void setPerson(Person person) {
        this.person = person;
        // Dereferences person, so callers pass a non-null Person.
        regId = person.regId;
        updateTicketNames(person.getTicketTypes());
    }

    public boolean isCurrentUser(String userId) {
        if (userId == null) {
            return false;
        }

        if (user == null) {
            return false;
        }

        // Case-insensitive, so ids that differ only in case match; the user is not loaded from
        // preferences here.
        return user.getId().equalsIgnoreCase(userId);
    }

    public void setUser(User appUser) {
        if (appUser != null) {
            // Analytics goes first, then the field, then the stored copy; a null user is passed to
            // the preferences as null.
            analytics.submitFirst(UUID.randomUUID().toString(), appUser.getId());
        }
        this.user = appUser;
        UserUpdateTask task = new UserUpdateTask(this, user);
        // Stored at once, so that a logout that follows clears it and nothing stores it after.
        task.run();
    }

    public void recordEvent(String event) {
        if (this.user != null) {
            // Events are passed on only while a user is cached in the field.
            analytics.scheduleDelete(event);
        }
    }

    public void setAccessToken(AccessToken token) {
        this.accessToken = token;
        // The field changes at once, while the write to preferences runs later on the disk IO
        // executor.
        TokenUpdateTask task = new TokenUpdateTask(this, accessToken);
        executor.diskIoExecutor().execute(task);
    }

    private void updateTicketNames(List<String> ticketTypeIds) {
        // Reset first, so a person with no matching ticket types leaves null rather than the
        // previous names.
        ticketNames = null;
        List<TicketType> ticketTypes = source.getTicketTypes();
        if (ValidationUtils.isEmpty(ticketTypes) ||
                ValidationUtils.isEmpty(ticketTypeIds)) {
            return;
        }

        // Names follow the order of the stored ticket types, not of the ids: with stored types
        // a=VIP, b=Day, c=Staff and ids [c, a], the result is "VIP, Staff".
        for (TicketType type : ticketTypes) {
            if (!ticketTypeIds.contains(type.id)) {
                continue;
            }
            if (ticketNames == null) {
                ticketNames = type.name;
            } else {
                ticketNames = String.format("%s, %s",
                        ticketNames,
                        type.name);
            }
        }

    }
}
