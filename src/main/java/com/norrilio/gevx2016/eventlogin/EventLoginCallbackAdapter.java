/*
 * Sits between the remote login and the caller's callback, and holds the repository that a
 * successful result is persisted into.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;

// Stores a successful login locally before passing it on to the caller
class EventLoginCallbackAdapter implements EventLoginContract.EventLoginCallback<EventLoginResponse> {

  final EventLoginRepository repository;
  final EventLoginContract.EventLoginCallback callback;

  EventLoginCallbackAdapter(EventLoginRepository repository, EventLoginContract.EventLoginCallback callback) {
    this.repository = repository;
    this.callback = callback;
  }

  /**
   * Both saves run before the caller is notified, so the caller's onSuccess can already read the
   * stored private app type.
   */
  @Override
  public void onSuccess(EventLoginResponse result) {
    repository.saveEventLoginResponse(result);
    repository.savePrivateAppType(result.getPrivateAppType());
    callback.onSuccess(result);
  }

  /**
   * Failures are forwarded unchanged and nothing is stored.
   */
  @Override
  public void onError(String title, String description) {
    callback.onError(title, description);
  }
}
