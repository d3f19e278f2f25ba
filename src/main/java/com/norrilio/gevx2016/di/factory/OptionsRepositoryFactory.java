/*
 * Supplies CompanyRepository by passing preferences from an injected Provider to
 * AppModule.provideEventHelper on each get(), and refuses a null result. Because the module reads
 * ConfigProvider's singleton, every get() depends on provideSessionManager having run earlier.
 */
package com.norrilio.gevx2016.di.factory;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.companies.CompanyRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("NullableProblems")
public final class OptionsRepositoryFactory implements Factory<CompanyRepository> {
  private final AppModule provider;

  /**
   * Resolved on each get(), so each repository receives whatever preferences the provider returns
   * at that moment.
   */
  private final Provider<AppPreferences> commonProvider;

  public OptionsRepositoryFactory(AppModule provider,
      Provider<AppPreferences> commonProvider) {
    this.provider = provider;
    this.commonProvider = commonProvider;
  }

  @Override
  public CompanyRepository get() {
    // Preferences are fetched at get() time, not at construction. ConfigProvider must already be
    // initialised because the module reads its singleton.
    CompanyRepository companyRepository = provider.provideEventHelper(commonProvider.get());
    Preconditions.checkNotNull(companyRepository, "Cannot return null from a non-@Nullable @Provides method");
    return companyRepository;
  }

  /**
   * Static creation entry, equivalent to the constructor.
   */
  public static Factory<CompanyRepository> create(AppModule provider,
      Provider<AppPreferences> commonProvider) {
    return new OptionsRepositoryFactory(provider, commonProvider);
  }
}
