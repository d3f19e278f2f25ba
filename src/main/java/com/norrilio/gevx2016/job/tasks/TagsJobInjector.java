/*
 * Sets a TagsJob's api and event bus from the two providers given at construction, taking one
 * value from each on every injectMembers call.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.api.EventApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagsJobInjector implements MembersInjector<TagsJob> {
  private final Provider<EventApi> apiProvider;

  private final Provider<com.squareup.otto.Bus> eventBusProvider;

  public TagsJobInjector(Provider<EventApi> apiProvider, Provider<com.squareup.otto.Bus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<TagsJob> create(Provider<EventApi> apiProvider, Provider<com.squareup.otto.Bus> eventBusProvider) {
    return new TagsJobInjector(apiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TagsJob instance) {
    if (instance == null) {
      // A null job is rejected before either provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
