/*
 * Sets the one injected field of a SponsorLogoJob, its event bus, from a single provider, drawing
 * a value on every injectMembers call.
 */
package com.norrilio.gevx2016.job.tasks;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorLogoJobInjector implements MembersInjector<SponsorLogoJob> {
  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  public SponsorLogoJobInjector(Provider<com.squareup.otto.Bus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SponsorLogoJob> create(Provider<com.squareup.otto.Bus> eventBusProvider) {
    return new SponsorLogoJobInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SponsorLogoJob instance) {
    // A null job throws before the provider is asked for a bus.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
