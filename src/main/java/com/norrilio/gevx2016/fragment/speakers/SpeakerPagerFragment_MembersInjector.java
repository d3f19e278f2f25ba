package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;

/**
 * Injects the fields of SpeakerPagerFragment and its base classes from providers. Each get() is
 * called at injection time.
 */
public final class SpeakerPagerFragment_MembersInjector
    implements e.b_2<SpeakerPagerFragment> {
  private final g.a.a_2<ThemeManager> settingsProvider;

  private final g.a.a_2<AppConfig> connectivityProvider;

  private final g.a.a_2<AnalyticsManager> resourceProvider;

  private final g.a.a_2<d.g.a.d_2> eventBusProvider;

  private final g.a.a_2<BannerManager> bannerProvider;

  private final g.a.a_2<PeopleRepository2> peopleRepositoryProvider;

  private final g.a.a_2<PersonFilter> peopleFilterProvider;

  private final g.a.a_2<UIConfigManager> sortPreferencesProvider;

  private final g.a.a_2<d.f.a.a.g_2> eventPublisherProvider;

  public SpeakerPagerFragment_MembersInjector(g.a.a_2<ThemeManager> settingsProvider, g.a.a_2<AppConfig> connectivityProvider, g.a.a_2<AnalyticsManager> resourceProvider, g.a.a_2<d.g.a.d_2> eventBusProvider, g.a.a_2<BannerManager> bannerProvider, g.a.a_2<PeopleRepository2> peopleRepositoryProvider, g.a.a_2<PersonFilter> peopleFilterProvider, g.a.a_2<UIConfigManager> sortPreferencesProvider, g.a.a_2<d.f.a.a.g_2> eventPublisherProvider) {  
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

  public static e.b_2<SpeakerPagerFragment> create(g.a.a_2<ThemeManager> settingsProvider, g.a.a_2<AppConfig> connectivityProvider, g.a.a_2<AnalyticsManager> resourceProvider, g.a.a_2<d.g.a.d_2> eventBusProvider, g.a.a_2<BannerManager> bannerProvider, g.a.a_2<PeopleRepository2> peopleRepositoryProvider, g.a.a_2<PersonFilter> peopleFilterProvider, g.a.a_2<UIConfigManager> sortPreferencesProvider, g.a.a_2<d.f.a.a.g_2> eventPublisherProvider) {  
    return new SpeakerPagerFragment_MembersInjector(settingsProvider, connectivityProvider, resourceProvider, eventBusProvider, bannerProvider, peopleRepositoryProvider, peopleFilterProvider, sortPreferencesProvider, eventPublisherProvider);
  }

  @Override
  public void injectMembers(SpeakerPagerFragment instance) {
    // Rejects a null instance before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields of the base classes are set first, then the fields declared on this fragment.
    FragmentMembersInjector.injectDataManager(instance, settingsProvider);
    instance.appConfig = connectivityProvider.get();
    instance.analyticsManager = resourceProvider.get();
    instance.bus = eventBusProvider.get();
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // appSettings and analyticsManager both come from resourceProvider. There are two separate
    // get() calls, so whether they share one object depends on the provider's scoping.
    instance.appSettings = resourceProvider.get();
    instance.peopleRepository = peopleRepositoryProvider.get();
    instance.peopleFilter = peopleFilterProvider.get();
    instance.sortPreferences = sortPreferencesProvider.get();
    instance.eventBus = eventPublisherProvider.get();
  }
}
