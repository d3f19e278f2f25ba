/*
 * Injects the event API into an AwsUserLogsPostJob from a provider; it is the only field that job
 * needs. A null job throws NullPointerException before the provider is called.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwsUserLogsPostJobMembersInjector
    implements MembersInjector<AwsUserLogsPostJob> {
  private final Provider<EventApi> apiProvider;

  public AwsUserLogsPostJobMembersInjector(Provider<EventApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AwsUserLogsPostJob> create(Provider<EventApi> apiProvider) {      
      return new AwsUserLogsPostJobMembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AwsUserLogsPostJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly because the field is package-private in the same package.
    instance.api = apiProvider.get();
  }
}
