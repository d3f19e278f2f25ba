/*
 * Combines a remote login source with local storage. login goes to the remote source with the
 * caller's callback wrapped in EventLoginCallbackAdapter, which saves through this repository on
 * success. Every save and read is delegated to the local source.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.engine.api.model.EventLoginResponse;
import com.norrilio.gevx2016.privacy.model.PrivateAppType;

public class EventLoginRepository implements EventLoginContract {

  private EventLoginContract remoteSource;
  private EventLoginContract localSource;

  /**
   * The arguments come in the order local, then remote. The local one must be an
   * EventLoginLocalSource, although it is stored as the contract type.
   */
  public EventLoginRepository(EventLoginLocalSource localSource, EventLoginContract remoteSource) {
    this.remoteSource = remoteSource;
    this.localSource = localSource;
  }

  @Override
  public void login(String key, EventLoginCallback<EventLoginResponse> callback) {
    // Passing this repository, rather than the local source, routes the adapter's saves through
    // the delegating methods below.
    remoteSource.login(key, new EventLoginCallbackAdapter(this, callback));
  }

  @Override
  public void saveEventLoginResponse(EventLoginResponse eventDetail) {
    localSource.saveEventLoginResponse(eventDetail);
  }

  @Override
  public void savePrivateAppType(PrivateAppType type) {
    localSource.savePrivateAppType(type);
  }

  @Override
  public PrivateAppType getPrivateAppType() {
    return localSource.getPrivateAppType();
  }

}
