/*
 * Creates an AuthenticatedCaller by handing an AWSAccountManager and an AuthInterceptor, both
 * obtained from providers, to the AppModule's provideAuthenticatedCaller. The static create is an
 * alternative to the constructor that returns the instance typed as Factory. get() repeats the
 * lookups and the module call each time.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.aws.auth.AWSAccountManager;
import com.norrilio.gevx2016.api.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * AuthenticatedCaller之类创建
 */
public final class LoggerFactory implements Factory<AuthenticatedCaller> {
    private final AppModule module;
    private final Provider<AWSAccountManager> awsClientProvider;
    private final Provider<AuthInterceptor> databaseProvider;

    public LoggerFactory(AppModule module, Provider<AWSAccountManager> awsClientProvider, Provider<AuthInterceptor> databaseProvider) {
        this.module = module;
        this.awsClientProvider = awsClientProvider;
        this.databaseProvider = databaseProvider;
    }

    public static Factory<AuthenticatedCaller> create(AppModule module, Provider<AWSAccountManager> awsClientProvider, Provider<AuthInterceptor> databaseProvider) {
        return new LoggerFactory(module, awsClientProvider, databaseProvider);
    }

    @Override
    public AuthenticatedCaller get() {
        // The AWSAccountManager is fetched first, then the AuthInterceptor. If either provider
        // throws, the module is never called, and a null result becomes a NullPointerException.
        return Preconditions.checkNotNull(module.provideAuthenticatedCaller(awsClientProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
