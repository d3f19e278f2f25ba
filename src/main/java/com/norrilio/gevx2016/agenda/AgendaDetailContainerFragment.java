package com.norrilio.gevx2016.agenda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.Logger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Detail screen that pages through sessions with a ViewPager, showing one session detail page per
 * linkable session.
 */
public class AgendaDetailContainerFragment extends BaseContentFragment implements DetailContainerInterface {
    // action constants
    private static final String ARG_ACTION = "mSession";
    /**
     * Derived keys, e.g. "mSession-date" and "mSession-set-id"; they share the ARG_ACTION prefix,
     * which also holds either the session JSON or an int index.
     */
    private static final String ARG_ACTION_DATE = ARG_ACTION + "-date";
    private static final String ARG_ACTION_SET_ID = ARG_ACTION + "-set-id";
    /**
     * Holds the whole list as JSON so the pager can be rebuilt from arguments alone.
     */
    private static final String ARG_SESSION_LIST = "session_list";
    // private state
    private String sessionDate;
    /**
     * Package-visible so the page change listener can update it; it indexes adapter.sessions and
     * must stay inside that list's bounds.
     */
    int currentIndex;
    private String sessionSetId;
    private List<Session> sessionList;
    private Session selectedSession;
    // view vars
    private ViewPager pager;
    // listener
    private ViewPager.OnPageChangeListener pageChangeListener = new SessionPageChangeListener(this);
    /**
     * Null until setupPager or showSessions runs, so getTitle2 must not be called before then.
     */
    SessionPagerAdapter adapter;
    // injected vars
    @Inject
    AnalyticsManager sessionHelper;
    @Inject
    SessionRepository sessionRepository;

    /****************************
     * Overrides
     ****************************/
    @Override
    public String getTitle2() {
        // An empty list returns no title rather than throwing; currentIndex must still be a valid
        // position in the list.
        if (adapter.sessions != null && adapter.sessions.size() > 0) {
            Session session = adapter.sessions.get(currentIndex);
            return session.title;
        }
        return null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SESSIONS;
    }

