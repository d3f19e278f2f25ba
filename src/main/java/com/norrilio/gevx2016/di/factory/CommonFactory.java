package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AnalyticsManager, built from the ConfigProvider supplied by the preferences
 * provider.
 */
public final class CommonFactory implements Factory<AnalyticsManager> {
    private final AppModule component;
    private final Provider<ConfigProvider> preferences;

    public CommonFactory(AppModule component, Provider<ConfigProvider> preferences) {
        this.component = component;
        this.preferences = preferences;
    }

    public static Factory<AnalyticsManager> create(AppModule component, Provider<ConfigProvider> preferences) {
        return new CommonFactory(component, preferences);
    }

    @Override
    public AnalyticsManager get() {
        // ConfigProvider is fetched on each get(), so a new AnalyticsManager can be built per call
        // unless the provider is scoped.
        AnalyticsManager analyticsManager = component.provideAnalyticsManager(preferences.get());
        // A null manager from the module throws here with this message.
        AnalyticsManager manager = Preconditions.checkNotNull(analyticsManager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
