/*
 * Handles the result of the first hello load issued by the presenter's start. Hellos that come
 * back go to a meeting fetch or straight to the tab build, depending on the configured type. An
 * empty result first loads attendees, and their callback then reloads hellos. An error reloads
 * hellos directly.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.ArrayList;
import java.util.List;

class HelloLoadCallback implements HelloRepository.ListCallback<List<Hello>> {
    final PagerPresenter presenter;

    HelloLoadCallback(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {
        // In MEETING mode the tabs also depend on meetings, so the hellos wait in a meeting fetch;
        // otherwise an empty meeting list stands in.
        if(presenter.configProvider.getConfig().getType() == HelloConfig.Type.MEETING){
            presenter.fetchMeetings(hellos);
        }else{
            presenter.showPages(hellos, new ArrayList<Meeting>());
        }
    }

    @Override
    public void onEmpty() {
        // The attendee type is set before a clean load, and PeopleLoadCallback keeps this callback
        // so it can reach the presenter once people arrive.
        presenter.peopleManager.setPersonType(PeopleRepository2.PersonType.ATTENDEE);
        presenter.peopleManager.loadPeople(
                CacheState.CLEAN,
                PeopleRepository2.PersonType.ATTENDEE,
                new PeopleLoadCallback(this));
    }

    @Override
    public void onError(Exception e) {
        // reloadHellos uses the fallback callback, so a second failure ends in a tab build rather
        // than another retry.
        presenter.reloadHellos();
    }
}
