/*
 * Lets Dagger obtain AppPreferences from AppModule.provideCommonManager, calling the module afresh
 * on each get() because this factory keeps no cached instance.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<AppPreferences> {
    private final AppModule component;

    public ServiceFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<AppPreferences> create(AppModule component) {
        return new ServiceFactory(component);
    }

    @Override
    public AppPreferences get() {
        AppPreferences appPreferences = component.provideCommonManager();
        // A null result throws NullPointerException with the message below rather than being
        // returned.
        AppPreferences preferences = Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
