/*
 * Callback for a single company lookup that logs one SCREEN_VIEW event with the company name as
 * its detail. Whether the website is appended depends on the type. For sponsors it also depends on
 * the ViewModeRegistry entry for "actigage_events", and for exhibitors on the DisplayRegistry
 * entry.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.DisplayRegistry;
import com.norrilio.gevx2016.ViewModeRegistry;
import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class CompanyDetailListener implements CompanyRepository.ResultCallback<Company> {
    final CompaniesScreen outer;
    final MenuLinkRouter.LinkResourceType type;

    /**
     * Set after the first non-null company, so later results delivered to the same listener log
     * nothing.
     */
    private boolean shown;

    CompanyDetailListener(CompaniesScreen screen, MenuLinkRouter.LinkResourceType type) {
        this.outer = screen;
        this.type = type;
    }

    @Override
    public void onSuccess2(Company company) {
        // A null company neither logs nor sets shown, so a later non-null result can still log.
        if (company == null)
            return;

        if (shown) return;
        shown = true;

        String title = company.getCompanyName();
        if (type == MenuLinkRouter.LinkResourceType.SPONSORS) {
            // Example: a sponsor named "Acme" logs just "Acme" when the target is DETAILS;
            // otherwise it logs "Acme: " followed by its website.
            if (ViewModeRegistry.findViewMode("actigage_events").linkTarget == ViewModeRegistry.LinkTarget.DETAILS) {
                AnalyticsTracker.logEvent(outer.resources.getFirebaseAnalytics(), outer.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        outer.getTitle(), title);
            }
            else {
                AnalyticsTracker.logEvent(outer.resources.getFirebaseAnalytics(), outer.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        outer.getTitle(), title + ": " + company.getWebsite());
            }
        }
        else if (type == MenuLinkRouter.LinkResourceType.EXHIBITORS) {
            if (DisplayRegistry.findDisplay("actigage_events").layout == DisplayRegistry.DisplayLayout.DETAILS) {
                AnalyticsTracker.logEvent(outer.resources.getFirebaseAnalytics(), outer.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        outer.getTitle(), title);
            }
            else {
                AnalyticsTracker.logEvent(outer.resources.getFirebaseAnalytics(), outer.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        outer.getTitle(), title + ": " + company.getWebsite());
            }
        }
    }

    /**
     * Errors are ignored, so a failed lookup logs no event.
     */
    @Override
    public void onError(Exception e) {
    }
}
