/*
 * Injects a MeetingListFragment in two steps. First the supertype injector handles the instance,
 * then the meeting service, session and people repository fields are set from their providers. The
 * providers are held for the injector's whole life. Each provider is asked for a fresh value on
 * every injectMembers call, so one injector can serve many fragments.
 */
package com.norrilio.gevx2016.meetings;

import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the meeting list's fields after the ones every BaseEventFragment shares.
 */
public final class MeetingListFragment_MembersInjector implements MembersInjector<MeetingListFragment> {
    /**
     * Handles the fields declared in the fragment's superclasses; it is set once through the
     * constructor and never replaced.
     */
    private final MembersInjector<? super MeetingListFragment> supertypeInjector;
    private final Provider<MeetingService> meetingServiceProvider;
    private final Provider<Session2> sessionProvider;
    private final Provider<PeopleRepository2> peopleRepositoryProvider;

    /**
     * create below only forwards to this constructor; all four arguments are stored as given,
     * without checks.
     */
    public MeetingListFragment_MembersInjector(MembersInjector<? super MeetingListFragment> supertypeInjector,
            Provider<MeetingService> meetingServiceProvider, Provider<Session2> sessionProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider) {
        this.supertypeInjector = supertypeInjector;
        this.meetingServiceProvider = meetingServiceProvider;
        this.sessionProvider = sessionProvider;
        this.peopleRepositoryProvider = peopleRepositoryProvider;
    }

    public static MembersInjector<MeetingListFragment> create(MembersInjector<? super MeetingListFragment> supertypeInjector,
            Provider<MeetingService> meetingServiceProvider, Provider<Session2> sessionProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider) {
        return new MeetingListFragment_MembersInjector(supertypeInjector, meetingServiceProvider,
                sessionProvider, peopleRepositoryProvider);
    }

    @Override
    public void injectMembers(MeetingListFragment instance) {
        // A null instance fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields go first, so the instance is fully set up by the time the three
        // assignments below run.
        supertypeInjector.injectMembers(instance);
        instance.meetingService = meetingServiceProvider.get();
        instance.session = sessionProvider.get();
        instance.peopleRepository = peopleRepositoryProvider.get();
    }
}
