/*
 * Logs one screen-view analytics event when a person loads for PeoplePresenter, with the
 * presenter's title as key and the person's name as value; later onSuccess calls on the same
 * instance are ignored.
 */
package com.norrilio.gevx2016.detail;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;

class PersonCallback implements PeopleRepository2.LoadCallback<Person> {
    final PeoplePresenter presenter;
    private boolean sent;

    PersonCallback(PeoplePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Person person) {
        // report the screen view only once
        if (sent) return;
        // Set before logging and never cleared.
        sent = true;
        // displayName wins unless it is blank; otherwise first and last name are joined with one
        // space, so a blank displayName with "Grace" and "Hopper" gives "Grace Hopper".
        String value = !ValidationUtils.isBlank(person.displayName) ?
                person.displayName :
                person.firstName + " " + person.lastName;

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
