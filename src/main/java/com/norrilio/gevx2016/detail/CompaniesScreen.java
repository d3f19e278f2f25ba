/*
 * Analytics screen for exhibitor and sponsor links. It chooses between a list view and a single
 * company, then logs a SCREEN_VIEW event, either directly or from a repository or data source
 * callback. The constructor stores the resource type and id and injects dependencies. It then
 * primes the sponsor cache and the exhibitor groups, so injection has to come first.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import javax.inject.Inject;

public class CompaniesScreen extends Screen {
    @Inject
    SponsorsDataSource sponsorsService;

    @Inject
    ExhibitorDataSource exhibitorsService;

    /**
     * Resource type string, compared case-insensitively with the EXHIBITORS and SPONSORS resource
     * names.
     */
    private final String resourceName3;

    @Inject
    CompanyRepository companyService;

    @Inject
    AnalyticsManager resources;

    @Inject
    ScreenResourceNames screenNames;

    public CompaniesScreen(AppComponent analytics, String resourceType, String resource) {
        super();

        this.resourceName3 = resourceType;

        this.resourceName = resource;

        analytics.injectCompaniesScreen(this);

        sponsorsService.loadFromCache();
        exhibitorsService.restoreGroups();
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return screenNames;
    }

    @Override
    String getSectionName() {
        // Any type other than exhibitors or sponsors leaves type null, and that null is passed to
        // MenuManager.getTitle unchanged.
        MenuLinkRouter.LinkResourceType type = null;

        if (resourceName3.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.EXHIBITORS;
        } else if (resourceName3.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.SPONSORS;
        }

        return MenuManager.getInstance().getTitle(type);
    }

    @Override
    public void load() {
        // Unlike getSectionName, this treats every type that is not exhibitors as SPONSORS.
        MenuLinkRouter.LinkResourceType type = resourceName3.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName()) ?
                MenuLinkRouter.LinkResourceType.EXHIBITORS : MenuLinkRouter.LinkResourceType.SPONSORS;

        // With no resource id this is the list view. Exhibitors wait for their groups to load
        // before logging, while sponsors log at once with no detail value.
        if (this.resourceName == null || this.resourceName.isEmpty()) {
            if (type == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
                exhibitorsService.loadGroups(false, new CompanyGroupsListener(this));
            }
            else {
                AnalyticsTracker.logEvent(resources.getFirebaseAnalytics(), resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        getTitle(), null);
            }

            return;
        }

        // Here the id is non-null, so getTitle ends with " Detail". The listener logs once the
        // company arrives.
        companyService.getCompany(CompanyRepository.CachePolicy.DIRTY_CLEAN, type, this.resourceName,
                new CompanyDetailListener(this, type));
    }
}
