/*
 * The remote side of rating storage: each send method posts a RatingBody for an id and answers
 * later through a listener type from RatingSessionRepository. attach gives the implementation an
 * AppComponent to take its dependencies from.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.RatingBody;

public interface RatingRemoteSource {

    void attach(AppComponent appComponent);

    /**
     * Each send method reports its result only through its callback; a network failure reports
     * null.
     */
    void sendSpeakerRating(String eventId, RatingBody ratingBody, RatingSessionRepository.OnSpeakerRated callback);
    void sendSessionRating(String eventId, RatingBody ratingBody, RatingSessionRepository.OnSessionRated callback);
    void sendPersonRating(String personId, RatingBody ratingBody, RatingSessionRepository.OnPersonRated callback);
    void sendRating(String deviceId, RatingBody ratingBody, RatingSessionRepository.OnResponseReceived callback);
}
