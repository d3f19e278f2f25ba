/*
 * Injects the API, event bus and AuthInterceptor into a ValidatePasscodeJob from three providers.
 * create builds the injector from the providers. injectMembers assigns the job's package-private
 * fields directly and refuses a null job with NullPointerException.
 */
package com.norrilio.gevx2016.job.api;

import com.norrilio.gevx2016.api.AuthInterceptor;
import com.norrilio.gevx2016.api.EventApi;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePasscodeJobMembersInjector
    implements MembersInjector<ValidatePasscodeJob> {
  private final Provider<EventApi> apiProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<AuthInterceptor> authStateProvider;

  public ValidatePasscodeJobMembersInjector(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<AuthInterceptor> authStateProvider) {  
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
    this.authStateProvider = authStateProvider;
  }

  public static MembersInjector<ValidatePasscodeJob> create(Provider<EventApi> apiProvider, Provider<Bus> eventBusProvider, Provider<AuthInterceptor> authStateProvider) {      
      return new ValidatePasscodeJobMembersInjector(apiProvider, eventBusProvider, authStateProvider);
  }

  @Override
  public void injectMembers(ValidatePasscodeJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are transient in the job. This injection must run again whenever the job is
    // rebuilt from storage, before onRun or onCancel use the API or the bus.
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.authState = authStateProvider.get();
  }
}
