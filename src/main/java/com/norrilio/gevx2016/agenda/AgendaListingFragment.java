/*
 * Shows one day's agenda sessions in a RecyclerView hosted by an agenda pager. onCreate reads the
 * day, the set id and the view type from the arguments that newInstance stored. onViewCreated
 * builds a ListingConfig and asks the session repository to load that day's list through
 * AgendaListingLoadCallback. Session results also arrive over the Otto bus: onSessionsReceived
 * keeps only results for this fragment's day, picks the matching date group, narrows it by set and
 * view type, sorts it, and posts a refresh runnable to the UI thread. The nested AgendaAdapter
 * holds the rows, plus an optional trailing null footer, and delegates drawing to
 * AgendaViewBinder.
 */
package com.norrilio.gevx2016.agenda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.SessionRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.pager.AgendaPagerFragment;
import com.norrilio.gevx2016.agenda.pager.SessionSelectListener;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.ViewPagerHint;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.config.agenda.AgendaStyleColor;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.session.filter.SessionFilter;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.CalendarEventHelper;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.wrapper.SessionListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The package-visible collaborators, such as eventBus and sessionLoader, are not assigned in this
 * class. They must be set before onCreateView and onViewCreated dereference them.
 */
public class AgendaListingFragment extends BaseContentFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Day label from the "AGENDA_GROUP" argument. It serves as the title and as the repository
     * query, and it is compared case-insensitively with both result queries and group dates.
     */
    private String agendaGroup;
    /**
     * Listener of this listing only.
     */
    private SessionSelectListener selectListener;
    AgendaListingFragment.AgendaAdapter adapter;

    DataManager dispatcher;

    SessionSetService presenter;

    Session2 session;

    SessionRepository sessionLoader;

    com.squareup.otto.Bus eventBus;

    BannerManager bannerManager;
    /**
     * A null value, or the literal "ID_SESSION_SET_ITEM_ALL", means onSessionsReceived skips set
     * filtering.
     */
    private String sessionSetId;
    /**
     * Restored from the stored ordinal, so reordering the ViewType constants changes what saved
     * arguments mean.
     */
    MenuItem.ViewType viewType;

    private final int maxResults = 100;
    JobScheduler preferences;
    private CalendarEventHelper tracker;

    com.path.android.jobqueue.JobManager imageLoader;

    @Override
    public String getTitle3(){
        return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SESSIONS;
    }
    /**
     * Builds a new list holding only bookmarked sessions, in input order, and leaves the input
     * untouched. An empty input gives an empty list.
     */
    List<Session> filterBookmarked(List<Session> sessions) {

        List<Session> list = new ArrayList<>();
        for (Session session : sessions) {
            if (session.bookmarked) {
                list.add(session);
            }
        }
        return list;
    }

    /**
     * Returns null when there is no parent, and throws ClassCastException if the parent is another
     * fragment type.
     */
    public AgendaPagerFragment getAgendaHost() {
        return ((AgendaPagerFragment) getParentFragment());
    }

    @Override
    public String getTitle2() {
        if (agendaGroup != null)
            return agendaGroup;
        return null;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, so the fragment has to come from newInstance. A missing
        // "session-view-type" key reads as 0, which is the first ViewType constant.
        agendaGroup = getArguments().getString("AGENDA_GROUP");
        sessionSetId = getArguments().getString("session-set-id");
        viewType = MenuItem.ViewType.values()[getArguments().getInt("session-view-type")];
        tracker = new CalendarEventHelper();

        // A listener passed to newInstance takes precedence. The parent is adopted only when that
        // field is empty and the parent implements the interface.
        if (selectListener == null && getParentFragment() instanceof SessionSelectListener) {
            selectListener = (SessionSelectListener) getParentFragment();
        }
    }

    /**
     * This listing gives the base class no content view and no activity items; its list comes from
     * the layout inflated in onCreateView.
     */
    @Override
    protected View getContentView() {
        return null;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_agenda_listing, container, false);
        ButterKnife.bind(this, rootView);
        // Because it subscribes only while a view exists, Otto delivers onSessionsReceived, which
        // ends in a UI refresh, only between onCreateView and onDestroyView.
        eventBus.register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs the registration in onCreateView, which runs again when the view is recreated.
        eventBus.unregister(this);
    }



    /**
     * Otto hands every posted SessionListResult to every registered fragment, so each day's
     * listing filters by query. A fragment for "MON" accepts a result whose query is "mon" but
     * ignores one for "TUE".
     */
    @com.squareup.otto.Subscribe
    public void onSessionsReceived(SessionListResult result) {
        Logger.logDebug("AgendaListingFragment", "onSessionsReceived: ");
        if (result.getStatus() == JobStatus.SUCCESS) {
            Logger.logDebug("AgendaListingFragment", "onSessionsReceived: success");
            if (agendaGroup.equalsIgnoreCase(result.getQuery())) {
                Logger.logDebug("AgendaListingFragment", "onSessionsReceived: passed");
                List<AgendaGroup> groupedAgendas = new AgendaGroupsHelper().splitSessionToGroups(result.getSessions());
                AgendaGroup selectedAgendaGroup = null;
                // The loop does not break, so if several groups share the date the last one wins.
                // If none match, selectedAgendaGroup stays null.
                for (AgendaGroup group : groupedAgendas) {
                    if (group.getDate().equalsIgnoreCase(agendaGroup)) {
                        selectedAgendaGroup = group;
                    }
                }
                // With a specific set, the order is: filter by set, then by view type, then sort
                // the narrowed list.
                if (sessionSetId != null && !sessionSetId.equalsIgnoreCase("ID_SESSION_SET_ITEM_ALL")) {
                    List<Session> sessions = SessionFilter.filterBySet(this.sessionSetId, selectedAgendaGroup.getSessions());
                    sessions = filterByViewType(sessions, viewType);
                    Collections.sort(sessions);
                    showSessions(selectedAgendaGroup.getDate().toUpperCase(), sessions);
                } else {
                    // This sorts the group's own list in place before filtering it. When the view
                    // type is not FILTERED_BOOKMARKED, that same sorted list is shown.
                    Collections.sort(selectedAgendaGroup.getSessions());
                    showSessions(selectedAgendaGroup.getDate().toUpperCase(), filterByViewType(selectedAgendaGroup.getSessions(), viewType));
                }
            }
        }

    }

    /**
     * The day, set id and view type are stored in arguments so they survive recreation; the
     * listener does not, so after recreation onCreate takes it from the parent fragment.
     */
    public static AgendaListingFragment newInstance(MenuItem.ViewType viewType, String day, String sessionSetId, ViewPagerHint viewPagerHint,
                                                    boolean shouldRestrictAnalytics, SessionSelectListener listener) {
        // The listener goes straight into a field because a Bundle cannot hold it.
        // viewPagerHint.toString() requires a non-null hint.
        AgendaListingFragment fragment = new AgendaListingFragment();
        fragment.selectListener = listener;
        Bundle args = new Bundle();
        args.putString("AGENDA_GROUP", day);
        args.putString("VIEW_PAGER_HINT", viewPagerHint.toString());
        args.putString("session-set-id", sessionSetId);
        args.putInt("session-view-type", viewType.ordinal());
        args.putBoolean("key-should-restrict-analysis", shouldRestrictAnalytics);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectAgendaListing(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Not fixed size, because the item count changes as lists load and footers are added.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ListingConfig config = new ListingConfig();
        // Both flags come from the "actigage_events" registry entry: its visible value turns on
        // alternating colours and its showSchedule value turns on the bookmark button.
        config.setAlternateColors(SessionRegistry.findSession("actigage_events").visible);
        config.setShowBookMarkButton(SessionRegistry.findSession("actigage_events").showSchedule);
        config.setSessionListingScreen(true);
        config.setBookmarkSelectedListener(selectListener);
        config.setViewType(viewType);
        Logger.logDebug("TRACK_DATE_FILTER", AgendaListingFragment.class.getSimpleName() + ":getAgendas():START");
        // Results come back through AgendaListingLoadCallback, which receives this fragment and
        // the config built above.
        sessionLoader.loadSessionList(agendaGroup, sessionSetId, true, new AgendaListingLoadCallback(this, config));
    }

    /**
     * Returns without effect once the fragment is detached, since there is no activity to post to.
     * runOnUiThread makes the refresh run on the main thread whichever thread delivered the
     * result.
     */
    private void showSessions(String title,List<Session> selectedSessionList) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new AgendaListingRefreshRunnable(this,selectedSessionList));
    }

    /**
     * Returns the very same list when the type is not FILTERED_BOOKMARKED, so a later sort by the
     * caller reorders the original.
     */
    public List<Session> filterByViewType(List<Session> selectedAgendaGroup, MenuItem.ViewType type) {
        return type == MenuItem.ViewType.FILTERED_BOOKMARKED ? filterBookmarked(selectedAgendaGroup) : selectedAgendaGroup;
    }

    /**
     * Row adapter shared by the agenda and search listings. Its list may end with a null footer
     * entry, and the binder receives the whole list with a position, so the binder sees that null
     * too.
     */
    public static class AgendaAdapter extends RecyclerView.Adapter<AgendaViewHolder> {
        private List<Session> sessions = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        private SessionClickListener listener;
        private AgendaViewBinder binder;
        private ListingConfig config;

        /**
         * Stores the caller's list itself rather than a copy, so the footer null may be appended
         * to the caller's list.
         */
        public AgendaAdapter(Context context, List<Session> sessions, ListingConfig config, SessionSetService presenter) {
            this.context = context;
            this.sessions = sessions;
            this.inflater = LayoutInflater.from(context);
            this.config = config;
            binder = new AgendaViewBinder(presenter);
            // The footer is shown only outside speaker and search listings, and only when the
            // agenda config enables the powered-by flag.
            addFooter(!config.isFromSpeakers() && !config.fromSearch() && UIConfigManager.getInstance().getAgendaConfig().getShowPoweredByActigage());
        }

        public void setListener(SessionClickListener listener) {
            this.listener = listener;
        }

        public interface SessionClickListener extends BaseItemClickListener {
            void onSessionClicked(Session session, int screenPosition, AgendaStyleColor hasBackground);

            void onShowAll();
        }

        /**
         * Returns a copy, including any trailing footer null, so callers cannot change the
         * adapter's rows.
         */
        public List<Session> getSessions() {
            return new ArrayList<>(sessions);
        }

        /**
         * Copies the input before appending the footer, so the caller's list is never modified
         * here.
         */
        public void setSessions(List<Session> sessions) {
            this.sessions = new ArrayList<>(sessions);
            addFooter(!config.isFromSpeakers() && !config.fromSearch() && UIConfigManager.getInstance().getAgendaConfig().getShowPoweredByActigage());
        }

        // A null entry at the end of the list is rendered as the "powered by" footer.
        private void addFooter(boolean showPoweredBy) {
            if (showPoweredBy) {
                this.sessions.add(null);
            }
        }

        @Override
        public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.view_session_list_item_1, parent, false);
            return new AgendaViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AgendaViewHolder holder, int position) {
            config.setShowHeader(config.shouldShowHeader());
            config.setFromSearch(config.fromSearch());
            binder.bind(context, holder, sessions, position, config, listener);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return sessions != null ? sessions.size() : 0;
        }
    }
}
