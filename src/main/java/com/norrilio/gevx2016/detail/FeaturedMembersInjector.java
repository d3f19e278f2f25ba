/*
 * Dagger members injector that fills the dependency fields of a CompaniesScreen from five
 * providers. create() and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That method calls get() on each provider once per injection and writes the
 * result into the matching field, so the screen must be injected before those fields are read.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeaturedMembersInjector implements MembersInjector<CompaniesScreen> {
    /**
     * Each provider feeds one CompaniesScreen field: companyService, sponsorsService,
     * exhibitorsService, resources and screenNames, in that order.
     */
    private final Provider<CompanyRepository> featuredServiceProvider;
    private final Provider<SponsorsDataSource> sponsorProvider;
    private final Provider<ExhibitorDataSource> exhibitorProvider;
    private final Provider<AnalyticsManager> commonProvider;
    private final Provider<ScreenResourceNames> trackerProvider;

    public FeaturedMembersInjector(
            Provider<CompanyRepository> featuredServiceProvider,
            Provider<SponsorsDataSource> sponsorProvider,
            Provider<ExhibitorDataSource> exhibitorProvider,
            Provider<AnalyticsManager> commonProvider,
            Provider<ScreenResourceNames> trackerProvider) {
        this.featuredServiceProvider = featuredServiceProvider;
        this.sponsorProvider = sponsorProvider;
        this.exhibitorProvider = exhibitorProvider;
        this.commonProvider = commonProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<CompaniesScreen> create(
            Provider<CompanyRepository> featuredServiceProvider,
            Provider<SponsorsDataSource> sponsorProvider,
            Provider<ExhibitorDataSource> exhibitorProvider,
            Provider<AnalyticsManager> commonProvider,
            Provider<ScreenResourceNames> trackerProvider) {
        return new FeaturedMembersInjector(
                featuredServiceProvider,
                sponsorProvider,
                exhibitorProvider,
                commonProvider,
                trackerProvider);
    }

    @Override
    public void injectMembers(CompaniesScreen instance) {
        // A null target throws NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() runs again on every injection; whether it returns a shared or a new object depends
        // on the provider's binding.
        instance.companyService = featuredServiceProvider.get();
        instance.sponsorsService = sponsorProvider.get();
        instance.exhibitorsService = exhibitorProvider.get();
        instance.resources = commonProvider.get();
        instance.screenNames = trackerProvider.get();
    }
}
