/*
 * Member injector for BusPhotoLoader that fills its scheduler, bus and configuration fields from
 * three providers. create only wraps the providers. injectMembers throws NullPointerException for
 * a null target and otherwise assigns each field from its provider.
 */
package com.norrilio.gevx2016.gallery.repository;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusPhotoLoaderFactory implements MembersInjector<BusPhotoLoader> {
    private final Provider<JobScheduler> store;
    private final Provider<Bus> bus;
    private final Provider<ConfigProvider> categoryProvider;

    public BusPhotoLoaderFactory(Provider<JobScheduler> store, Provider<Bus> bus, Provider<ConfigProvider> categoryProvider) {
        this.store = store;
        this.bus = bus;
        this.categoryProvider = categoryProvider;
    }

    public static MembersInjector<BusPhotoLoader> create(Provider<JobScheduler> store, Provider<Bus> bus, Provider<ConfigProvider> categoryProvider) {
        return new BusPhotoLoaderFactory(store, bus, categoryProvider);
    }

    @Override
    public void injectMembers(BusPhotoLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are written directly, which works because BusPhotoLoader declares them
            // package-private in this package.
            instance.store = this.store.get();
            instance.bus = this.bus.get();
            instance.categoryProvider = this.categoryProvider.get();
        }
    }
}
