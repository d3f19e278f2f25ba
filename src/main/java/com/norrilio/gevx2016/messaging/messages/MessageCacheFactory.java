/*
 * Dagger factory that builds a fresh MessageCacheImpl on every get, asking the two store providers
 * for their stores at that moment.
 */
package com.norrilio.gevx2016.messaging.messages;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the MessageCache from the local and the PubNub message stores. The session, notification
 * and people providers are taken to match the component's call; the cache needs only the stores.
 */
public final class MessageCacheFactory implements Factory<MessageCache> {
    /**
     * Both stores are kept as providers and resolved only in get, never at construction.
     */
    private final Provider<MessageStore> localProvider;
    private final Provider<MessageStore> remoteProvider;

    public MessageCacheFactory(Provider<MessageStore> localProvider, Provider<MessageStore> remoteProvider) {
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    /**
     * The first two arguments go straight to the constructor in local, remote order, so swapping
     * them swaps the stores' roles.
     */
    public static Factory<MessageCache> create(Provider<MessageStore> localProvider,
                                               Provider<MessageStore> remoteProvider,
                                               Provider<Session2> sessionProvider,
                                               Provider<? extends NotificationsService> notificationsProvider,
                                               Provider<? extends PeopleRepository2> peopleProvider) {
        return new MessageCacheFactory(localProvider, remoteProvider);
    }

    @Override
    public MessageCache get() {
        // Each call yields a separate cache with its own fetched flags and listeners, and that
        // cache registers itself as the listener of whatever remote store the provider returns.
        return new MessageCacheImpl(localProvider.get(), remoteProvider.get());
    }
}
