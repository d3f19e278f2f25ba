/*
 * Sets PhotoCategoriesGetJob's apiService and bus from their providers. injectMembers throws
 * NullPointerException for a null job and asks each provider again on every call. create is a
 * static form of the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhotoCategoriesGetJobMembersInjector implements MembersInjector<PhotoCategoriesGetJob> {
    private final Provider<EventApi> apiServiceProvider;
    private final Provider<Bus> busProvider;
    public PhotoCategoriesGetJobMembersInjector(Provider<EventApi> apiServiceProvider,
                                           Provider<Bus> busProvider){
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<PhotoCategoriesGetJob> create(Provider<EventApi> apiServiceProvider,
                                                    Provider<Bus> busProvider) {
        return new PhotoCategoriesGetJobMembersInjector(apiServiceProvider,busProvider);

    }

    @Override
    public void injectMembers (PhotoCategoriesGetJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes package-private fields directly, which ties this class to the job's package.
        instance.apiService = apiServiceProvider.get();
        instance.bus = busProvider.get();
    }
}
