/*
 * Dagger members injector for HelloListFragment. It stores the injector of a supertype and one
 * Provider for each field, and injectMembers runs the supertype injector before filling this
 * class's fields from their providers. It never sets presenter, which HelloListFragment builds
 * itself in onCreate after this injection.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the connections list's fields after the ones every BaseEventFragment shares.
 */
public final class HelloListFragment_MembersInjector implements MembersInjector<HelloListFragment> {
    /**
     * Fills the fields HelloListFragment inherits; it runs first, so those are set before the
     * fragment's own.
     */
    private final MembersInjector<? super HelloListFragment> supertypeInjector;
    private final Provider<HelloRepository> helloRepositoryProvider;
    private final Provider<Session2> sessionProvider;
    private final Provider<PeopleRepository2> peopleRepositoryProvider;
    private final Provider<CounterStore> counterStoreProvider;
    private final Provider<HelloSessionApi> helloSessionApiProvider;

    public HelloListFragment_MembersInjector(MembersInjector<? super HelloListFragment> supertypeInjector,
            Provider<HelloRepository> helloRepositoryProvider, Provider<Session2> sessionProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider,
            Provider<CounterStore> counterStoreProvider,
            Provider<HelloSessionApi> helloSessionApiProvider) {
        this.supertypeInjector = supertypeInjector;
        this.helloRepositoryProvider = helloRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.peopleRepositoryProvider = peopleRepositoryProvider;
        this.counterStoreProvider = counterStoreProvider;
        this.helloSessionApiProvider = helloSessionApiProvider;
    }

    /**
     * Does the same as the constructor. The providers are only stored here and are not called
     * until injectMembers.
     */
    public static MembersInjector<HelloListFragment> create(MembersInjector<? super HelloListFragment> supertypeInjector,
            Provider<HelloRepository> helloRepositoryProvider, Provider<Session2> sessionProvider,
            Provider<PeopleRepository2> peopleRepositoryProvider,
            Provider<CounterStore> counterStoreProvider,
            Provider<HelloSessionApi> helloSessionApiProvider) {
        return new HelloListFragment_MembersInjector(supertypeInjector, helloRepositoryProvider,
                sessionProvider, peopleRepositoryProvider, counterStoreProvider, helloSessionApiProvider);
    }

    @Override
    public void injectMembers(HelloListFragment instance) {
        // A null fragment fails at once with NullPointerException, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // get is called on every injection, so whether fragments share an instance depends on how
        // each provider is scoped.
        instance.helloRepository = helloRepositoryProvider.get();
        instance.session = sessionProvider.get();
        instance.peopleRepository = peopleRepositoryProvider.get();
        instance.counterStore = counterStoreProvider.get();
        instance.helloSessionApi = helloSessionApiProvider.get();
    }
}
