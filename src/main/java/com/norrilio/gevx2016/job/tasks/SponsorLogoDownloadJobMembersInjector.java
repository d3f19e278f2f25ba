/*
 * Dagger members injector for SponsorLogoDownloadJob with a single provider, whose value is
 * written straight into the job's transient eventBus field. create equals the constructor, and
 * injectMembers draws from the provider each time it is called.
 */
package com.norrilio.gevx2016.job.tasks;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorLogoDownloadJobMembersInjector implements MembersInjector<SponsorLogoDownloadJob> {
    private final Provider<com.squareup.otto.Bus> eventBusProvider;

    public SponsorLogoDownloadJobMembersInjector(Provider<com.squareup.otto.Bus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<SponsorLogoDownloadJob> create(Provider<com.squareup.otto.Bus> eventBusProvider) {
        return new SponsorLogoDownloadJobMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(SponsorLogoDownloadJob instance) {
        // Throws NullPointerException for a null job before asking the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
    }
}
