/*
 * Fills the fragment's injected fields from six providers when injectMembers runs. The providers
 * are stored at construction, through create or the constructor. Each get() is made only during
 * injection, so the fragment receives whatever each provider returns at that moment. Base-class
 * fields are set through FragmentMembersInjector and BaseContentFragmentMembersInjector. The
 * fragment's own notesManager and banner fields are set directly.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.fragment.BaseContentFragmentMembersInjector;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;

public final class AddNotesListFragment_MembersInjector implements dagger.MembersInjector<AddNotesListFragment> {
  private final javax.inject.Provider<ThemeManager> eventManagerProvider;

  private final javax.inject.Provider<ConfigProvider> preferencesProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  private final javax.inject.Provider<com.squareup.otto.Bus> storeProvider;

  private final javax.inject.Provider<BannerManager> bannerProvider;

  private final javax.inject.Provider<NoteRepository> notesManagerProvider;

  public AddNotesListFragment_MembersInjector(javax.inject.Provider<ThemeManager> eventManagerProvider,
      javax.inject.Provider<ConfigProvider> preferencesProvider, javax.inject.Provider<AnalyticsManager> analyticsProvider,
      javax.inject.Provider<com.squareup.otto.Bus> storeProvider, javax.inject.Provider<BannerManager> bannerProvider,
      javax.inject.Provider<NoteRepository> notesManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
    this.bannerProvider = bannerProvider;
    this.notesManagerProvider = notesManagerProvider;
  }

  public static dagger.MembersInjector<AddNotesListFragment> create(
      javax.inject.Provider<ThemeManager> eventManagerProvider, javax.inject.Provider<ConfigProvider> preferencesProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider, javax.inject.Provider<com.squareup.otto.Bus> storeProvider,
      javax.inject.Provider<BannerManager> bannerProvider, javax.inject.Provider<NoteRepository> notesManagerProvider) {
    return new AddNotesListFragment_MembersInjector(eventManagerProvider, preferencesProvider, analyticsProvider, storeProvider, bannerProvider, notesManagerProvider);
  }

  @Override
  public void injectMembers(AddNotesListFragment instance) {
    // A null target fails at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injectors run before the fragment's own notesManager and banner fields are
    // set.
    FragmentMembersInjector.injectDataManager(instance, eventManagerProvider);
    instance.sessionManager = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.bus = storeProvider.get();
    // bannerProvider is read twice: once by the base injector and once for this fragment's banner
    // field below.
    BaseContentFragmentMembersInjector.injectBanner(instance, bannerProvider);
    // Used by the presenter built in onCreate and by DeleteNoteDialogListener to delete notes.
    instance.notesManager = notesManagerProvider.get();
    instance.banner = bannerProvider.get();
  }
}
