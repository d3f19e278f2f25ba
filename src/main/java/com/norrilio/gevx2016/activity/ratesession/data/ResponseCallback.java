package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import l.c_2;
import l.e_2;
import l.y;

/**
 * Bridges an HTTP call result to OnResponseReceived for device ratings; the owner field is unused
 * here.
 */
class ResponseCallback implements e_2<RatingResponse> {
  final RatingApiClient owner;
  final RatingSessionRepository.OnResponseReceived callback;

  ResponseCallback(RatingApiClient owner, RatingSessionRepository.OnResponseReceived callback) {
    this.owner = owner;
    this.callback = callback;
  }

    @Override
    public void a(c_2<RatingResponse> call, y<RatingResponse> response) {
        // The callback receives the raw body, which may be null.
        callback.onRatingReceived(response.a());
    }

    @Override
    public void a(c_2<RatingResponse> call, Throwable t) {

    }
}
