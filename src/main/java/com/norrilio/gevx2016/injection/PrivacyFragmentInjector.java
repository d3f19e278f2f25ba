/*
 * Dagger members injector for FeaturedFragment2, holding nine providers. injectMembers checks for
 * a null fragment, hands the theme provider to FragmentMembersInjector and assigns sessionManager,
 * networkMonitor and bus directly. It then calls five setters in a fixed order, each with one
 * provider's value. Every provider is asked for its value once per injection, and nothing is kept
 * between calls.
 */
package com.norrilio.gevx2016.injection;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a FeaturedFragment2 with the four base members and five more through setters; the JobManager
 * value is passed to setRouter.
 */
public final class PrivacyFragmentInjector implements MembersInjector<FeaturedFragment2> {
  /**
   * Stored unresolved; FragmentMembersInjector.injectDataManager receives the provider itself.
   */
  private final Provider<ThemeManager> themeManagerProvider;
  
  private final Provider<ConfigProvider> commonProvider;
  
  private final Provider<AnalyticsManager> helperProvider;
  
  private final Provider<Bus> busProvider;
  
  private final Provider<JobManager> trackerProvider;
  
  /**
   * Supplies the PasscodeApi given to setPrivateAppChecker.
   */
  private final Provider<PasscodeApi> privacyProvider;
  
  /**
   * Supplies the AppPreferences given to setAppSettings.
   */
  private final Provider<AppPreferences> preferencesProvider;
  
  private final Provider<DisplayImageOptions> optionsProvider;
  
  /**
   * Supplies the FeaturedContract passed to setContract, last in injection.
   */
  private final Provider<FeaturedContract> contractProvider;
  
  /**
   * Stores each provider as given; nothing is resolved or checked for null here.
   */
  public PrivacyFragmentInjector(Provider<ThemeManager> themeManagerProvider, Provider<ConfigProvider> commonProvider, Provider<AnalyticsManager> helperProvider, Provider<Bus> busProvider, Provider<JobManager> trackerProvider, Provider<PasscodeApi> privacyProvider, Provider<AppPreferences> preferencesProvider, Provider<DisplayImageOptions> optionsProvider, Provider<FeaturedContract> contractProvider) {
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
   * Argument order must match the constructor; the JobManager provider comes fifth, before the passcode
   * provider.
   */
  public static MembersInjector<FeaturedFragment2> create(Provider<ThemeManager> themeManagerProvider, Provider<ConfigProvider> commonProvider, Provider<AnalyticsManager> helperProvider, Provider<Bus> busProvider, Provider<JobManager> trackerProvider, Provider<PasscodeApi> privacyProvider, Provider<AppPreferences> preferencesProvider, Provider<DisplayImageOptions> optionsProvider, Provider<FeaturedContract> contractProvider) {
    return new PrivacyFragmentInjector(themeManagerProvider, commonProvider, helperProvider, busProvider, trackerProvider, privacyProvider, preferencesProvider, optionsProvider, contractProvider);
  }
  
  @Override
  public void injectMembers(FeaturedFragment2 instance) {
    // A null fragment fails here, before any provider is called.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    FragmentMembersInjector.injectDataManager(instance, this.themeManagerProvider);
    // The ConfigProvider value goes into sessionManager and the AnalyticsManager value into
    // networkMonitor, matching the other fragment injectors.
    instance.sessionManager = this.commonProvider.get();
    instance.networkMonitor = this.helperProvider.get();
    instance.bus = this.busProvider.get();
    // The five setters run in the same order as the constructor's last five parameters.
    instance.setRouter(this.trackerProvider.get());
    instance.setPrivateAppChecker(this.privacyProvider.get());
    instance.setAppSettings(this.preferencesProvider.get());
    instance.setImageOptions(this.optionsProvider.get());
    instance.setContract(this.contractProvider.get());
  }
}
