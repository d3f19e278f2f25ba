package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsManager, built from the AppConfig supplied by the preferences
 * provider.
 */
public final class CommonFactory implements Factory<AnalyticsManager> {
    private final AppModule component;
    private final Provider<AppConfig> preferences;

    public CommonFactory(AppModule component, Provider<AppConfig> preferences) {
        this.component = component;
        this.preferences = preferences;
    }

    public static Factory<AnalyticsManager> create(AppModule component, Provider<AppConfig> preferences) {
        return new CommonFactory(component, preferences);
    }

    @Override
    public AnalyticsManager get() {
        // AppConfig is fetched on each get(), so a new AnalyticsManager can be built per call
        // unless the provider is scoped.
        AnalyticsManager analyticsManager = component.provideAnalyticsManager(preferences.get());
        // A null manager from the module throws here with this message.
        AnalyticsManager manager = Preconditions.checkNotNull(analyticsManager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
