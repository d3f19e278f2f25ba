package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RateSettingsResponse;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;

/**
 * Responsible for handling rating session data.
 * Rate settings and ratings are kept locally, ratings are submitted to the remote source.
 */
public interface RatingSessionRepository {

    /**
     * Returns the first stored rate setting whose object type is "session", or null when none is
     * stored.
     */
    RateSettingsResponse  getSession();

    RatingResponse getSessionRating(String sessionid);


    RateSettingsResponse getSpeaker();


    /**
     * Looked up in the local store only; no remote call is made.
     */
    RatingResponse getSpeakerRating(String speakerId);


    /**
     * Stored locally with no remote submission; the local store keys the rating by session id.
     */
    void saveSessionRating(String sessionId, RatingResponse ratingResponse);

    void saveSpeakerRating(String s, RatingResponse ratingResponse);


    interface OnSpeakerRated{
        void onRatingReceived(RatingResponse ratingResponse);
    }

    interface OnSessionRated {
        void onRatingReceived(RatingResponse eventRatingResponse);
    }

    /**
     * Callback for a submitted person rating
     */
    interface OnPersonRated {
        void onRatingReceived(RatingResponse deviceRatingResponse);
    }

    interface OnResponseReceived {
        void onRatingReceived(RatingResponse deviceRatingResponse);
    }


    /**
     * The result arrives asynchronously through the callback, which receives null on a network
     * failure.
     */
    void submitSpeakerRating(RatingBody ratingBody, RatingSessionRepository.OnSpeakerRated callback);

    void submitSessionRating(RatingBody ratingBody, RatingSessionRepository.OnSessionRated callback);
    /**
     * Posts a rating for a person
     */
    void submitPersonRating(String personId, RatingBody ratingBody, OnPersonRated cb);

    /**
     * Sent to the same remote update endpoint as submitPersonRating.
     */
    void submitRating(String deviceId, RatingBody ratingReq, OnResponseReceived cb);
}
