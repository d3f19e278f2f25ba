package com.norrilio.gevx2016.injection;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import d.f.a.a.g_2;
import d.g.a.d_2;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a FeaturedFragment2 with the four base members and five more through setters; the g_2
 * value is passed to setRouter.
 */
public final class PrivacyFragmentInjector implements MembersInjector<FeaturedFragment2> {
  private final Provider<ThemeManager> themeManagerProvider;
  
  private final Provider<AppConfig> commonProvider;
  
  private final Provider<AnalyticsManager> helperProvider;
  
  private final Provider<d_2> busProvider;
  
  private final Provider<g_2> trackerProvider;
  
  private final Provider<PasscodeApi> privacyProvider;
  
  private final Provider<AppPreferences> preferencesProvider;
  
  private final Provider<DisplayImageOptions> optionsProvider;
  
  private final Provider<FeaturedContract> contractProvider;
  
  /**
   * Nine providers, stored as given; none is checked for null here, so a null provider fails only
   * when injectMembers runs.
   */
  public PrivacyFragmentInjector(Provider<ThemeManager> themeManagerProvider, Provider<AppConfig> commonProvider, Provider<AnalyticsManager> helperProvider, Provider<d_2> busProvider, Provider<g_2> trackerProvider, Provider<PasscodeApi> privacyProvider, Provider<AppPreferences> preferencesProvider, Provider<DisplayImageOptions> optionsProvider, Provider<FeaturedContract> contractProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.commonProvider = commonProvider;
    this.helperProvider = helperProvider;
    this.busProvider = busProvider;
    this.trackerProvider = trackerProvider;
    this.privacyProvider = privacyProvider;
    this.preferencesProvider = preferencesProvider;
    this.optionsProvider = optionsProvider;
    this.contractProvider = contractProvider;
  }
  
  /**
   * Argument order must match the constructor; the g_2 provider comes fifth, before the passcode
   * provider.
   */
  public static MembersInjector<FeaturedFragment2> create(Provider<ThemeManager> themeManagerProvider, Provider<AppConfig> commonProvider, Provider<AnalyticsManager> helperProvider, Provider<d_2> busProvider, Provider<g_2> trackerProvider, Provider<PasscodeApi> privacyProvider, Provider<AppPreferences> preferencesProvider, Provider<DisplayImageOptions> optionsProvider, Provider<FeaturedContract> contractProvider) {
    return new PrivacyFragmentInjector(themeManagerProvider, commonProvider, helperProvider, busProvider, trackerProvider, privacyProvider, preferencesProvider, optionsProvider, contractProvider);
  }
  
  @Override
  public void injectMembers(FeaturedFragment2 instance) {
    // A null target throws at once, before any provider is read.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    FragmentMembersInjector.injectDataManager(instance, this.themeManagerProvider);
    instance.sessionManager = this.commonProvider.get();
    instance.networkMonitor = this.helperProvider.get();
    instance.bus = this.busProvider.get();
    // The order of the setters is the order of the fields; one get() per member on every call.
    instance.setRouter(this.trackerProvider.get());
    instance.setPrivateAppChecker(this.privacyProvider.get());
    instance.setAppSettings(this.preferencesProvider.get());
    instance.setImageOptions(this.optionsProvider.get());
    instance.setContract(this.contractProvider.get());
  }
}
