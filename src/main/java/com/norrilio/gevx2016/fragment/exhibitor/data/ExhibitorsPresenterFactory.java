/*
 * Dagger MembersInjector that fills the injectable fields of an ExhibitorsPresenter from five
 * providers. create is the static entry point, and injectMembers calls get() on each provider once
 * per call, so each presenter receives whatever instance its provider returns at that moment.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import android.content.Context;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.inject.JobScheduler;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorsPresenterFactory implements MembersInjector<ExhibitorsPresenter> {
  /**
   * Providers are held rather than instances, so dependencies are resolved only when injectMembers
   * runs.
   */
  private final Provider<JobScheduler> apiProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AppPreferences> appProvider;

  private final Provider<ConfigProvider> connectivityProvider;

  private final Provider<Context> contextProvider;

  public ExhibitorsPresenterFactory(Provider<JobScheduler> apiProvider,
      Provider<Bus> eventBusProvider, Provider<AppPreferences> appProvider,
      Provider<ConfigProvider> connectivityProvider, Provider<Context> contextProvider) {  
    this.apiProvider = apiProvider;  
    this.eventBusProvider = eventBusProvider;  
    this.appProvider = appProvider;  
    this.connectivityProvider = connectivityProvider;  
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ExhibitorsPresenter> create(Provider<JobScheduler> apiProvider,
      Provider<Bus> eventBusProvider, Provider<AppPreferences> appProvider,
      Provider<ConfigProvider> connectivityProvider, Provider<Context> contextProvider) {  
      return new ExhibitorsPresenterFactory(
      apiProvider, eventBusProvider, appProvider, connectivityProvider, contextProvider);
  }

  /**
   * Direct field assignment works because the presenter's fields are package-private and this
   * class shares its package.
   */
  @Override
  public void injectMembers(ExhibitorsPresenter instance) {  
    // A null instance fails fast with an explicit NullPointerException instead of failing partway
    // through the assignments.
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
