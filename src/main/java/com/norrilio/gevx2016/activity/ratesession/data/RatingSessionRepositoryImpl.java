/*
 * Combines rating data kept locally in AppPreferences with submission through a
 * RatingRemoteSource. Getters and saves go straight to the store; the submit methods forward to
 * the remote source, with session and speaker ratings keyed by the event id from ConfigProvider
 * and person or device ratings by the id the caller passes. The constructor attaches the remote
 * source to the component before any submit call can be made.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

public class RatingSessionRepositoryImpl implements RatingSessionRepository {

    private ConfigProvider appConfig;
    private SessionRepository agenda;
    private RatingRemoteSource remoteSource;
    private AppPreferences store;

    public RatingSessionRepositoryImpl(AppComponent appComponent,
                                       ConfigProvider config,
                                       RatingRemoteSource ratingSessionRemoteSource,
                                       SessionRepository agendaRepository,
                                       AppPreferences appPrefs) {
        this.appConfig = config;
        this.agenda = agendaRepository;
        this.store = appPrefs;
        // checkNotNull throws a NullPointerException for a null remote source, so construction
        // stops before attach is reached.
        this.remoteSource = $Gson$Preconditions.checkNotNull(ratingSessionRemoteSource);

        this.remoteSource.attach(appComponent);
    }

    @Override
    public RateSettingsResponse getSession() {
        // Returns the first stored setting whose object type equals "session" ignoring case, e.g.
        // types [Speaker, SESSION] return the second; a null or empty list, or no match, gives
        // null.
        List<RateSettingsResponse> sessions = getSessions();

        if (sessions != null && !sessions.isEmpty()) {
            for (RateSettingsResponse session : sessions)
                if (session.getObjectType().equalsIgnoreCase("session"))
                    return session;
        }

        return null;
    }

    @Override
    public RateSettingsResponse getSpeaker() {

        // Same search as getSession, for the object type "speaker".
        List<RateSettingsResponse> sessions = getSessions();

        if (sessions != null && !sessions.isEmpty()) {
            for (RateSettingsResponse session : sessions)
                if (session.getObjectType().equalsIgnoreCase("speaker"))
                    return session;
        }

        return null;
    }

    public List<RateSettingsResponse> getSessions() {
        return store.getRateSettings();
    }

    @Override
    public void saveSessionRating(String sessionId, RatingResponse ratingResponse) {
        // Session ratings are written with putRating and read with findRating, while speaker
        // ratings use addRating and getRating.
        store.putRating(sessionId, ratingResponse);
    }

    @Override
    public void saveSpeakerRating( String sessionId, RatingResponse ratingResponse) {
        store.addRating(sessionId, ratingResponse);
    }

    @Override
    public RatingResponse getSessionRating(String sessionid) {
        return store.findRating(sessionid);
    }

    @Override
    public RatingResponse getSpeakerRating(String speakerId) {
        return store.getRating(speakerId);
    }

    @Override
    public void submitSessionRating(RatingBody ratingBody, OnSessionRated callback) {
        // The event id is read from the config on every call, not supplied by the caller.
        remoteSource.sendSessionRating(appConfig.getEventId(), ratingBody, callback);
    }

    @Override
    public void submitSpeakerRating(RatingBody ratingBody, OnSpeakerRated callback) {
        remoteSource.sendSpeakerRating(appConfig.getEventId(), ratingBody, callback);
    }

    @Override
    public  void submitPersonRating(String personRatingId, RatingBody ratingReq,
                                                  OnPersonRated whenReceived) {
        remoteSource.sendPersonRating(personRatingId, ratingReq, whenReceived);
    }


    @Override
    public void submitRating(String deviceId, RatingBody ratingBody, OnResponseReceived callback) {
        remoteSource.sendRating(deviceId, ratingBody, callback);
    }
}
