/*
 * Hosts a swipeable pager of person detail pages. It is opened either with a ready list and a
 * selected person, or with ids for looking the people up. The factory methods write the arguments,
 * onCreate injects dependencies and decodes them, and onCreateView binds the pager and calls
 * loadPeople, which fetches from the repository when the list is empty. refreshPager then filters
 * and sorts the list, builds a new adapter and picks the starting page. people and currentIndex
 * are package-visible so the page listener, the async load callback and the refresh runnable can
 * update them.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.wrapper.UnusedModelTwo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpeakerPagerFragment extends BaseContentFragment implements DetailContainerInterface {

    private ViewPager pager;
    private PersonPagerAdapter pagerAdapter;
    /**
     * Shared with PageChangeListener and PeopleListUpdater. It is reassigned by loads and by each
     * filter pass, and sorted in place after filtering.
     */
    List<Person> people = new ArrayList();
    private Person selectedPerson;
    /**
     * Index of the page shown. refreshPager sets it when it finds the person to open and
     * PageChangeListener sets it on swipes; otherwise it keeps its last value, starting at 0.
     */
    int currentIndex;
    /**
     * Non-null only when the fragment is opened by ids. refreshPager uses it to choose between
     * matching on personId and matching on selectedPerson.
     */
    private PeopleRepository2.PersonType personType;
    private String peopleId;
    private String personId;
    AnalyticsManager appSettings;
    PeopleRepository2 peopleRepository;
    PersonFilter peopleFilter;
    UIConfigManager sortPreferences;
    /**
     * A JobManager job queue, not the Otto bus; PageChangeListener queues analytics jobs on it.
     */
    com.path.android.jobqueue.JobManager eventBus;
    /**
     * A single listener instance created with the fragment, so the same object is attached
     * whenever the pager is rebuilt.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    public SpeakerPagerFragment() {
    }

    private void loadPeople() {
        // Fetches from the repository only when the list is empty, so a list passed in the
        // arguments is kept. The fetched list is filtered and sorted the same way refreshPager
        // does it.
        if(ValidationUtils.isEmpty(this.people)) {
            this.people = this.peopleRepository.getPeople(this.personType, this.peopleId);
            this.people = this.peopleFilter.filterVisiblePeople(this.people);
            Collections.sort(this.people, PersonHelper.createComparator(this.sortPreferences, this.people.size(), this.personType));
        }

        // A list still null with the one id compared here starts an asynchronous clean load, whose
        // callback refreshes the pager later; every other case refreshes right away.
        if(this.people == null && this.peopleId.equalsIgnoreCase("10001")) {
            this.peopleRepository.loadPeople(CacheState.CLEAN, this.personType, new PeopleLoadCallback(this));
        } else {
            this.refreshPager();
        }

    }

    /**
     * Rebuilds the pager from the current list: filter, sort by the sort preferences, attach a new
     * adapter, then select the start page. It does nothing while the list is null, for example
     * while an async load is pending.
     */
    final void refreshPager() {
        if(this.people != null) {
            this.people = this.peopleFilter.filterVisiblePeople(this.people);
            Collections.sort(this.people, PersonHelper.createComparator(this.sortPreferences, this.people.size(), this.personType));
            // A new adapter each time, so the pages follow the freshly sorted list.
            this.pagerAdapter = new SpeakerPagerFragment.PersonPagerAdapter(this.getChildFragmentManager(), this.people);
            this.pager.setAdapter(this.pagerAdapter);
            int pageLimit = 3;
            // Keeps up to three pages alive on each side of the current one.
            this.pager.setOffscreenPageLimit(pageLimit);
            int i;
            // Id mode selects the first person whose id matches personId, ignoring case. For
            // example, a sorted list [A, B, C] with B's id gives currentIndex 1 and selectedPerson
            // B. With no match, the previous index stays.
            if(this.personType != null) {
                for(i = 0; i < this.people.size(); ++i) {
                    if(this.people.get(i).id.equalsIgnoreCase(this.personId)) {
                        this.selectedPerson = this.people.get(i);
                        this.currentIndex = i;
                        break;
                    }
                }
            } else {
                // Argument mode finds the decoded selected person in the re-sorted list by equals,
                // so the pager opens on that person even after sorting has moved them.
                for(i = 0; i < this.people.size(); ++i) {
                    Person person = this.people.get(i);
                    if(this.selectedPerson != null && this.selectedPerson.equals(person)) {
                        this.currentIndex = i;
                        break;
                    }
                }
            }

            this.pager.setCurrentItem(this.currentIndex);
            // On the first build the listener is not yet attached when setCurrentItem runs, so
            // that initial selection queues no analytics job.
            this.pager.addOnPageChangeListener(this.pageChangeListener);
        }

    }



    /**
     * Returns the resource name of PEOPLE for speakers or when no one is selected, and of
     * ATTENDEES otherwise. It follows the person the pager opened on, not the page swiped to,
     * because swiping changes only currentIndex.
     */
    public String getTitle3() {
        if(this.selectedPerson == null) {
            return LinkResourceType.PEOPLE.getResourceName();
        } else {
            LinkResourceType type = this.selectedPerson.isSpeaker ? LinkResourceType.PEOPLE : LinkResourceType.ATTENDEES;
            return type.getResourceName();
        }
    }

    /**
     * Makes the same speaker-or-attendee choice as getTitle3, but returns null when no person is
     * selected.
     */
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        if(this.selectedPerson == null) {
            return null;
        } else {
            return this.selectedPerson.isSpeaker ? LinkResourceType.PEOPLE : LinkResourceType.ATTENDEES;
        }
    }

    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    protected View getContentView() {
        return null;
    }

    /**
     * Rebuilds the pager when the base fragment reports that its content is ready.
     */
    protected void onContentReady() {
        this.refreshPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the key-person branch below already uses
        // peopleFilter.
        this.getComponent().injectSpeakerPager(this);
        if(this.getArguments() != null && this.getArguments().getString("key-person") != null) {
            // Argument mode: newInstanceForPerson stored person.toString(), so this decode relies
            // on that string being Person JSON.
            this.selectedPerson = GsonProvider.createGson().fromJson(this.getArguments().getString("key-person"), Person.class);
            this.people = (List)GsonProvider.createGson().fromJson(this.getArguments().getString("key-people-list"), (new FragmentPersonListTypeToken(this)).getType());
            this.people = this.peopleFilter.filterVisiblePeople(this.people);
        } else if(this.getArguments() != null && this.getArguments().getString("people-id") != null) {
            // Id mode keeps the ids for loadPeople and refreshPager. person-type is an enum
            // ordinal and defaults to ALL when missing.
            this.peopleId = this.getArguments().getString("people-id");
            this.personId = this.getArguments().getString("person-id");
            this.personType = PeopleRepository2.PersonType.values()[this.getArguments().getInt("person-type", PeopleRepository2.PersonType.ALL.ordinal())];
        }

    }

    @Override
    protected void injectComponent(FragmentComponent component) {
    }

    public Fragment getRootFragment() {
        // If the root found is a PlaceholderFragment, the direct parent fragment is returned
        // instead.
        Fragment fragment = findRootFragment(this);
        if(fragment instanceof PlaceholderFragment) {
            fragment = this.getParentFragment();
        }

        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
    }

    @com.squareup.otto.Subscribe
    public void onProfileLoginChanged(UnusedModelTwo event) {
        // Otto handler. The refresh is posted to the UI thread because it touches views, and it is
        // dropped when the fragment is detached.
        if(!ValidationUtils.isNull(this.getActivity())) {
            this.getActivity().runOnUiThread(new RefreshRunnable(this));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers_pager, container, false);
        // The pager must be assigned before loadPeople, because refreshPager sets its adapter.
        this.pager = (ViewPager)view.findViewById(R.id.pager);
        this.loadPeople();
        return view;
    }

    public String getTitle2() {
        // Returns null for a null or empty list; otherwise the full name of the person at
        // currentIndex. For example, index 5 with 3 people reads index 2.
        if(this.people != null && this.people.size() > 0) {
            // Keeps currentIndex within the list. It may be outdated after a re-filter
            // shrinks the list.
            Person person = this.people.get(Math.min(this.currentIndex, this.people.size() - 1));
            return person.firstName + " " + person.lastName;
        } else {
            return null;
        }
    }

    /**
     * Argument mode: the person and the list are stored as JSON strings under the keys onCreate
     * reads; person must be non-null.
     */
    public static Fragment newInstanceForPerson(List<Person> people, Person person) {
        Fragment fragment = new SpeakerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key-person", person.toString());
        bundle.putString("key-people-list", GsonProvider.createGson().toJson(people, (new PersonListTypeToken()).getType()));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Id mode: personType is stored by its ordinal and must be non-null, and personId selects the
     * starting page.
     */
    public static Fragment newInstanceForPeopleId(PeopleRepository2.PersonType personType, String peopleId, String personId) {
        Fragment fragment = new SpeakerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("people-id", peopleId);
        bundle.putString("person-id", personId);
        bundle.putInt("person-type", personType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the menu title for speakers or attendees, or the fixed text People when no one is
     * selected.
     */
    public String getSubtitle() {
        if(this.selectedPerson == null) {
            return "People";
        } else {
            LinkResourceType type = this.selectedPerson.isSpeaker ? LinkResourceType.PEOPLE : LinkResourceType.ATTENDEES;
            return MenuManager.getInstance().getTitle(type);
        }
    }

    /**
     * State-saving pager adapter over the list it was built with. refreshPager replaces it instead
     * of updating it.
     */
    public class PersonPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private List<Person> people;

        public PersonPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<Person> people) {
            super(fragmentManager);
            this.people = people;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions inside this list get a detail page built from that person's id.
            if(this.people.size() > position) {
                String id = this.people.get(position).id;
                return PersonDetailFragment.newInstanceById(id);
            } else {
                return PersonDetailFragment.newInstance((Person)SpeakerPagerFragment.this.people.get(position), true);
            }
        }

        @Override
        public int getCount() {
            // Zero pages for a null list.
            return this.people != null?this.people.size():0;
        }

        // Treat every page as changed so the pager rebuilds them on each data update
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE.
            return -2;
        }
    }
}
