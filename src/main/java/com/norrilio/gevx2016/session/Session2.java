/*
 * Contract for the signed-in session: the cached user, person, access token, account id and a
 * readiness flag, with setters, logout and checks for login and the Cognito session.
 * SessionManager implements it.
 */
package com.norrilio.gevx2016.session;

import com.norrilio.gevx2016.engine.api.model.AccessToken;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;

public interface Session2 {

    void setAccessToken(AccessToken token);

    void setPerson(Person person);

    void setUser(User user);

    void recordEvent(String event);

    void setReady(boolean ready);

    boolean hasCognitoSession();

    boolean isLoggedIn();

    /**
     * Compares the given id with the current user's id.
     */
    boolean isCurrentUser(String uid);

    String getTicketNames();

    AccessToken getAccessToken();

    Person getPerson();

    String getRegId();

    User getUser();

    boolean isReady();

    void logout();

    /**
     * Loads the signed-in user again; the result is posted tagged with requestId.
     */
    void refreshUser(String requestId);

    String getAccountId();
}
