package com.norrilio.gevx2016.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import l.a.a.a_2;

/**
 * Dagger factory for a_2, returned by AppModule.provideGson, which takes no dependencies.
 */
public final class TrackerFactory implements Factory<a_2> {
    private final AppModule component;

    public TrackerFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<a_2> create(AppModule component) {
        return new TrackerFactory(component);
    }

    @Override
    public a_2 get() {
        a_2 analytics = component.provideGson();
        // A null result from provideGson throws here with this message.
        a_2 analytics2 = Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics2;
    }
}