    @Override
    public Fragment getRootFragment() {
        // test root fragment
        Fragment fragment = findRootFragment(this);
        // FragmentStatePagerAdapter placeholder root is swapped for N(), so callers never get the placeholder back.
        return (fragment instanceof PlaceholderFragment) ? getParentFragment() : fragment;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    @Override
    protected void onContentReady() {
        // setup pager for actual viewType
        setupPager();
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
    protected View getContentView() {
        return null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {

    }

    /**********************************
     * Creation
     **********************************/
    /**
     * Factory method for new detail containers
     */
    public static AgendaDetailContainerFragment newInstance(List<Session> sessionList, Session session) {

        // Sessions travel as JSON strings because the arguments bundle only holds simple values.
        AgendaDetailContainerFragment fragment = new AgendaDetailContainerFragment();
        Bundle args = new Bundle();
        Gson gson = GsonProvider.createGson();
        // The type token keeps the element type, so the list reads back as a list of Session
        // objects rather than generic maps.
        args.putString(ARG_SESSION_LIST, gson.toJson(sessionList, new SessionListTypeToken().getType()));
        args.putString(ARG_ACTION, session.toJson());
        fragment.setArguments(args);

        return fragment;
    }

    /**********************
     * Fragment Lifecycle
     **********************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read, so sessionRepository is ready when
        // setupPager runs.
        getComponent().injectAgendaDetailContainer(this);

        if (getArguments() != null) {
            // check for a passed session and session list
            String session = getArguments().getString(ARG_ACTION);
            // When session JSON is present the pager uses the passed list; otherwise it works from
            // a date and set id and loads sessions itself.
            if (session != null) {
                selectedSession = GsonProvider.createGson().fromJson(getArguments().getString(ARG_ACTION), Session.class);
                // FragmentStatePagerAdapter fresh Gson is created for each read; the list uses the same element type as it
                // was written with.
                sessionList = GsonProvider.createGson().
                        fromJson(getArguments().getString(ARG_SESSION_LIST),
                                new SessionListTypeWrapper(this).getType());
            } else {
                // read index, date and set id
                currentIndex = getArguments().getInt(ARG_ACTION, 0);
                sessionDate = getArguments().getString(ARG_ACTION_DATE);
                // FragmentStatePagerAdapter null set id is passed to the repository as is.
                sessionSetId = getArguments().getString(ARG_ACTION_SET_ID, null);
            }
        }
    }

    /***************************
     * Layout Life-Cycle delegation
     ***************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_agenda_detail, container, false);

        pager = rootView.findViewById(R.id.pager);

        // The pager is built here as well as in onContentReady, so setupPager can run more than
        // once for one view.
        setupPager();

        return rootView;
    }

    /************************
     * Pager Utils
     ************************/

    /**
     * Setup pager with the sessions to show
     *
     */
    private void setupPager() {
        // if by date, fetch the sessions
        if (sessionDate != null) {
            // log reading for time
            Logger.logDebug("TRACK_DATE_FILTER", "AgendaDetailViewPagerContainerFragment:START");
            // get cached sessions for the date and set
            List<Session> sessions = sessionRepository.getCachedSessions(sessionDate, sessionSetId);
            // check from cache
            if (ValidationUtils.isEmpty(sessions)) {
                // load all sessions for the selected date
                sessionRepository.loadSessionList(sessionDate, null, false, new SessionsLoadCallback(this));
            } else {
                // got it from cache
                showSessions(sessions);
            }
        } else {
            // hook up pager with the passed session list
            adapter = new SessionPagerAdapter(getChildFragmentManager(), sessionList);
            // This branch needs sessionList to be set, which only the session-JSON path does.
            pager.setAdapter(adapter);
            // indexOf depends on Session equality between objects read back separately from JSON;
            // a session not found gives -1.
            currentIndex = sessionList.indexOf(selectedSession);
            pager.setCurrentItem(currentIndex);
            // Keeps three pages on each side alive so quick swipes do not recreate detail
            // fragments.
            pager.setOffscreenPageLimit(3);
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Show all valid sessions in the pager
     *
     * @param sessions list of sessions for the pager
     */
    void showSessions(List<Session> sessions) {
        // clean up sessions
        List<Session> filtered = filterLinkable(sessions);
        // The list is copied, so the adapter's list is separate from the one the filter returned.
        adapter = new SessionPagerAdapter(getChildFragmentManager(), new ArrayList<Session>(filtered));
        pager.setAdapter(adapter);
        // currentIndex counts positions in the filtered list, not in the raw one.
        pager.setCurrentItem(currentIndex);
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Filter out un-linkable sessions
     *
     * @param rawSessions all results
     * @return filtered results
     */
    private List<Session> filterLinkable(List<Session> rawSessions) {
        // Keeps the original order; an empty input gives an empty list.
        List<Session> filtered = new ArrayList<>();
        for (int i = 0; i < rawSessions.size(); i++) {
            Session session = rawSessions.get(i);
            if (session.linkable) {
                filtered.add(session);
            }
        }
        return filtered;
    }


    /********************************
     *
     * Adapter
     ********************************/
    public class SessionPagerAdapter extends FragmentStatePagerAdapter {
        // data
        List<Session> sessions;

        public SessionPagerAdapter(FragmentManager fm, List<Session> sessions) {
            super(fm);
            this.sessions = sessions;
        }

        @Override
        public Fragment getItem(int position) {
            Session mSession = sessions.get(position);
            boolean deepLinked = true;
            // Every page is created as deep-linked.
            return SessionDetailFragment.newInstanceRestricted(mSession, deepLinked);
        }

        @Override
        public int getCount() {
            // Crashes with a null list, so the adapter must always be given a non-null list.
            return sessions.size();
        }

        @Override
        public int getItemPosition(Object object) {

            // always recreate pages when the data changes
            return -2;
        }
    }
}
