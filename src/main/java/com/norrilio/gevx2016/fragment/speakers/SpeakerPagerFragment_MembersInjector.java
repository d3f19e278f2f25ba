/*
 * Dagger members injector for SpeakerPagerFragment. It keeps one Provider per dependency and, in
 * injectMembers, pulls a value from each provider and writes it into the fragment. Fields of the
 * base fragments are filled first, partly through their own injector helpers. Then come this
 * class's own fields: repository, filter, sort preferences and job queue.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;

public final class SpeakerPagerFragment_MembersInjector
    implements dagger.MembersInjector<SpeakerPagerFragment> {
  private final javax.inject.Provider<ThemeManager> settingsProvider;

  private final javax.inject.Provider<ConfigProvider> connectivityProvider;

  /**
   * Feeds two fields, networkMonitor and appSettings, each through its own get() call.
   */
  private final javax.inject.Provider<AnalyticsManager> resourceProvider;

  /**
   * Supplies the Otto bus stored in the fragment's bus field, separate from the JobManager below.
   */
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;

  private final javax.inject.Provider<BannerManager> bannerProvider;

  private final javax.inject.Provider<PeopleRepository2> peopleRepositoryProvider;

  private final javax.inject.Provider<PersonFilter> peopleFilterProvider;

  private final javax.inject.Provider<UIConfigManager> sortPreferencesProvider;

  /**
   * Supplies the JobManager that is stored in the fragment's eventBus field.
   */
  private final javax.inject.Provider<com.path.android.jobqueue.JobManager> eventPublisherProvider;

  public SpeakerPagerFragment_MembersInjector(javax.inject.Provider<ThemeManager> settingsProvider, javax.inject.Provider<ConfigProvider> connectivityProvider, javax.inject.Provider<AnalyticsManager> resourceProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<BannerManager> bannerProvider, javax.inject.Provider<PeopleRepository2> peopleRepositoryProvider, javax.inject.Provider<PersonFilter> peopleFilterProvider, javax.inject.Provider<UIConfigManager> sortPreferencesProvider, javax.inject.Provider<com.path.android.jobqueue.JobManager> eventPublisherProvider) {  
    this.settingsProvider = settingsProvider;
    this.connectivityProvider = connectivityProvider;
    this.resourceProvider = resourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.peopleRepositoryProvider = peopleRepositoryProvider;
    this.peopleFilterProvider = peopleFilterProvider;
    this.sortPreferencesProvider = sortPreferencesProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor.
   */
  public static dagger.MembersInjector<SpeakerPagerFragment> create(javax.inject.Provider<ThemeManager> settingsProvider, javax.inject.Provider<ConfigProvider> connectivityProvider, javax.inject.Provider<AnalyticsManager> resourceProvider, javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, javax.inject.Provider<BannerManager> bannerProvider, javax.inject.Provider<PeopleRepository2> peopleRepositoryProvider, javax.inject.Provider<PersonFilter> peopleFilterProvider, javax.inject.Provider<UIConfigManager> sortPreferencesProvider, javax.inject.Provider<com.path.android.jobqueue.JobManager> eventPublisherProvider) {  
    return new SpeakerPagerFragment_MembersInjector(settingsProvider, connectivityProvider, resourceProvider, eventBusProvider, bannerProvider, peopleRepositoryProvider, peopleFilterProvider, sortPreferencesProvider, eventPublisherProvider);
  }

  @Override
  public void injectMembers(SpeakerPagerFragment instance) {
    // Rejects a null fragment with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first through the FragmentMembersInjector and
    // BaseContentFragmentMembersInjector helpers; the remaining fields are assigned directly.
    FragmentMembersInjector.injectDataManager(instance, settingsProvider);
    instance.sessionManager = connectivityProvider.get();
    instance.networkMonitor = resourceProvider.get();
    instance.bus = eventBusProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // A second get() on the same provider; whether it returns the same instance as networkMonitor
    // depends on that provider's scope.
    instance.appSettings = resourceProvider.get();
    instance.peopleRepository = peopleRepositoryProvider.get();
    instance.peopleFilter = peopleFilterProvider.get();
    instance.sortPreferences = sortPreferencesProvider.get();
    instance.eventBus = eventPublisherProvider.get();
  }
}
