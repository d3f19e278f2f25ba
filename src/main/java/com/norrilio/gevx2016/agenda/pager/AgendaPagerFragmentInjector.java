/*
 * Dagger members injector that fills the agenda pager fragment's injected fields from eight
 * providers. Three providers feed two fields each: userSession sets sessionManager and
 * userSession, appState sets networkMonitor and appState, and eventBus sets bus and eventBus, with
 * get called once per field. The theme manager provider goes to FragmentMembersInjector instead of
 * being assigned directly.
 */
package com.norrilio.gevx2016.agenda.pager;

import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.ExecutorProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgendaPagerFragmentInjector implements MembersInjector<AgendaPagerFragment> {
  private final Provider<ThemeManager> themeManager;
  private final Provider<ConfigProvider> userSession;
  private final Provider<AnalyticsManager> appState;
  private final Provider<com.squareup.otto.Bus> eventBus;
  private final Provider<SessionRepository> sessionsRepository;
  private final Provider<SessionSetService> sessionSetLoader;
  private final Provider<ExecutorProvider> backgroundExecutor;
  private final Provider<Session2> loginManager;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public AgendaPagerFragmentInjector(Provider<ThemeManager> themeManager, Provider<ConfigProvider> userSession, Provider<AnalyticsManager> appState, Provider<com.squareup.otto.Bus> eventBus, Provider<SessionRepository> sessionsRepository, Provider<SessionSetService> sessionSetLoader, Provider<ExecutorProvider> backgroundExecutor, Provider<Session2> loginManager) {
    this.themeManager = themeManager;
    this.userSession = userSession;
    this.appState = appState;
    this.eventBus = eventBus;
    this.sessionsRepository = sessionsRepository;
    this.sessionSetLoader = sessionSetLoader;
    this.backgroundExecutor = backgroundExecutor;
    this.loginManager = loginManager;
  }

  /**
   * Static factory returning a new injector over the given providers.
   */
  public static MembersInjector<AgendaPagerFragment> create(Provider<ThemeManager> themeManager, Provider<ConfigProvider> userSession, Provider<AnalyticsManager> appState, Provider<com.squareup.otto.Bus> eventBus, Provider<SessionRepository> sessionsRepository, Provider<SessionSetService> sessionSetLoader, Provider<ExecutorProvider> backgroundExecutor, Provider<Session2> loginManager) {  
      return new AgendaPagerFragmentInjector(themeManager, userSession, appState, eventBus, sessionsRepository, sessionSetLoader, backgroundExecutor, loginManager);
  }

  @Override
  public void injectMembers(AgendaPagerFragment instance) {  
    // A null instance fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectDataManager(instance, themeManager);
    // sessionManager, networkMonitor and bus are not declared in AgendaPagerFragment, so they come
    // from its superclasses; they are set before the fragment's own fields.
    instance.sessionManager = userSession.get();
    instance.networkMonitor = appState.get();
    instance.bus = eventBus.get();
    instance.sessionsRepository = sessionsRepository.get();
    instance.userSession = userSession.get();
    instance.sessionSetLoader = sessionSetLoader.get();
    instance.appState = appState.get();
    instance.backgroundExecutor = backgroundExecutor.get();
    instance.eventBus = eventBus.get();
    instance.loginManager = loginManager.get();
  }
}
