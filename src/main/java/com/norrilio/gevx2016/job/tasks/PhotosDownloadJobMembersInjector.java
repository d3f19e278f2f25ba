/*
 * Gives PhotosDownloadJob its Bus from a single provider. injectMembers throws
 * NullPointerException for a null job and asks the provider again on every call. create is a
 * static form of the constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhotosDownloadJobMembersInjector implements MembersInjector<PhotosDownloadJob> {
    private final Provider<Bus> busProvider;
    public PhotosDownloadJobMembersInjector(Provider<Bus> busProvider){
        super();
        this.busProvider = busProvider;
    }

    public static MembersInjector<PhotosDownloadJob> create(Provider<Bus> busProvider) {
        return new PhotosDownloadJobMembersInjector(busProvider);

    }

    @Override
    public void injectMembers (PhotosDownloadJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The job's only injected field.
        instance.bus = busProvider.get();
    }
}
