/*
 * Fills the fields of an EventTicketFragment, both those declared in its base classes and its own,
 * from seven Providers captured at construction or by create. injectMembers rejects a null target,
 * hands the ThemeManager provider to FragmentMembersInjector.injectDataManager, then sets
 * sessionManager, networkMonitor and bus before the fragment's own analytics, userSession and
 * ticketConfig. Each provider it resolves itself is called once per injection.
 */
package com.norrilio.gevx2016.ticket;

import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.session.Session2;

import com.squareup.otto.Bus;

import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketFragment_MembersInjector
    implements MembersInjector<EventTicketFragment> {
  private final Provider<ThemeManager> appInfoProvider;
  private final Provider<ConfigProvider> sessionManagerProvider;
  private final Provider<AnalyticsManager> activityHelperProvider;
  private final Provider<Bus> gcmPubSubProvider;
  private final Provider<JobManager> analyticsProvider;
  private final Provider<Session2> userSessionProvider;
  private final Provider<UIConfigManager> ticketConfigProvider;

  public EventTicketFragment_MembersInjector(
      Provider<ThemeManager> appInfoProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<AnalyticsManager> activityHelperProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<JobManager> analyticsProvider,
      Provider<Session2> userSessionProvider,
      Provider<UIConfigManager> ticketConfigProvider) {
    this.appInfoProvider = appInfoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.gcmPubSubProvider = gcmPubSubProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.ticketConfigProvider = ticketConfigProvider;
  }

  public static MembersInjector<EventTicketFragment> create(
      Provider<ThemeManager> appInfoProvider,
      Provider<ConfigProvider> sessionManagerProvider,
      Provider<AnalyticsManager> activityHelperProvider,
      Provider<Bus> gcmPubSubProvider,
      Provider<JobManager> analyticsProvider,
      Provider<Session2> userSessionProvider,
      Provider<UIConfigManager> ticketConfigProvider) {
    // Static factory taking the same providers in the same order as the constructor.
    return new EventTicketFragment_MembersInjector(appInfoProvider, sessionManagerProvider, activityHelperProvider, gcmPubSubProvider, analyticsProvider, userSessionProvider, ticketConfigProvider);
  }

  @Override
  public void injectMembers(EventTicketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The ThemeManager provider is passed through unresolved, so whether and when it is called is
    // left to FragmentMembersInjector.
    FragmentMembersInjector.injectDataManager(instance, appInfoProvider);
    instance.sessionManager = sessionManagerProvider.get();
    // networkMonitor is filled from the AnalyticsManager provider, so its declared type must
    // accept an AnalyticsManager.
    instance.networkMonitor = activityHelperProvider.get();
    // The same Bus type injected into the services is stored in the base field bus.
    instance.bus = gcmPubSubProvider.get();
    // The fragment's own fields come last; setupViews relies on userSession and ticketConfig, and
    // showTicket on analytics, so all three must be set before onCreateView runs.
    instance.analytics = analyticsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.ticketConfig = ticketConfigProvider.get();
  }
}
