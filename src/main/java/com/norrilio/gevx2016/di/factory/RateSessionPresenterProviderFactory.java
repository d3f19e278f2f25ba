/*
 * Builds RatingSessionRepository from a RatingRemoteSource, AppPreferences and a
 * SessionRepository, each supplied through a Provider. get() resolves the three providers, passes
 * their values to AppModule.provideRatingRepository in that order and then rejects a null result.
 * RateSessionProviderFactory produces a RatingRemoteSource and can serve as the first provider.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.activity.ratesession.data.RatingRemoteSource;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateSessionPresenterProviderFactory implements Factory<RatingSessionRepository> {
  private final AppModule module;
  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs, and each get() fetches
   * again.
   */
  private final Provider<RatingRemoteSource> remoteSourceProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<SessionRepository> agendaProvider;

  public RateSessionPresenterProviderFactory(AppModule module,
      Provider<RatingRemoteSource> remoteSourceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionRepository> agendaProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.agendaProvider = agendaProvider;
  }

  @Override
  public RatingSessionRepository get() {  
    // The three argument types all differ, so passing them in the wrong order fails to compile
    // rather than supplying wrong values.
    RatingSessionRepository provided = module.provideRatingRepository(remoteSourceProvider.get(), preferencesProvider.get(), agendaProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingSessionRepository> create(AppModule module,
      Provider<RatingRemoteSource> remoteSourceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionRepository> agendaProvider) {
    return new RateSessionPresenterProviderFactory(module, remoteSourceProvider, preferencesProvider, agendaProvider);
  }
}
