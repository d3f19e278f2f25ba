/*
 * Exposes AppModule.provideThreadExecutor as a Dagger Factory for ExecutorProvider; the module
 * method takes no arguments, so no providers are held.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.support.ExecutorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ExecutorProvider> {
    private final AppModule component;

    public RepositoryFactory(AppModule component) {
        this.component = component;
    }

    public static Factory<ExecutorProvider> create(AppModule component) {
        return new RepositoryFactory(component);
    }

    @Override
    public ExecutorProvider get() {
        ExecutorProvider executorProvider = component.provideThreadExecutor();
        // Guards the non-null contract of the provide method by throwing NullPointerException on a
        // null result.
        ExecutorProvider provider = Preconditions.checkNotNull(executorProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
