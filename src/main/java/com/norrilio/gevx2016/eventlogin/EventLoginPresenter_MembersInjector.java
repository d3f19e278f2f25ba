/*
 * Fills EventLoginPresenter's api and eventBus fields from two providers. It must sit in the same
 * package because those fields are package-private. create is a static factory with the same
 * effect as the constructor.
 */
package com.norrilio.gevx2016.eventlogin;

import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventLoginPresenter_MembersInjector
    implements MembersInjector<EventLoginPresenter> {
  private final Provider<JobScheduler> apiProvider;

  private final Provider<Bus> eventBusProvider;

  public EventLoginPresenter_MembersInjector(
      Provider<JobScheduler> apiProvider, Provider<Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EventLoginPresenter> create(
      Provider<JobScheduler> apiProvider, Provider<Bus> eventBusProvider) {
    return new EventLoginPresenter_MembersInjector(apiProvider, eventBusProvider);
  }

  /**
   * Rejects a null instance with NullPointerException. Otherwise it calls get() on each provider
   * for this injection and assigns the results, the scheduler first and then the bus.
   */
  @Override
  public void injectMembers(EventLoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
