/*
 * Dagger members injector that sets the controller's package-visible repository field from its
 * provider.
 */
package com.norrilio.gevx2016.people;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives the tab controller the people repository it loads the categories from.
 */
public final class DefaultTabController_MembersInjector implements MembersInjector<DefaultTabController> {
    private final Provider<PeopleDataSource> repositoryProvider;

    public DefaultTabController_MembersInjector(Provider<PeopleDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<DefaultTabController> create(Provider<PeopleDataSource> repositoryProvider) {
        return new DefaultTabController_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(DefaultTabController instance) {
        // Fails before asking the provider for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // When run through the component call in the controller's constructor, repository is set
        // before setReady or setActive can load.
        instance.repository = repositoryProvider.get();
    }
}
