/*
 * Returns the HelloRepository made by the AppModule's no-argument provideMeetingsRepository,
 * invoking it on every get() call. It throws NullPointerException with the message below if that
 * returns null.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.hello.HelloRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * HelloRepository之类创建
 */
public final class SessionFactory implements Factory<HelloRepository> {
    private final AppModule module;

    public SessionFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<HelloRepository> create(AppModule module) {
        return new SessionFactory(module);
    }

    @Override
    public HelloRepository get() {
        return Preconditions.checkNotNull(module.provideMeetingsRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
