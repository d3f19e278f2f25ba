/*
 * Dagger members injector for FloorPlanGetJob. Each injectMembers call reads one value from each
 * of three providers and writes it into the job's package-private transient fields: api, bus and
 * mapCache. A null job throws NullPointerException before any provider is asked. The static create
 * method only wraps the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FloorPlanGetJobMembersInjector implements MembersInjector<FloorPlanGetJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<Bus> busProvider;

  /**
   * Its AppPreferences value is written into the job's mapCache field.
   */
  private final Provider<AppPreferences> cacheProvider;

  public FloorPlanGetJobMembersInjector(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AppPreferences> cacheProvider) {
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<FloorPlanGetJob> create(
      Provider<EventApi> apiProvider,
      Provider<Bus> busProvider,
      Provider<AppPreferences> cacheProvider) {
     
    return new FloorPlanGetJobMembersInjector(apiProvider, busProvider, cacheProvider);
  }

  @Override
  public void injectMembers(FloorPlanGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.bus = busProvider.get();
    instance.mapCache = cacheProvider.get();
  }
}
