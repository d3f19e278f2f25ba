/*
 * Handles hellos loaded from the local source: it filters them for the signed-in user, refills the
 * repository caches if anything remains and hands that list to the caller. It then starts a
 * network sync, which also runs when the source reports empty.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.hello.model.Hello;

import java.util.ArrayList;
import java.util.List;

class CachedListCallback implements HelloRepository.ListCallback<List<Hello>> {
  final HelloRepositoryImpl repository;
  final HelloRepository.ListCallback callback;
  final String key;
  CachedListCallback(HelloRepositoryImpl repository, HelloRepository.ListCallback callback, String key) {
    this.repository = repository;
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void onError(Exception error) {

  }

  @Override
  public void onSuccess(List<Hello> items) {
    // A logged-out session drops the result, so the caller gets no callback and no sync starts.
    if (!repository.session.isLoggedIn()) {
      return;
    }
    final List<Hello> filteredList = InvitationFilter.filterHellos(repository.session.getUser().getId(),
            HelloStatus.NONE,
            new ArrayList<>(items), repository.people);
    if (!ValidationUtils.isEmpty(filteredList)) {
      // The cache is refilled but left marked stale, so the next loadHellos goes back to the
      // source.
      repository.replaceCache(filteredList, true);
      callback.onSuccess(filteredList);
      repository.syncHellos(key, callback);
    } else {
      repository.syncHellos(key, callback);
    }
  }

  @Override public void onEmpty() {
    repository.syncHellos(key, callback);
  }
}
