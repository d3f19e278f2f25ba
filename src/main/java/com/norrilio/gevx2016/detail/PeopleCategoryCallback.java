/*
 * For a people list screen without a person id, logs a screen-view analytics event with the
 * presenter's title as key and the name of the first category after sorting as value.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.helper.PeopleGroupsHelper;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.Collections;
import java.util.List;

class PeopleCategoryCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final PeoplePresenter presenter;

    PeopleCategoryCallback(PeoplePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * There is no sent flag, so each onSuccess call logs again.
     */
    @Override
    public void onSuccess(List<PeopleCategory> categories) {
        // Runs on the list before the sort, so any entries it changes take part in choosing index
        // 0.
        PeopleGroupsHelper.addCategoryAll(categories);

        Collections.sort(categories);
        // The list must be non-empty after the helper call, or get(0) throws
        // IndexOutOfBoundsException.
        String value = categories.get(0).name;

        AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                presenter.tracker.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, presenter.getTitle(), value);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Exception e) {

    }
}
