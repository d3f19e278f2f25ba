/*
 * Fallback analytics screen for link types that have no dedicated Screen. A web link logs the menu
 * item's name and link id, but only when the link id is not a relative URL. Other types log a
 * title taken from the menu item name or, failing that, from the menu title of the matching link
 * type.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.support.UrlUtils;

import javax.inject.Inject;

public class GenericScreen extends Screen {
    /**
     * Resource type string, compared case-insensitively with WEB and then with each
     * LinkResourceType's resource name.
     */
    private final String resourceName2;

    @Inject
    AnalyticsManager resources;

    @Inject
    ScreenResourceNames screenNames;

    public GenericScreen(AppComponent analytics, String resourceType, String resource) {
        super();

        this.resourceName2 = resourceType;

        this.resourceName = resource;

        analytics.injectGenericScreen(this);
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return null;
    }

    @Override
    String getSectionName() {
        return null;
    }

    @Override
    public void load() {
        if (resourceName2.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.WEB.getResourceName())) {
            MenuItem item = MenuManager.getInstance().findItemById(this.resourceName);
            // A missing menu item, or one without a link, logs nothing.
            if ((item == null) || (item.getLink() == null))
                return;

            // Relative links log nothing; only links that UrlUtils does not treat as relative are
            // reported.
            if (!UrlUtils.isRelativeUrl(item.getLink().id)) {
                AnalyticsTracker.logEvent(resources.getFirebaseAnalytics(), resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        item.getName(), item.getLink().id);
            }
        }
        else {
            String title = MenuManager.getInstance().getNameById(this.resourceName);
            // Example: an id the menu does not know, paired with a type matching a
            // LinkResourceType, takes that type's menu title. The first matching type wins.
            if (title == null) {
                for (MenuLinkRouter.LinkResourceType resource : MenuLinkRouter.LinkResourceType.values()) {
                    if (resource.getResourceName().equalsIgnoreCase(resourceName2)) {
                        title = MenuManager.getInstance().getTitle(resource);
                        break;
                    }
                }
            }

            // If neither lookup yields a title, nothing is logged.
            if (title != null) {
                AnalyticsTracker.logEvent(resources.getFirebaseAnalytics(), resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                        title, null);
            }
        }
    }
}
