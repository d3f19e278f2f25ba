/*
 * Handles hellos loaded from the network: it filters them for the signed-in user, replaces both
 * repository caches and clears the stale flag. It then has remote refresh and save the same list,
 * and reports the list, or onEmpty when none remain, to the caller.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.job.NetworkException;

import java.util.ArrayList;
import java.util.List;

class NetworkListCallback implements HelloRepository.ListCallback<List<Hello>> {
  final HelloRepositoryImpl repository;
  final HelloRepository.ListCallback callback;
  NetworkListCallback(final HelloRepositoryImpl repository, final HelloRepository.ListCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public void onSuccess(List<Hello> items) {
    // When logged out, the result is dropped and the caller gets no callback.
    if (!repository.session.isLoggedIn()) {
      return;
    }
    final List<Hello> filteredList = InvitationFilter.filterHellos(repository.session.getUser().getId(),
            HelloStatus.NONE,
            new ArrayList<>(items), repository.people);
    repository.replaceCache(filteredList, false);
    repository.notifyChanged(filteredList);
    if (!filteredList.isEmpty()) {
      callback.onSuccess(filteredList);
    } else {
      callback.onEmpty();
    }
  }
  @Override public void onEmpty() {
    callback.onEmpty();
  }
  @Override public void onError(final Exception error) {
    // The caught error is not passed on; the caller gets a new NetworkException(503) instead.
    callback.onError(new NetworkException(503));
  }
}
