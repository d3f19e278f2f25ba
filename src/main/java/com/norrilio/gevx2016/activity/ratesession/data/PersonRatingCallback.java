package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import l.c_2;
import l.e_2;
import l.y;

/**
 * Bridges an HTTP call result to OnPersonRated; the owner field is stored but not read here.
 */
class PersonRatingCallback implements e_2<RatingResponse> {
  final RatingApiClient owner;
  final RatingSessionRepository.OnPersonRated callback;

  PersonRatingCallback(RatingApiClient owner, RatingSessionRepository.OnPersonRated callback) {
    this.owner = owner;
    this.callback = callback;
  }

    @Override
    public void a(c_2<RatingResponse> call, y<RatingResponse> response) {
        // The body is forwarded unchecked and may be null when the response carries none.
        callback.onRatingReceived(response.a());
    }

    @Override
    public void a(c_2<RatingResponse> call, Throwable t) {
        // failures are ignored

    }
}
