/*
 * Exposes the NotificationManagerCompat returned by the AppModule's provideCompatManager, with no
 * other dependencies. get() calls the module every time and throws NullPointerException with the
 * given message when the module returns null.
 */
package com.norrilio.gevx2016.di.factory;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * NotificationManagerCompat之类创建
 */
public final class NotificationManagerFactory implements Factory<NotificationManagerCompat> {
    private final AppModule module;

    public NotificationManagerFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<NotificationManagerCompat> create(AppModule module) {
        return new NotificationManagerFactory(module);
    }

    @Override
    public NotificationManagerCompat get() {
        return Preconditions.checkNotNull(module.provideCompatManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
