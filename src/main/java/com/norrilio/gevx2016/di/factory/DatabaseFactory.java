/*
 * Opens an ActigageRoomDatabase by passing the Context from its provider to
 * AppModule.provideDatabase on each get().
 */
package com.norrilio.gevx2016.di.factory;

import android.content.Context;

import com.norrilio.gevx2016.database.ActigageRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<ActigageRoomDatabase> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActigageRoomDatabase get() {  
    // The Context is fetched at call time, not at construction, so the Context provider only has
    // to be usable when get() runs.
    ActigageRoomDatabase provided = module.provideDatabase(contextProvider.get());
    // A null from provideDatabase becomes a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ActigageRoomDatabase> create(AppModule module, Provider<Context> contextProvider) {  
    return new DatabaseFactory(module, contextProvider);
  }
}
