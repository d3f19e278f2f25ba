/*
 * Builds a MeetingService with the AppModule's provideMeetingService from two other MeetingService
 * instances, a PeopleRepository and a Session2, all pulled from providers when get() runs. The
 * first two share one type, so their roles come only from argument position: meetingProvider feeds
 * the first slot and fallbackMeetingProvider the second.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * MeetingService之类创建
 */
public final class MeetingSchedulerFactory implements Factory<MeetingService> {
    private final AppModule module;
    private final Provider<MeetingService> meetingProvider;
    /**
     * This has the same generic type as meetingProvider, so the compiler cannot catch the two
     * being passed in the wrong order to the constructor or create.
     */
    private final Provider<MeetingService> fallbackMeetingProvider;
    private final Provider<PeopleRepository> personProvider;
    private final Provider<Session2> settingsProvider;

    public MeetingSchedulerFactory(AppModule module, Provider<MeetingService> meetingProvider, Provider<MeetingService> fallbackMeetingProvider, Provider<PeopleRepository> personProvider, Provider<Session2> settingsProvider) {
        this.module = module;
        this.meetingProvider = meetingProvider;
        this.fallbackMeetingProvider = fallbackMeetingProvider;
        this.personProvider = personProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<MeetingService> create(AppModule module, Provider<MeetingService> meetingProvider, Provider<MeetingService> fallbackMeetingProvider, Provider<PeopleRepository> personProvider, Provider<Session2> settingsProvider) {
        return new MeetingSchedulerFactory(module, meetingProvider, fallbackMeetingProvider, personProvider, settingsProvider);
    }

    @Override
    public MeetingService get() {
        // Dependencies are resolved in the order listed, and the module is called only after all
        // four lookups succeed. A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideMeetingService(meetingProvider.get(), fallbackMeetingProvider.get(), personProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
