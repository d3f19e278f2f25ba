/*
 * Runs the remote side of event login. Each login gets a random request id, its callback is parked
 * in a map, and the key and id are sent to the job scheduler. Replies arrive as
 * EventLoginResponseWrapper events on the Otto bus. Each reply is matched back by request id,
 * dispatched once to success or error, and its map entry is then removed.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.EventLoginResponseWrapper;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;
import com.norrilio.gevx2016.support.Logger;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.UUID;

public class EventLoginPresenter implements EventLoginContract {

  /**
   * Injection must come first, because eventBus is null until the component fills it. The
   * pendingCallbacks initialiser has already run at this point, even though it is declared below.
   */
  public EventLoginPresenter(AppComponent component) {
    component.injectEventLoginPresenter(this);
    eventBus.register(this);
  }

  // Callbacks waiting for a response, keyed by request id
  HashMap<String, EventLoginCallback<EventLoginResponse>> pendingCallbacks = new HashMap<>();

  /**
   * Package-private so that the members injector can assign it; it is set by injection, not by the
   * constructor.
   */
  JobScheduler api;

  Bus eventBus;

  @Override
  public void login(String key, EventLoginCallback<EventLoginResponse> callback) {
    // A fresh UUID per call keeps concurrent logins apart, because a reply is matched only by this
    // id.
    final String requestId = UUID.randomUUID().toString();
    if (!pendingCallbacks.containsKey(requestId)) {
      pendingCallbacks.put(requestId, callback);
    }
    Logger.logDebug("requestEventLogin:", requestId);
    // The key and id are sent together. The reply must carry the same id back, or the callback is
    // never called.
    api.sendMessage(key, requestId);
  }

  @Subscribe
  public void onEventLoginResponseRecieved(EventLoginResponseWrapper event) {
    // Replies with an unknown id, including a repeat of one already handled, are ignored.
    if (!pendingCallbacks.containsKey(event.getRequestId())) {
      return;
    }
    EventLoginCallback<EventLoginResponse> eventLoginCallback = pendingCallbacks.get(event.getRequestId());
    // Any status other than SUCCESS is reported through onError, with the wrapper's error title
    // and error text.
    if (event.getResponseStatus() == JobStatus.SUCCESS) {
      eventLoginCallback.onSuccess(event.getEventLoginResponse());
    } else
      eventLoginCallback.onError(event.getErrorTitle(), event.getError());
    // Removing the entry after dispatch means each callback fires at most once.
    pendingCallbacks.remove(event.getRequestId());
  }

  @Override
  public void saveEventLoginResponse(EventLoginResponse eventDetail) {

  }

  @Override
  public void savePrivateAppType(PrivateAppType type) {

  }

  @Override
  public PrivateAppType getPrivateAppType() {
    return null;
  }
}
