/*
 * Provides a MeetingService straight from the AppModule's provideMeetingsApi, which takes no
 * inputs. Each get() invokes the module again, and a null result raises NullPointerException with
 * the message given below.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.meetings.service.MeetingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * MeetingService之类创建
 */
public final class MeetingFactory implements Factory<MeetingService> {
    private final AppModule module;

    public MeetingFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<MeetingService> create(AppModule module) {
        return new MeetingFactory(module);
    }

    @Override
    public MeetingService get() {
        return Preconditions.checkNotNull(module.provideMeetingsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
