/*
 * Adapts a Retrofit callback for a session rating to OnSessionRated, so the listener is called
 * exactly once per request: with the parsed body on a response, or with null on a network failure.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SessionRatingCallback implements Callback<RatingResponse> {
  final RatingApiClient owner;
  final RatingSessionRepository.OnSessionRated callback;

  SessionRatingCallback(RatingApiClient owner, RatingSessionRepository.OnSessionRated callback) {
    this.owner = owner;
    this.callback = callback;
  }

    @Override
    public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
        // For a non-2xx reply Retrofit's body() is null, so an HTTP error also arrives as null.
        callback.onRatingReceived(response.body());
    }

    @Override
    public void onFailure(Call<RatingResponse> call, Throwable t) {
        // failures are reported as a missing body
        callback.onRatingReceived(null);
    }
}
