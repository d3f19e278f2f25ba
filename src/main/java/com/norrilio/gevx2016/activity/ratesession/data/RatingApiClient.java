/*
 * Sends rating bodies to the server through the injected EventApi, turning each request into an
 * asynchronous Retrofit call whose result reaches a RatingSessionRepository listener through a
 * small adapter callback. The constructor fills the service fields from the AppComponent, and
 * attach repeats that injection, so sending must come after one of them has run. Speaker and
 * session ratings go to event-level endpoints, while person and device ratings both go to
 * updateRating under the id passed in.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.RatingBody;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

public class RatingApiClient implements RatingRemoteSource {

    // filled in by RatingApiClientMembersInjector
    EventApi service;

    JobScheduler jobScheduler;

    Bus eventBus;

    public RatingApiClient(AppComponent appComponent) {
        appComponent.injectRatingApiClient(this);
    }


    @Override
    public void attach(AppComponent appComponent) {
        appComponent.injectRatingApiClient(this);
    }


    @Override
    public void sendSpeakerRating(String eventId, RatingBody ratingReq,
                           RatingSessionRepository.OnSpeakerRated callback) {

        // enqueue returns at once; the adapter later calls the listener with the body, or with
        // null on failure.
        service.postEventRatingAlt(eventId, ratingReq)
                .enqueue(new SpeakerRatingCallback(this, callback));
    }



    @Override
    public void sendSessionRating(String eventId, RatingBody ratingReq,
                           RatingSessionRepository.OnSessionRated callback) {

        service.postEventRating(eventId, ratingReq).enqueue(new SessionRatingCallback(this, callback));
    }

    @Override
    public void sendPersonRating(String personId, RatingBody ratingReq,
                                                         final RatingSessionRepository.OnPersonRated cb) {

        service.updateRating(personId, ratingReq)
                .enqueue(new PersonRatingCallback(this, cb));

    }

    @Override
    public void sendRating(String deviceRatingId, RatingBody ratingReq,
                         RatingSessionRepository.OnResponseReceived callback) {
        service.updateRating(deviceRatingId, ratingReq).enqueue(new ResponseCallback(this, callback));

    }

}
