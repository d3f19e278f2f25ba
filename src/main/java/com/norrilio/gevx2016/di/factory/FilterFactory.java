/*
 * Builds a PersonFilter by fetching a Session2 from the injected provider and passing it to the
 * AppModule's providePersonFilter. The session is fetched anew on every get() call, so nothing is
 * kept between calls.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.session.Session2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * PersonFilter之类创建
 */
public final class FilterFactory implements Factory<PersonFilter> {
    private final AppModule module;
    private final Provider<Session2> settingsProvider;

    public FilterFactory(AppModule module, Provider<Session2> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<PersonFilter> create(AppModule module, Provider<Session2> settingsProvider) {
        return new FilterFactory(module, settingsProvider);
    }

    @Override
    public PersonFilter get() {
        // A null from the module becomes a NullPointerException carrying the message below,
        // instead of a null reaching injection sites.
        return Preconditions.checkNotNull(module.providePersonFilter(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
