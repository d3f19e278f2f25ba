package com.norrilio.gevx2016.inject;

import android.content.Context;

import androidx.core.app.m_2;

import com.norrilio.gevx2016.api.ConfigPrefs;

import d.f.a.a.g_2;
import d.g.a.d_2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class JobSchedulerFactory implements MembersInjector<JobScheduler> {
  private final Provider<g_2> jobQueueProvider;

  private final Provider<ConfigPrefs> appSettingsProvider;

  private final Provider<d_2> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<m_2> notificationManagerProvider;

  public JobSchedulerFactory(Provider<g_2> jobQueueProvider, Provider<ConfigPrefs> appSettingsProvider, Provider<d_2> eventBusProvider, Provider<Context> contextProvider, Provider<m_2> notificationManagerProvider) {
    this.jobQueueProvider = jobQueueProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<JobScheduler> create(Provider<g_2> jobQueueProvider, Provider<ConfigPrefs> appSettingsProvider, Provider<d_2> eventBusProvider, Provider<Context> contextProvider, Provider<m_2> notificationManagerProvider) {
    return new JobSchedulerFactory(jobQueueProvider, appSettingsProvider, eventBusProvider, contextProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(JobScheduler instance) {
    // Fails fast with an explicit message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection. Whether instances are shared across
    // JobSchedulers depends on the providers' scopes.
    instance.jobQueue = jobQueueProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    // DoubleCheck.lazy defers the provider call to the first get() and caches the result, so
    // notificationManager is resolved at most once per injected instance.
    instance.notificationManager = DoubleCheck.lazy(notificationManagerProvider);
  }
}
