/*
 * Handles the second hello load, started by reloadHellos. Unlike the first-load callback it never
 * retries. Success, empty and error results all end in the tab build, either directly or through a
 * meeting fetch in MEETING mode, with an empty hello list when nothing came back.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.meetings.model.Meeting;

import java.util.ArrayList;
import java.util.List;

class HelloLoadFallbackCallback implements HelloRepository.ListCallback<List<Hello>> {
    final PagerPresenter presenter;

    HelloLoadFallbackCallback(PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Hello> hellos) {
        if(presenter.configProvider.getConfig().getType() == HelloConfig.Type.MEETING){
            presenter.fetchMeetings(hellos);
        }else{
            presenter.showPages(hellos, new ArrayList<Meeting>());
        }
    }

    @Override
    public void onEmpty() {
        // An empty result still fetches meetings in MEETING mode, so a meeting tab can appear even
        // when there are no hellos.
        if(presenter.configProvider.getConfig().getType() == HelloConfig.Type.MEETING){
            presenter.fetchMeetings(new ArrayList<Hello>());
        }else{
            presenter.showPages(new ArrayList<Hello>(), new ArrayList<Meeting>());
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors are handled like an empty result, so the progress indicator that reloadHellos
        // turned on is cleared by showPages.
        if(presenter.configProvider.getConfig().getType() == HelloConfig.Type.MEETING){
            presenter.fetchMeetings(new ArrayList<Hello>());

        }else{
            presenter.showPages(new ArrayList<Hello>(), new ArrayList<Meeting>());

        }
    }
}
