/*
 * Adapts a Retrofit callback for a person rating to OnPersonRated, so the caller gets exactly one
 * onRatingReceived call per request: the parsed body on a response, null on a network failure.
 */
package com.norrilio.gevx2016.activity.ratesession.data;

import com.norrilio.gevx2016.engine.api.model.RatingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PersonRatingCallback implements Callback<RatingResponse> {
  final RatingApiClient owner;
  final RatingSessionRepository.OnPersonRated callback;

  PersonRatingCallback(RatingApiClient owner, RatingSessionRepository.OnPersonRated callback) {
    this.owner = owner;
    this.callback = callback;
  }

    @Override
    public void onResponse(Call<RatingResponse> call, Response<RatingResponse> response) {
        // Retrofit gives a null body for non-2xx replies, so an HTTP error also reaches the
        // callback as null.
        callback.onRatingReceived(response.body());
    }

    @Override
    public void onFailure(Call<RatingResponse> call, Throwable t) {
        // failures are reported as a missing body
        callback.onRatingReceived(null);
    }
}
