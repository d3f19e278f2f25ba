package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import l.c_2;
import l.e_2;
import l.y;

/**
 * Bridges an HTTP call result to OnSessionRated; the owner field is kept but never read here.
 */
class SessionRatingCallback implements e_2<RatingResponse> {
  final RatingApiClient owner;
  final RatingSessionRepository.OnSessionRated callback;

  SessionRatingCallback(RatingApiClient owner, RatingSessionRepository.OnSessionRated callback) {
    this.owner = owner;
    this.callback = callback;
  }

    @Override
    public void a(c_2<RatingResponse> call, y<RatingResponse> response) {
        // The response body is forwarded as returned, so the callback may receive null when the
        // body is empty.
        callback.onRatingReceived(response.a());
    }

    @Override
    public void a(c_2<RatingResponse> call, Throwable t) {

    }
}
