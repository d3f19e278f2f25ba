package com.norrilio.gevx2016.fragment.exhibitor.data;

import android.content.Context;

import com.norrilio.gevx2016.common.AppConfig;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;

import d.g.a.d_2;

import e.MembersInjector;
import g.a.Provider;

/**
 * Fills the injectable fields of ExhibitorsPresenter from providers; each field takes a fresh
 * get() per injection.
 */
public final class ExhibitorsPresenterFactory implements MembersInjector<ExhibitorsPresenter> {
  private final Provider<JobScheduler> apiProvider;

  private final Provider<d_2> eventBusProvider;

  private final Provider<AppPreferences> appProvider;

  private final Provider<AppConfig> connectivityProvider;

  private final Provider<Context> contextProvider;

  public ExhibitorsPresenterFactory(Provider<JobScheduler> apiProvider,
      Provider<d_2> eventBusProvider, Provider<AppPreferences> appProvider,
      Provider<AppConfig> connectivityProvider, Provider<Context> contextProvider) {  
    this.apiProvider = apiProvider;  
    this.eventBusProvider = eventBusProvider;  
    this.appProvider = appProvider;  
    this.connectivityProvider = connectivityProvider;  
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ExhibitorsPresenter> create(Provider<JobScheduler> apiProvider,
      Provider<d_2> eventBusProvider, Provider<AppPreferences> appProvider,
      Provider<AppConfig> connectivityProvider, Provider<Context> contextProvider) {  
      return new ExhibitorsPresenterFactory(
      apiProvider, eventBusProvider, appProvider, connectivityProvider, contextProvider);
  }

  @Override
  public void injectMembers(ExhibitorsPresenter instance) {  
    // Injection into null is rejected rather than silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.app = appProvider.get();
    instance.connectivity = connectivityProvider.get();
    instance.context = contextProvider.get();
  }
}
