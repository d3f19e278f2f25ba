/*
 * Builds a NoteRepository by passing the AppPreferences from its provider to
 * AppModule.provideAddNotesRepository on every get().
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotesRepositoryFactory implements Factory<NoteRepository> {
  private final AppModule module;
  /**
   * Provider of the AppPreferences argument; it is queried once per get() and never in the
   * constructor.
   */
  private final Provider<AppPreferences> appExecutorsProvider;

  public NotesRepositoryFactory(AppModule module, Provider<AppPreferences> appExecutorsProvider) {  
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public NoteRepository get() {  
    NoteRepository provided = module.provideAddNotesRepository(appExecutorsProvider.get());
    // A null NoteRepository from the module is turned into a NullPointerException with this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<NoteRepository> create(AppModule module, Provider<AppPreferences> appExecutorsProvider) {  
    return new NotesRepositoryFactory(module, appExecutorsProvider);
  }
}
