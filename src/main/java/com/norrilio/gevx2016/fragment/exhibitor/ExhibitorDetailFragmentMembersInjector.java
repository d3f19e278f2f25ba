/*
 * Fills an ExhibitorDetailPageFragment's dependency fields from ten Dagger providers. The
 * providers are captured once, either through the constructor or through create. Each
 * injectMembers call first rejects a null fragment. It then hands the ThemeManager provider to the
 * shared FragmentMembersInjector helper, and finally pulls a value from a provider for every
 * remaining field. Two providers each feed two fields, so some providers are asked more than once
 * per injection.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.fragment.FragmentMembersInjector;
import com.norrilio.gevx2016.inject.JobScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailFragmentMembersInjector implements MembersInjector<ExhibitorDetailPageFragment> {

    /**
     * Providers are kept instead of resolved values, so nothing is looked up until injectMembers
     * runs. Each later injection asks the providers again.
     */
    private final Provider<ThemeManager> themeManager;
    private final Provider<ConfigProvider> appConfig;
    private final Provider<AnalyticsManager> analyticsManager;
    private final Provider<com.squareup.otto.Bus> eventBus;
    private final Provider<JobScheduler> jobScheduler;
    private final Provider<BannerManager> bannerManager;
    /**
     * The JobManager provider is stored under the name analyticsTracker and fills the fragment
     * field of that same name.
     */
    private final Provider<com.path.android.jobqueue.JobManager> analyticsTracker;
    private final Provider<CompanyRepository> companyRepository;
    private final Provider<NoteRepository> noteRepository;
    private final Provider<AppPreferences> appPreferences;

    /**
     * The noteRepo and preferences arguments land in the noteRepository and appPreferences fields.
     * Every other argument keeps its own name.
     */
    public ExhibitorDetailFragmentMembersInjector(Provider<ThemeManager> themeManager,
                                                  Provider<ConfigProvider> appConfig,
                                                  Provider<AnalyticsManager> analyticsManager,
                                                  Provider<com.squareup.otto.Bus> eventBus,
                                                  Provider<JobScheduler> jobScheduler,
                                                  Provider<BannerManager> bannerManager,
                                                  Provider<com.path.android.jobqueue.JobManager> analyticsTracker,
                                                  Provider<CompanyRepository> companyRepository,
                                                  Provider<NoteRepository> noteRepo,
                                                  Provider<AppPreferences> preferences) {
        this.themeManager = themeManager;
        this.appConfig = appConfig;
        this.analyticsManager = analyticsManager;
        this.eventBus = eventBus;
        this.jobScheduler = jobScheduler;
        this.bannerManager = bannerManager;
        this.analyticsTracker = analyticsTracker;
        this.companyRepository = companyRepository;
        this.noteRepository = noteRepo;
        this.appPreferences = preferences;
    }

    /**
     * This static factory takes the constructor's parameters in the same order. It returns the
     * injector typed only as Dagger's MembersInjector interface.
     */
    public static MembersInjector<ExhibitorDetailPageFragment> create(Provider<ThemeManager> themeManager,
                                                                   Provider<ConfigProvider> appConfig,
                                                                   Provider<AnalyticsManager> analyticsManager,
                                                                   Provider<com.squareup.otto.Bus> eventBus,
                                                                   Provider<JobScheduler> jobScheduler,
                                                                   Provider<BannerManager> bannerManager,
                                                                   Provider<com.path.android.jobqueue.JobManager> analyticsTracker,
                                                                   Provider<CompanyRepository> companyRepository,
                                                                   Provider<NoteRepository> noteRepo,
                                                                   Provider<AppPreferences> preferences) {
        return new ExhibitorDetailFragmentMembersInjector(
                themeManager, appConfig, analyticsManager, eventBus, jobScheduler, bannerManager, analyticsTracker, companyRepository, noteRepo, preferences);
    }

    @Override
    public void injectMembers(ExhibitorDetailPageFragment instance) {
        // Failing before any field is touched means a null fragment never leaves a partly injected
        // state behind.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The ThemeManager provider itself, not a value from it, goes to the shared helper before
        // the page-specific fields are set.
        FragmentMembersInjector.injectDataManager(instance, themeManager);
        // The ConfigProvider provider fills sessionManager here and appConfig further down,
        // through two separate get() calls. Whether both fields hold one object depends on how
        // that provider is scoped.
        instance.sessionManager = appConfig.get();
        // Likewise, the AnalyticsManager provider fills networkMonitor here and analyticsManager
        // further down, with its own get() call each time.
        instance.networkMonitor = analyticsManager.get();
        instance.bus = eventBus.get();
        instance.jobScheduler = jobScheduler.get();
        instance.bannerManager = bannerManager.get();
        instance.analyticsTracker = analyticsTracker.get();
        instance.companyRepository = companyRepository.get();
        instance.analyticsManager = analyticsManager.get();
        instance.noteRepository = noteRepository.get();
        instance.appConfig = appConfig.get();
        instance.appPreferences = appPreferences.get();
    }
}
