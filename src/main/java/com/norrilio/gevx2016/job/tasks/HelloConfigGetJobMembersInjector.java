/*
 * Dagger members injector for HelloConfigGetJob. Each injectMembers call reads one value from each
 * of three providers and writes it into the job's package-private transient fields: api,
 * configStore and bus. Because those fields are not kept when the job is persisted, this injection
 * must run again on a restored job before onRun. A null job throws NullPointerException before any
 * provider is asked.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelloConfigGetJobMembersInjector implements MembersInjector<HelloConfigGetJob> {
  private final Provider<EventApi> apiProvider;

  /**
   * Supplies the AuthenticatedCaller written into the job's configStore field.
   */
  private final Provider<AuthenticatedCaller> configStoreProvider;

  private final Provider<Bus> busProvider;

  public HelloConfigGetJobMembersInjector(
      Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> configStoreProvider,
      Provider<Bus> busProvider) {
    this.apiProvider = apiProvider;
    this.configStoreProvider = configStoreProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<HelloConfigGetJob> create(
      Provider<EventApi> apiProvider,
      Provider<AuthenticatedCaller> configStoreProvider,
      Provider<Bus> busProvider) {
     
    return new HelloConfigGetJobMembersInjector(apiProvider, configStoreProvider, busProvider);
  }

  @Override
  public void injectMembers(HelloConfigGetJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.configStore = configStoreProvider.get();
    instance.bus = busProvider.get();
  }
}
