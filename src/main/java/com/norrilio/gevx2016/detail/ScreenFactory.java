/*
 * Maps a link resource type string to the Screen subclass that handles it. Matching is
 * case-insensitive, runs in a fixed order and falls back to GenericScreen for anything unmatched.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;

public class ScreenFactory {
    /**
     * resourceName must be non-null, since equalsIgnoreCase is called on it. resource may be null,
     * which leaves hasDetail false in the created screen.
     */
    public static Screen create(AppComponent analytics, String resourceName, String resource) {
        if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName()) ||
            resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName())) {
            return new CompaniesScreen(analytics, resourceName, resource);
        }
        else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName()) ||
                resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.ATTENDEES.getResourceName())
        ) {
            return new PeoplePresenter(analytics, resourceName, resource);
        }
        else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName())) {
            return new SessionSetsScreen(analytics, resource);
        }
        else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName())) {
            return new SessionsScreen(analytics, resource);
        }
        else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.FEATUREDS.getResourceName())) {
            return new FeaturedPresenter(analytics, resource);
        }
        else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.NOTIFICATIONS.getResourceName())) {
            return new NotificationPresenter(analytics, resource);
        }
        else {
            return new GenericScreen(analytics, resourceName, resource);
        }
    }
}
