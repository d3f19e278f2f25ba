/*
 * Fills a JobScheduler's injected fields from five providers. It writes them directly, which works
 * because those fields are package-private and both classes share a package. JobScheduler's
 * constructor relies on this running before it touches eventBus.
 */
package com.norrilio.gevx2016.inject;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.norrilio.gevx2016.api.ConfigPrefs;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class JobSchedulerFactory implements MembersInjector<JobScheduler> {
  private final Provider<JobManager> jobQueueProvider;

  private final Provider<ConfigPrefs> appSettingsProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public JobSchedulerFactory(Provider<JobManager> jobQueueProvider, Provider<ConfigPrefs> appSettingsProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.jobQueueProvider = jobQueueProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Static entry point that just calls the constructor with the same five providers.
   */
  public static MembersInjector<JobScheduler> create(Provider<JobManager> jobQueueProvider, Provider<ConfigPrefs> appSettingsProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new JobSchedulerFactory(jobQueueProvider, appSettingsProvider, eventBusProvider, contextProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(JobScheduler instance) {
    // Rejects null before any provider is called, so a failed call fetches no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried at injection time, so each injected instance gets whatever its
    // provider yields at that moment.
    instance.jobQueue = jobQueueProvider.get();
    instance.appSettings = appSettingsProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    // Not resolved now. DoubleCheck.lazy defers the provider until the first get() and returns the
    // same cached instance on later calls.
    instance.notificationManager = DoubleCheck.lazy(notificationManagerProvider);
  }
}
