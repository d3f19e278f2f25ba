/*
 * Injects the four @Inject fields of a SpeakerCategoryJob from matching providers, in the order
 * api, eventBus, sessionCache, dataStore. The static create method only wraps the constructor.
 * injectMembers throws a NullPointerException for a null job before calling any provider.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.api.EventApi;

import javax.inject.Provider;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

public final class SpeakerCategoryJobMembersInjector implements MembersInjector<SpeakerCategoryJob> {
  /**
   * The providers themselves are kept, and each one is queried again on every injectMembers call
   * rather than resolved once at construction.
   */
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<DataManager> sessionCacheProvider;

  private final Provider<AppPreferences> dataStoreProvider;

  public SpeakerCategoryJobMembersInjector(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider, Provider<DataManager> sessionCacheProvider,
      Provider<AppPreferences> dataStoreProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<SpeakerCategoryJob> create(Provider<EventApi> apiProvider,
      Provider<Bus> eventBusProvider, Provider<DataManager> sessionCacheProvider,
      Provider<AppPreferences> dataStoreProvider) {
    return new SpeakerCategoryJobMembersInjector(apiProvider, eventBusProvider, sessionCacheProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(SpeakerCategoryJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.sessionCache = sessionCacheProvider.get();
    // onRun needs dataStore to store categories, and both onRun and onCancel need eventBus.
    instance.dataStore = dataStoreProvider.get();
  }
}
