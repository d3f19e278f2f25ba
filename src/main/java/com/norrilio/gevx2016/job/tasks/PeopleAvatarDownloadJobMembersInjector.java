/*
 * Dagger members injector for PeopleAvatarDownloadJob. injectMembers sets the job's bus and people
 * repository from their providers. These are the two transient fields the job needs before it
 * runs. Passing a null job throws NullPointerException, and create is a static factory over the
 * constructor.
 */
package com.norrilio.gevx2016.job.tasks;

import com.norrilio.gevx2016.people.PeopleRepository2;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleAvatarDownloadJobMembersInjector implements MembersInjector<PeopleAvatarDownloadJob> {
  private final Provider<Bus> busProvider;
  private final Provider<PeopleRepository2> peopleProvider;

  public PeopleAvatarDownloadJobMembersInjector(
      Provider<Bus> busProvider, Provider<PeopleRepository2> peopleProvider) {
    this.busProvider = busProvider;
    this.peopleProvider = peopleProvider;
  }

  public static MembersInjector<PeopleAvatarDownloadJob> create(
      Provider<Bus> busProvider, Provider<PeopleRepository2> peopleProvider) {
    return new PeopleAvatarDownloadJobMembersInjector(busProvider, peopleProvider);
  }

  @Override
  public void injectMembers(PeopleAvatarDownloadJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.people = peopleProvider.get();
  }
}
