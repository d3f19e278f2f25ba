/*
 * Declares one shape shared by the presenter, the local source and the repository: an asynchronous
 * login that reports through a callback, plus saving and reading the login response and the
 * private app type. The callback receives either a result or an error title and message.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public interface EventLoginContract {

  interface EventLoginCallback<T> {
    void onSuccess(T result);

    void onError(String title, String message);
  }

  void login(String key, EventLoginCallback<EventLoginResponse> callback);

  void saveEventLoginResponse(EventLoginResponse eventDetail);

  void savePrivateAppType(PrivateAppType type);

  PrivateAppType getPrivateAppType();
}
