/*
 * Sets MeetingsActivity's two package-visible fields from providers, asking each provider for a
 * value once per injectMembers call. There is no supertype injector, so these two fields are all
 * it sets. It keeps no other state, so one instance can inject any number of activities.
 */
package com.norrilio.gevx2016.meetings;

import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives the meeting scheduler the meeting service and the people it looks the person up in.
 */
public final class MeetingsActivity_MembersInjector implements MembersInjector<MeetingsActivity> {
    /**
     * Held for the injector's life and read again on every injectMembers call.
     */
    private final Provider<MeetingService> meetingServiceProvider;
    private final Provider<PeopleRepository2> peopleRepositoryProvider;

    public MeetingsActivity_MembersInjector(Provider<MeetingService> meetingServiceProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider) {
        this.meetingServiceProvider = meetingServiceProvider;
        this.peopleRepositoryProvider = peopleRepositoryProvider;
    }

    public static MembersInjector<MeetingsActivity> create(Provider<MeetingService> meetingServiceProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider) {
        return new MeetingsActivity_MembersInjector(meetingServiceProvider, peopleRepositoryProvider);
    }

    @Override
    public void injectMembers(MeetingsActivity instance) {
        // A null instance fails at once, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.meetingService = meetingServiceProvider.get();
        instance.peopleRepository = peopleRepositoryProvider.get();
    }
}
