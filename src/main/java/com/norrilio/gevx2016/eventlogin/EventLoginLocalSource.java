/*
 * Persists the login response and the private app type through the shared AppPreferences instance,
 * and reads the app type back from it. Each call fetches that instance through requireInstance
 * instead of holding it in a field.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public class EventLoginLocalSource implements EventLoginContract {

  @Override
  public void saveEventLoginResponse(EventLoginResponse response) {
    AppPreferences.requireInstance().setEventLoginResponse(response);
  }

  @Override
  public void savePrivateAppType(PrivateAppType type) {
    AppPreferences.requireInstance().setPrivateAppType(type);
  }

  @Override
  public PrivateAppType getPrivateAppType() {
    return AppPreferences.requireInstance().getPrivateAppType();
  }

  @Override
  public void login(String key, EventLoginCallback<EventLoginResponse> callback) {

  }
}
