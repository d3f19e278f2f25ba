/*
 * Logs the analytics screen view for a people or attendees screen. load() picks a branch from the
 * section name and the optional person id. A person id loads that person through PersonCallback,
 * and the PEOPLE section without an id loads speaker categories through PeopleCategoryCallback.
 * ATTENDEES without an id logs at once, and the callbacks read tracker and getTitle() back from
 * this presenter.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

public class PeoplePresenter extends Screen {
    PeopleRepository2 peopleService;

    AnalyticsManager tracker;

    ScreenResourceNames analytics;

    @Override
    ScreenResourceNames getScreenNames() {
        return analytics;
    }

    @Override
    String getSectionName() {
        MenuLinkRouter.LinkResourceType type = null;
        // Case-insensitive match on the section; a name matching neither PEOPLE nor ATTENDEES
        // returns null.
        if (resourceName4.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.PEOPLE;
        } else if (resourceName4.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.ATTENDEES.getResourceName())) {
            type = MenuLinkRouter.LinkResourceType.ATTENDEES;
        } else return null;

        return MenuManager.getInstance().getTitle(type);
    }

    /**
     * Section name from the constructor; it must be non-null because it is compared with
     * equalsIgnoreCase.
     */
    private final String resourceName4;

    public PeoplePresenter(AppComponent app, String resourceName6, String info) {
        resourceName4 = resourceName6;
        resourceName = info;
        app.inject(this);
    }

    @Override
    public void load() {
        // Any section that is not PEOPLE is treated as ATTENDEES here, unlike getSectionName,
        // which returns null for unknown names; so an unknown section without an id logs at once
        // with a null value.
        MenuLinkRouter.LinkResourceType type = resourceName4.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName()) ?
                MenuLinkRouter.LinkResourceType.PEOPLE :
                MenuLinkRouter.LinkResourceType.ATTENDEES;

        // True only for a non-null, non-empty id.
        boolean includeImage = resourceName != null && !resourceName.isEmpty();

        if (includeImage) {
            peopleService.loadPerson(CacheState.DIRTY_CLEAN, resourceName, new PersonCallback(this));
        } else {
            if (type == MenuLinkRouter.LinkResourceType.PEOPLE) {
                peopleService.loadCategories(PeoplePresenter.class.getSimpleName(), PeopleRepository2.PersonType.SPEAKER, new PeopleCategoryCallback(this));
            } else {
                AnalyticsTracker.logEvent(tracker.getFirebaseAnalytics(),
                        tracker.getUserId(),
                        AnalyticsEvent.SCREEN_VIEW, getTitle(), null);
            }
        }
    }

}
