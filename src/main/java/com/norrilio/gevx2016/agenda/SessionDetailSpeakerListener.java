/*
 * Handles taps on the speakers listed in a session detail screen. If the fragment has an
 * itemClickListener, the tapped person is passed to it and nothing else happens. Otherwise it
 * gathers the speakers from the adapter and queues an analytics job for the person. It then opens
 * a speaker pager on the tapped person, either in the root content fragment or in a
 * SearchDetailActivity. The generic item and action callbacks do nothing.
 */
package com.norrilio.gevx2016.agenda;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.people.PeopleListingFragment;
import com.norrilio.gevx2016.search.SearchableItem;
import com.norrilio.gevx2016.searchdetail.SearchDetailActivity;

import java.util.ArrayList;
import java.util.List;

class SessionDetailSpeakerListener implements PeopleListingFragment.PeopleAdapter.PersonItemListener {

    final SessionDetailFragment fragment;

    SessionDetailSpeakerListener(SessionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(SearchableItem searchableItem) {
        // no-op
    }

    @Override
    public void onPersonClicked(Person person, int position) {
        if(fragment.itemClickListener!=null){
            fragment.itemClickListener.onSpeakerClicked(person);
            return;
        }
        // The pager receives every speaker from the adapter, in adapter order, together with the
        // tapped person.
        List<SpeakerWithGroup> speakerWithGroups = fragment.speakerAdapter.getSpeakers();
        List<Person> personList = new ArrayList<>();
        for (int i = 0; i < speakerWithGroups.size(); i++) {
            personList.add(speakerWithGroups.get(i).getPerson());
        }
        fragment.analyticsTracker.addJob(
        new AnalyticsResourceJob(
        MenuLinkRouter.LinkResourceType.PEOPLE.getResourceName(), person.id));
        // If the root is not a BaseContentFragment and the activity is not a SearchDetailActivity,
        // no screen opens, although the analytics job has already been queued.
        Fragment fragmentContent = fragment.findRootFragment(fragment.getParentFragment());
        if (fragmentContent instanceof BaseContentFragment) {
            ((BaseContentFragment) fragmentContent).replaceContent(SpeakerPagerFragment.newInstanceForPerson(personList, person), true);

        } else if (fragment.getActivity() != null && fragment.getActivity() instanceof SearchDetailActivity) {
            ((SearchDetailActivity) fragment.getActivity()).showFragment(SpeakerPagerFragment.newInstanceForPerson(personList, person));
        }

    }

    @Override
    public void onPersonAction(ItemAction action, Person person) {
        // no-op
    }

}
