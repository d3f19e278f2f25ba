/*
 * Logs the analytics screen view for the featured section. With an item id it loads that item
 * through FeaturedItemCallback; otherwise it loads the whole list through FeaturedListCallback,
 * and either callback logs when results arrive.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.injection.FeaturedContract;

public class FeaturedPresenter extends Screen {
    FeaturedContract service;

    AnalyticsManager tracker;

    ScreenResourceNames details;

    public FeaturedPresenter(AppComponent app, String name) {
        resourceName = name;
        // The id is set before inject, and load() dereferences service and callbacks read tracker,
        // so this call must fill them before load() runs.
        app.inject(this);
    }

    @Override
    ScreenResourceNames getScreenNames() {
        return details;
    }

    @Override
    String getSectionName() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.FEATUREDS);
    }

    @Override
    public void load() {
        // True only for a non-null, non-empty id; an empty string loads the list instead of an
        // item.
        boolean includeImage = resourceName != null && !resourceName.isEmpty();

        if (includeImage) {
            service.loadItem(FeaturedContract.UpdateState.DIRTY_CLEAN,
                    resourceName,
                    new FeaturedItemCallback(this));
        } else {
            service.loadItems(FeaturedContract.UpdateState.DIRTY_CLEAN,
                    new FeaturedListCallback(this));
        }
    }

}
