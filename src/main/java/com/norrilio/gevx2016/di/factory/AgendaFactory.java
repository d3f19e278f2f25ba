/*
 * Supplies ScreenResourceNames to Dagger by fetching five dependencies from their providers and
 * passing them to AppModule.provideScreenResourceNames. The providers are stored at construction
 * and only read inside get(), so nothing is resolved until a ScreenResourceNames is requested.
 * Each request asks the module to build the value again rather than reusing an earlier result.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.detail.ScreenResourceNames;
import com.norrilio.gevx2016.injection.FeaturedContract;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AgendaFactory implements Factory<ScreenResourceNames> {
    private final AppModule component;
    private final Provider<PeopleRepository> peopleRepository;
    private final Provider<CompanyRepository> contactSource;
    private final Provider<SessionRepository> agendaSource;
    private final Provider<SessionSetService> notificationSource;
    private final Provider<FeaturedContract> agendaRepository;

    public AgendaFactory(AppModule component, Provider<PeopleRepository> peopleRepository, Provider<CompanyRepository> contactSource, Provider<SessionRepository> agendaSource, Provider<SessionSetService> notificationSource, Provider<FeaturedContract> agendaRepository) {
        this.component = component;
        this.peopleRepository = peopleRepository;
        this.contactSource = contactSource;
        this.agendaSource = agendaSource;
        this.notificationSource = notificationSource;
        this.agendaRepository = agendaRepository;
    }

    public static Factory<ScreenResourceNames> create(AppModule component, Provider<PeopleRepository> peopleRepository, Provider<CompanyRepository> contactSource, Provider<SessionRepository> agendaSource, Provider<SessionSetService> notificationSource, Provider<FeaturedContract> agendaRepository) {
        return new AgendaFactory(component, peopleRepository, contactSource, agendaSource, notificationSource, agendaRepository);
    }

    @Override
    public ScreenResourceNames get() {
        // Java evaluates arguments left to right, so the providers are called in the order
        // peopleRepository, contactSource, agendaSource, notificationSource, then
        // agendaRepository; a provider that throws stops the later ones from being called and the
        // module is never reached.
        ScreenResourceNames screenResourceNames = component.provideScreenResourceNames(peopleRepository.get(), contactSource.get(), agendaSource.get(), notificationSource.get(), agendaRepository.get());
        // A null from the module is turned into a NullPointerException carrying this message
        // instead of being handed to the caller.
        ScreenResourceNames resourceNames = Preconditions.checkNotNull(screenResourceNames, "Cannot return null from a non-@Nullable @Provides method");
        return resourceNames;
    }
}
