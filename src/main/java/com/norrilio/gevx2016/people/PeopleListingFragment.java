/*
 * Shows a list of people of one person type, optionally limited to a category, both read from the
 * fragment arguments. onCreate injects dependencies, reads the arguments and creates the
 * presenter. onCreateView builds the adapter and registers on the event bus, and onViewCreated
 * asks the presenter to load. The presenter answers through the PeopleView methods: showPeople
 * hops to the UI thread, where PeopleListUpdater filters the list and updatePeople fills the
 * adapter. Row clicks go through PersonItemHandler back to the presenter, and meeting changes
 * refresh the adapter only between onResume and onPause.
 */
package com.norrilio.gevx2016.people;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.wrapper.UnusedModelTwo;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.speakers.PeopleViewHolder;
import com.norrilio.gevx2016.fragment.speakers.PeopleViewHolderBinder;
import com.norrilio.gevx2016.fragment.speakers.SpeakerPagerFragment;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.hello.ui.pager.HelloViewPagerFragment;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.pubnub.json.PersonFilter;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.model.config.people.PeopleConfig;
import com.norrilio.gevx2016.session.SessionManager;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.widget.IndexRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeopleListingFragment extends BaseEventFragment implements PeopleView {
    PeoplePresenter presenter;
    private boolean calledFromHello;
    private IndexRecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Package-private so the helper classes in this package can reach it; it is null until
     * onCreateView runs.
     */
    PeopleAdapter adapter;
    private View toolbarView;
    /**
     * Null when the fragment has no arguments; the title methods then fall back to the PEOPLE
     * resource.
     */
    private PeopleDataSource.PersonType peopleFilter;
    private String categoryId;
    DataManager dataSource;
    /**
     * One instance is kept for the whole fragment, so onPause removes exactly the listener object
     * that onResume added.
     */
    private MeetingService.MeetingListener<Meeting> meetingCallback = new MeetingLoadCallback(this);
    /**
     * This and the fields below are never assigned in this class; they are read only after the
     * inject call in onCreate.
     */
    JobScheduler preferenceStore;
    com.squareup.otto.Bus eventBus;
    AppPreferences appState;
    com.path.android.jobqueue.JobManager tracker;
    PeopleDataSource categoryRepository;
    ExecutorProvider imageLoader;
    BannerManager bannerManager;
    SessionManager session;
    PersonFilter personMapper;
    UIConfigManager config;
    HelloRepository accountStore;
    MeetingService meetingsRepository;
    HelloConfigSource featureConfig;
    HelloSessionApi loginStore;


    /**
     * The positive button clears the person's conversation and opens the login screen; the
     * negative button has no listener, so it only dismisses.
     */
    private void showLoginDialog(Person person) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.attendee_login_message)
                .setTitle(R.string.attendee_login_title)
                .setPositiveButton("Log In", new LoginClickListener(this, person))
                .setNegativeButton("Cancel", null).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new ButtonColorListener(this));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Only a null list shows the empty view; an empty non-null list still shows the recycler view,
     * just with no rows.
     */
    void updatePeople(List<Person> people) {
        if (ValidationUtils.isNull(people)) {
            showEmptyState(true);
        } else {
            showEmptyState(false);
            this.adapter.setPeople(people);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle3()  {
        // ATTENDEE maps to ATTENDEES; every other type, including a null filter, maps to PEOPLE.
        return this.peopleFilter == PeopleDataSource.PersonType.ATTENDEE ? LinkResourceType.ATTENDEES.getResourceName() : LinkResourceType.PEOPLE.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return this.peopleFilter == PeopleDataSource.PersonType.ATTENDEE ? LinkResourceType.ATTENDEES : LinkResourceType.PEOPLE;
    }

    @Override
    protected View getContentView() {
        return this.toolbarView;
    }

    /**
     * The cast throws ClassCastException when the parent is another type; showPersonDetail picks
     * this getter or the Hello one based on calledFromHello.
     */
    public PeopleListingPagerFragment getPeopleListingPager() {
        return (PeopleListingPagerFragment) getParentFragment();
    }

    public HelloViewPagerFragment getHelloViewPager() {
        return (HelloViewPagerFragment) getParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Without arguments, categoryId and peopleFilter stay null and calledFromHello stays
        // false.
        if (!ValidationUtils.isNull(getArguments())) {
            this.categoryId = getArguments().getString("category-id", null);

            // The type travels as an ordinal, written by newInstance, with ALL as the default when
            // the key is missing; a value outside the enum's range makes the array lookup throw.
            int peopleFilterType = getArguments().getInt("people-filter", PeopleDataSource.PersonType.ALL.ordinal());
            this.peopleFilter = PeopleDataSource.PersonType.values()[peopleFilterType];
            this.calledFromHello = getArguments().getBoolean("is-called-from-hello");
        }
        // Created after injection because the presenter needs the injected categoryRepository.
        this.presenter = new PeoplePresenter(this, this.categoryRepository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPeople(List<Person> people) {
        // The presenter can deliver results after the fragment has detached; such results are
        // dropped.
        if (getActivity() == null) {
            return;
        }
        // Adapter and view changes must happen on the UI thread, so filtering and display are
        // posted there.
        getActivity().runOnUiThread(new PeopleListUpdater(this, people));
    }

    @Override
    public List<Person> sortPeople(List<Person> people) {
        // Sorts in place and returns the same list. The comparator depends on the config, the list
        // size and the person type.
        Collections.sort(people, PersonHelper.createComparator(this.config, people.size(), this.peopleFilter));
        return people;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so bus events never reach a fragment
        // without views.
        this.eventBus.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Meeting updates are only wanted while the fragment is in the foreground; the listener is
        // added again in onResume.
        this.meetingsRepository.removeListener(this.meetingCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.meetingsRepository.addListener(this.meetingCallback);
    }

    @com.squareup.otto.Subscribe
    public void onProfileLoginChanged(UnusedModelTwo event) {
        // A login change reloads with the same type and category, because the visible people
        // depend on who is logged in.
        this.presenter.loadPeople(this.peopleFilter, this.categoryId);
    }

    @Override
    public String getSubtitle() {
        return this.peopleFilter == PeopleDataSource.PersonType.ATTENDEE ? MenuManager.getInstance().getTitle(LinkResourceType.ATTENDEES) : MenuManager.getInstance().getTitle(LinkResourceType.PEOPLE);
    }

    /**
     * isPresentedFromTab is stored under "is-called-from-hello", and that flag later decides which
     * parent pager opens person details.
     */
    public static PeopleListingFragment newInstance(PeopleDataSource.PersonType type, String categoryId, boolean isPresentedFromTab) {
        Bundle args = new Bundle();
        args.putString("category-id", categoryId);
        args.putInt("people-filter", type.ordinal());
        args.putBoolean("is-called-from-hello", isPresentedFromTab);
        PeopleListingFragment fragment = new PeopleListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers_home, container, false);
        this.recyclerView = (IndexRecyclerView) view.findViewById(R.id.recyclerView);
        this.emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        bindEmptyView(this.emptyView, getSubtitle());
        this.toolbarView = view.findViewById(R.id.toolbar);
        this.recyclerView.setHasFixedSize(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setBannerManager(this.bannerManager);
        // The adapter starts with a null list, so it reports zero rows until updatePeople. The
        // session person and user are captured once here and are not refreshed by later loads.
        this.adapter = new PeopleAdapter(getActivity(), null, this.peopleFilter, this.config, this.featureConfig, this.session.getPerson(), this.session.getUser(), this.meetingsRepository);
        this.adapter.setItemListener(new PersonItemHandler(this));
        this.recyclerView.setAdapter(this.adapter);
        this.eventBus.register(this);
        return view;
    }

    @Override
    public String getTitle2() {
        // Returns the category's name, or null when no category matches this type and id.
        PeopleCategory category = this.categoryRepository.getCategory(this.peopleFilter, this.categoryId);
        if (category != null) {
            return category.name;
        }
        return null;
    }

    @Override
    public void openChat(Person person) {
        // Checks run in order: messaging is blocked while the config is not published, then a
        // missing user triggers the login dialog, and only then does the chat open.
        if (!ConfigProvider.getInstance().isPublished()) {
            ViewUtils.showMessagingUnavailable(getActivity());
        } else if (this.session.getUser() == null) {
            showLoginDialog(person);
        } else {
            Fragment container = findRootFragment(getParentFragment());
            // If the root fragment is not a BaseContentFragment, nothing happens.
            if (container instanceof BaseContentFragment) {
                ((BaseContentFragment) container).replaceContent(ChatFragment.newInstanceWithPersonId(person.id), true);
            }
        }
    }

    /**
     * Exactly one of the empty view and the list is visible after each call.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, after onCreateView, so the adapter and views exist when results
        // arrive.
        this.presenter.loadPeople(this.peopleFilter, this.categoryId);
    }

    @Override
    public void showPersonDetail(Person person) {
        if (person == null) {
            return;
        }
        LinkResourceType type;
        // Speakers are tracked under the PEOPLE resource and everyone else under ATTENDEES,
        // whatever the list's own filter is.
        if (person.isSpeaker) {
            type = LinkResourceType.PEOPLE;
        } else {
            type = LinkResourceType.ATTENDEES;
        }
        // The analytics job is queued in the background before navigating, so tracking does not
        // delay the screen change.
        this.tracker.addJobInBackground(new AnalyticsResourceJob(type.getResourceName(), person.id));
        if (this.calledFromHello) {
            getHelloViewPager().showFragment(SpeakerPagerFragment.newInstanceForPeopleId(this.peopleFilter, this.categoryId, person.id), true);
        } else {
            getPeopleListingPager().showFragment(SpeakerPagerFragment.newInstanceForPeopleId(this.peopleFilter, this.categoryId, person.id), true);
        }
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {
    }

    /**
     * Binds people to list rows and supplies first-letter sections for the index bar. Sections are
     * shown only when indexing is enabled for the list's type, or set to AUTO with more than 50
     * people.
     */
    public static class PeopleAdapter extends RecyclerView.Adapter<PeopleViewHolder> implements SectionIndexer {
        private Context context;
        private PersonItemListener itemListener;
        private UIConfigManager config;
        private PeopleDataSource.PersonType peopleFilter;
        private ArrayList<Integer> sectionPositions;
        /**
         * This initial list is replaced by the constructor argument, which the fragment passes as
         * null; getItemCount and getSections guard against that.
         */
        private List<Person> people = new ArrayList();
        private final PeopleViewHolderBinder cardBinder;
        private User loggedInUser;
        private MeetingService meetingsRepository;
        private HelloConfigSource featureConfig;
        private Person loggedInPerson;
        private LayoutInflater inflater;
        /**
         * A single config object is reused for every row and reset on each bind, so no row's
         * settings carry over to another.
         */
        private final ListingConfig listingConfig;

        public PeopleAdapter(Context context, List<Person> people, PeopleDataSource.PersonType peopleFilter, UIConfigManager config, HelloConfigSource featureConfig, Person loggedInPerson, User loggedInUser, MeetingService meetingRepository) {
            this.context = context;
            this.people = people;
            this.peopleFilter = peopleFilter;
            this.inflater = LayoutInflater.from(context);
            this.config = config;
            this.featureConfig = featureConfig;
            this.loggedInPerson = loggedInPerson;
            this.loggedInUser = loggedInUser;
            this.meetingsRepository = meetingRepository;
            this.cardBinder = new PeopleViewHolderBinder();
            this.listingConfig = new ListingConfig();
            // Stable ids come from Person.hashCode, so a row keeps its id only while its person's
            // hash stays the same.
            setHasStableIds(true);
        }

        public void setItemListener(PersonItemListener itemListener) {
            this.itemListener = itemListener;
        }

        @Override
        public long getItemId(int position) {
            return (long) this.people.get(position).hashCode();
        }

        @Override
        public int getPositionForSection(int sectionIndex) {
            PeopleConfig.IndexingEnabled indexingEnabled;
            // SPEAKER lists use the speaker setting; every other type, including null, uses the
            // attendee setting.
            if (this.peopleFilter == PeopleDataSource.PersonType.SPEAKER) {
                indexingEnabled = this.config.getPeopleConfig().getIndexingEnabledSpeakers();
            } else {
                indexingEnabled = this.config.getPeopleConfig().getIndexingEnabledAttendees();
            }
            // For example, with AUTO and 50 people the position is 0; with 51 it is looked up in
            // sectionPositions.
            if (indexingEnabled == PeopleConfig.IndexingEnabled.DISABLE ||
                    (indexingEnabled == PeopleConfig.IndexingEnabled.AUTO && this.people.size() <= 50)) {
                return 0;
            }
            // sectionPositions is filled by getSections, which must run first; until then it is
            // null and this lookup throws.
            return this.sectionPositions.get(sectionIndex);
        }

        @Override
        public Object[] getSections() {
            if (this.people == null) {
                return new String[0];
            }
            PeopleConfig.IndexingEnabled indexingEnabled;
            if (this.peopleFilter == PeopleDataSource.PersonType.SPEAKER) {
                indexingEnabled = this.config.getPeopleConfig().getIndexingEnabledSpeakers();
            } else {
                indexingEnabled = this.config.getPeopleConfig().getIndexingEnabledAttendees();
            }
            if (indexingEnabled == PeopleConfig.IndexingEnabled.DISABLE ||
                    (indexingEnabled == PeopleConfig.IndexingEnabled.AUTO && this.people.size() <= 50)) {
                return new String[0];
            }
            List<String> sections = new ArrayList();
            this.sectionPositions = new ArrayList();
            int size = this.people.size();
            // Records the first position where each letter appears. For example, last names Adams,
            // Allen and Brown at positions 0, 1 and 2 give sections A and B at positions 0 and 2.
            for (int i = 0; i < size; i++) {
                String name;
                // The letter comes from whichever name the config sorts by, so it matches the
                // order the list was sorted in.
                if (PersonHelper.sortsByLastNameFirst(this.config, this.people.get(i))) {
                    name = this.people.get(i).lastName;
                } else {
                    name = this.people.get(i).firstName;
                }
                // Takes the first character uppercased; a missing or empty name adds no section.
                if (name == null || name.isEmpty()) {
                    continue;
                }
                String section = String.valueOf((name).charAt(0)).toUpperCase();
                if (!sections.contains(section)) {
                    sections.add(section);
                    this.sectionPositions.add(i);
                }
            }
            // The letters are returned in alphabetical order.
            Collections.sort(sections);
            return sections.toArray(new String[0]);
        }

        @Override
        public int getSectionForPosition(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(PeopleViewHolder holder, int position) {
            this.listingConfig.setFromSearch(false);
            this.listingConfig.setShowHeader(false);
            // Meeting controls appear only when the meeting feature is enabled and the config has
            // been synced.
            this.listingConfig.setShowMeeting(this.featureConfig.getConfig().isMeetingEnabled() && this.config.isSynced());
            this.listingConfig.setLoggedInPerson(this.loggedInPerson);
            this.listingConfig.setLoggedInUser(this.loggedInUser);
            this.listingConfig.setMeetingsRepository(this.meetingsRepository);
            // The binder receives the whole list and the position, together with the click
            // listener that routes actions back to the fragment.
            this.cardBinder.bind(this.context, holder, this.people, position, this.listingConfig, this.itemListener);
        }

        @Override
        public PeopleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            return new PeopleViewHolder(this.inflater.inflate(R.layout.view_speaker_list_item, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.people != null ? this.people.size() : 0;
        }

        /**
         * Stores the reference without copying it. The caller must call notifyDataSetChanged, and
         * sections stay stale until getSections runs again.
         */
        public void setPeople(List<Person> people) {
            this.people = people;
        }

        /**
         * PersonItemHandler acts only on MEET; NOT_SUPPORTED is ignored.
         */
        public interface PersonItemListener extends BaseItemClickListener {

            enum ItemAction {
                MEET,
                NOT_SUPPORTED
            }

            void onPersonClicked(Person person, int i);

            void onPersonAction(ItemAction itemAction, Person person);
        }
    }
}
