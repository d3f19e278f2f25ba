/*
 * Callback for exhibitor group loading that logs one SCREEN_VIEW event, using the first group's
 * title as the detail value.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.model.CompanyGroup;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.List;

class CompanyGroupsListener implements ExhibitorDataSource.Callback<List<CompanyGroup>> {
    final CompaniesScreen outer;

    CompanyGroupsListener(CompaniesScreen screen) {
        this.outer = screen;
    }

    @Override
    public void onSuccess(List<CompanyGroup> items) {
        // When ValidationUtils.isEmpty reports the list as empty, nothing is logged. Otherwise
        // only the first group's title is used, however many groups arrive.
        if (!ValidationUtils.isEmpty(items)) {
            String title = items.get(0).getTitle();
            AnalyticsTracker.logEvent(outer.resources.getFirebaseAnalytics(), outer.resources.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                    outer.getTitle(), title);
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
