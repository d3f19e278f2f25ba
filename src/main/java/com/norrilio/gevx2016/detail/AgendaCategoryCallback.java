/*
 * Receives the speaker category list loaded for an agenda people screen and logs one screen-view
 * analytics event. The presenter's title is the key and the name of the first category after
 * sorting is the value.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.helper.PeopleGroupsHelper;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

import java.util.Collections;
import java.util.List;

class AgendaCategoryCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final AgendaPresenter presenter;

    AgendaCategoryCallback(AgendaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(List<PeopleCategory> categories) {
        // Runs on the same list before the sort, so whatever it changes in the list takes part in
        // deciding which element ends up first.
        PeopleGroupsHelper.addCategoryAll(categories);

        // Sorting uses PeopleCategory's natural order, and the list must hold at least one element
        // here or get(0) throws IndexOutOfBoundsException.
        Collections.sort(categories);
        String value = categories.get(0).name;

        AnalyticsTracker.logEvent(presenter.tracker.getFirebaseAnalytics(),
                presenter.tracker.getUserId(),
                AnalyticsEvent.SCREEN_VIEW, presenter.getTitle(), value);
    }

    @Override
    public void onError(Exception e) {

    }
}
