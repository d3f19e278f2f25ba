/*
 * Shows an event's sessions in a ViewPager with one tab per agenda date, for all sessions, for one
 * session set, or only bookmarked sessions when the view type is FILTERED_BOOKMARKED. Loading goes
 * through SessionsPresenter, which calls back showSessionList, showGroupedSessions,
 * setProgressVisible and openSession; these hand their data to runnables on the UI thread or a
 * compute executor. A page's session selection reaches onSessionSelected, which adds or removes a
 * calendar event and then syncs the bookmark through the repository or caches it locally. Otto bus
 * events, live between onCreateView and onDestroyView, trigger reloads.
 */
package com.norrilio.gevx2016.agenda.pager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.SessionRegistry;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.agenda.SessionsFragment;
import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.TextFormatter;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.helper.model.ViewPagerHint;
import com.norrilio.gevx2016.model.AgendaGroup;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.helper.AgendaGroupsHelper;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.CalendarEventHelper;
import com.norrilio.gevx2016.support.DateUtil;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.ListPositionUtils;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;
import com.norrilio.gevx2016.wrapper.StringBooleanPair;
import com.norrilio.gevx2016.wrapper.UnusedModelTwo;

import java.util.List;

/**
 * Acts as the presenter's AgendaListener and is passed to both adapters as the
 * SessionSelectListener that every page receives.
 */
public class AgendaPagerFragment extends BaseEventFragment implements AgendaListener, BackPressHandler, SessionSelectListener {

    private ViewGroup contentContainer;

    ProgressBar progressBar;
    private SessionsPresenter sessionsPresenter;
    String sessionSetId;
    TextView sessionSetTitle;
    ViewPager viewPager;
    AgendaPagerAdapter allAdapter;
    AgendaPagerAdapter bookmarkedAdapter;
    ActigageSmartTitleTabLayout tabLayout;
    MenuItem.ViewType viewType;
    private LinearLayout noResultsContainer;
    private View emptyView;
    private ActigageResourceHeaderView emptyHeaderView;
    private ImageView calendarImage;
    private Button viewSessionsButton;
    private TextView subHeaderText;
    /**
     * Ties requestCalendarPermissions to the branch in onRequestPermissionsResult; results under
     * any other request code are ignored there.
     */
    private final int permissionRequestCode = 100;
    /**
     * Index into agendaGroups read by getTitle2; it must stay below agendaGroups.size() whenever
     * that list is non-empty, or get throws.
     */
    int selectedPosition2 = 0;


    /**
     * Set in onAttach only when the host activity implements PagerListener; otherwise it stays
     * null.
     */
    PagerListener pagerListener;

    /**
     * Date groups shared by both adapters: setAgendaGroups on either adapter replaces this one
     * list, and getCount, getItem and getPageTitle all read it.
     */
    List<AgendaGroup> agendaGroups;

    /**
     * Session last passed to onSessionSelected, kept so that a later calendar permission grant
     * adds that same session.
     */
    Session selectedSession;

    private Session currentSession;

    private CalendarEventHelper bookmarkHelper;

    Session2 loginManager;

    SessionRepository sessionsRepository;
    SessionSetService sessionSetLoader;

    AnalyticsManager appState;
    ExecutorProvider backgroundExecutor;

    public ConfigProvider userSession;

    com.squareup.otto.Bus eventBus;
    /**
     * Created in onCreate on the calling thread's looper; onPause clears it.
     */
    Handler handler;

    /**
     * Goes straight to the repository with SessionListCallback instead of through the presenter,
     * so setProgressVisible is not called on this path.
     */
    private void reloadSessions() {
        sessionsRepository.loadSessions(true, new SessionListCallback(this));
    }

    /**
     * Both callbacks are built once per fragment and reused for every calendar add or remove,
     * including the add retried after a permission grant.
     */
    private CalendarEventHelper.CalendarRemoveCallback calendarCallback = new RemoveFromCalendarCallback(this);
    private CalendarEventHelper.CalendarAddCallback bookmarkCallback = new AddToCalendarCallback(this);

    /**
     * Casts the parent fragment, so it throws ClassCastException if the parent is not a
     * SessionsFragment.
     */
    public SessionsFragment getAgendaHost() {
        return (SessionsFragment) getParentFragment();
    }

    final void setEmptyViewVisible(boolean visible) {

        // When the session-set title is showing it already names the list, so the empty header is
        // toggled only while that title is hidden.
        if (sessionSetTitle.getVisibility() != View.VISIBLE) {
            emptyHeaderView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Hidden with INVISIBLE rather than GONE, so the empty view keeps its layout space.
        emptyView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The user's answer arrives in onRequestPermissionsResult under permissionRequestCode.
     */
    final void requestCalendarPermissions() {
        requestPermissions(new String[]{"android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR"},
                permissionRequestCode);
    }

    /**
     * Rebuilds the bookmarked list from local storage, then labels it; for example, an agenda
     * named Agenda gives the header text "My Agenda". The sub header is made visible only when
     * hosted by MainActivity, but its colour and text are set either way.
     */
    final void updateBookmarkedHeader() {

        sessionsPresenter.loadBookmarkedSessions();
        if (getActivity() instanceof MainActivity) {
            subHeaderText.setVisibility(View.VISIBLE);
        }
        subHeaderText.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        String agendaName = MenuHelper.findAgendaName(MenuManager.getInstance().getDrawerItems());
        String headerText = "My " + agendaName;
        subHeaderText.setText(headerText);
    }

    // permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop returns on the first entry of grantResults. A denial turns off the custom
        // calendar message preference, and a grant adds selectedSession to the calendar with
        // bookmarkCallback. An empty array does nothing.
        if (requestCode == permissionRequestCode) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    AppPreferences.requireInstance().setShowCustomCalendarMessage(false);
                    return;
                }
                if (result == PackageManager.PERMISSION_GRANTED) {
                    bookmarkHelper.addEventToCalendar(getContext(), selectedSession, bookmarkCallback);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public String getTitle2() {

        // Returns the date of the page at selectedPosition2, or null while no groups are loaded or
        // the list is empty.
        if (agendaGroups != null && agendaGroups.size() > 0)
            return agendaGroups.get(selectedPosition2).getDate();
        return null;
    }


    /**
     * The fragment supplies no activity items and no content view of its own; the base class gets
     * null from all three hooks.
     */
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
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SESSIONS;
    }


    // attach to context
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);


        if (activity instanceof PagerListener) {
            this.pagerListener = (PagerListener) activity;
        }
    }

    /**
     * Silent refresh with showProgress false. The bookmarked view skips it because its list comes
     * from SessionStorage through updateBookmarkedHeader.
     */
    @Override
    protected void notifyParentRefresh() {
        super.notifyParentRefresh();

        if (viewType != MenuItem.ViewType.FILTERED_BOOKMARKED) {
            Logger.logDebug("TRACK_DATE_FILTER", AgendaPagerFragment.class.getSimpleName() + "onAnimationEnd:loadSessions:START");

            sessionsPresenter.loadSessions(false, sessionSetId);
        }
    }

    /**
     * Same reload as notifyParentRefresh, but it shows the progress bar first and asks the
     * presenter to show progress too.
     */
    @Override
    protected void onContentReady() {
        if (viewType != MenuItem.ViewType.FILTERED_BOOKMARKED) {
            progressBar.setVisibility(View.VISIBLE);
            Logger.logDebug("TRACK_DATE_FILTER", AgendaPagerFragment.class.getSimpleName() + "onNewDataAvailable:loadSessions:START");

            sessionsPresenter.loadSessions(true, sessionSetId);
        }
    }


    /**
     * Returns true only when it moved the selection one tab to the left, for example from tab 2 to
     * tab 1. It returns false and changes nothing on the first tab, while the actigage_events lock
     * is locked, or while the parent has back-stack entries.
     */
    @Override
    public boolean isReady() {
        if (LockRegistry.findLock("actigage_events").locked) {
            return false;
        }

        // and only if the back stack count is empty
        if (((BaseContentFragment) getParentFragment()).getBackStackCount() > 0) {
            return false;
        }

        // go back to the previous date tab
        int selectedTab = viewPager.getCurrentItem();
        if (selectedTab > 0) {
            tabLayout.getTabAt(selectedTab - 1).select();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-measures the pager and, if a tab exists for the current page, snaps the tab strip
        // indicator to it with no offset so the strip matches the page again.
        viewPager.requestLayout();
        if (!(ValidationUtils.isNull(tabLayout.getTabAt(viewPager.getCurrentItem())))) {
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
        }
    }

    final void scrollToToday() {
        AgendaGroupsHelper agendaGroupsHelper = new AgendaGroupsHelper();
        // Passes both of DateUtil's orderings of today's date; a result of -1 leaves the current
        // page as it is, and the indicator is re-synced in either case.
        int position = agendaGroupsHelper.findAgendaGroup(agendaGroups, DateUtil.todayMonthDay(), DateUtil.todayDayMonth());
        if (position > -1) {
            viewPager.setCurrentItem(position, true);
        }
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
    }

    /**
     * Otto subscriber; the payload is ignored. The bookmarked view rebuilds its list and header
     * from local storage, and any other view reloads from the repository.
     */
    @com.squareup.otto.Subscribe
    public void onBookmarkChanged(StringBooleanPair ignored) {
        if (viewType == MenuItem.ViewType.FILTERED_BOOKMARKED) {
            updateBookmarkedHeader();
        } else {
            reloadSessions();
        }
    }

    /**
     * Only the bookmarked view reacts to a login change.
     */
    @com.squareup.otto.Subscribe
    public void onUserLoginStatusChanged(UnusedModelTwo ignored) {
        if (viewType == MenuItem.ViewType.FILTERED_BOOKMARKED) {
            updateBookmarkedHeader();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so no bus events arrive once the views are
        // gone.
        eventBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Also used in onCreateView to bind the empty view and, upper-cased, as the empty header
     * title.
     */
    @Override
    public String getSubtitle() {
        // FragmentStatePagerAdapter null id and the "all" sentinel both count as the unfiltered agenda.
        if (sessionSetId == null || sessionSetId.equalsIgnoreCase("ID_SESSION_SET_ITEM_ALL"))
            return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
        else
            return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSION_SETS);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // A detached fragment has no activity, so the update is dropped; otherwise
        // VisibilityRunnable runs on the UI thread, at once if already on it.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new VisibilityRunnable(this,visible));
    }

    /**
     * Uses the same thread handoff as setProgressVisible and passes the list and set id to
     * LoadSessionsRunnable.
     */
    @Override
    public void showSessionList(List<Session> sessions, String sessionSetId) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new LoadSessionsRunnable(this, sessions, sessionSetId));
    }

    /**
     * Hands the whole list and the chosen index to the parent SessionsFragment.
     */
    public void setSessionsForPage(List<Session> sessions, final int position) {
        getAgendaHost().openSession(sessions, position);
    }

    void updateTabVisibility(List<Session> list) {

        if (ValidationUtils.isEmpty(list)) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGroupedSessions(List<Session> sessions) {
        // Grouped lists apply only to the bookmarked view; calls in any other view type are
        // ignored.
        if (viewType != MenuItem.ViewType.FILTERED_BOOKMARKED) {
            return;
        }
        updateTabVisibility(sessions);
        // An empty list swaps the pager for the no-results container and stops the progress bar. A
        // non-empty list is split on the compute executor by SplitGroupsRunnable.
        if (sessions.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            noResultsContainer.setVisibility(View.VISIBLE);
            setProgressVisible(false);
        } else {
            viewPager.setVisibility(View.VISIBLE);
            noResultsContainer.setVisibility(View.GONE);
            backgroundExecutor.computeExecutor().execute(new SplitGroupsRunnable(this, sessions));
        }
    }

    /**
     * Stores the view type as its enum ordinal under fixed keys that onCreate reads back, so
     * reordering the ViewType constants changes which type a stored ordinal maps to.
     */
    public static AgendaPagerFragment newInstance(MenuItem.ViewType viewType, String sessionSetId) {
        AgendaPagerFragment fragment = new AgendaPagerFragment();
        Bundle args = new Bundle();
        args.putString("session-set-id", sessionSetId);
        args.putInt("session-rootView-type", viewType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    // creation of the fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.myLooper());
        bookmarkHelper = new CalendarEventHelper();

        // Injection must come before the presenter is built below, because the presenter takes the
        // injected sessionsRepository.
        getComponent().inject(this);

        // Without arguments viewType stays null, so the fragment behaves as a non-bookmarked view
        // over all sessions.
        if (getArguments() != null) {
            sessionSetId = getArguments().getString("session-set-id");
            viewType = MenuItem.ViewType.values()[getArguments().getInt("session-rootView-type")];
        } else {
            sessionSetId = "ID_SESSION_SET_ITEM_ALL";
        }
        sessionsPresenter = new SessionsPresenter(sessionsRepository, this);
        // The repository is cleared only when the arguments hold a null set id; the no-arguments
        // path sets the all sentinel and skips the clear.
        if (sessionSetId == null) {
            sessionsPresenter.initialize();
        }
    }

    // creation of the content view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_agenda_pager, container, false);

        // Paired with unregister in onDestroyView.
        eventBus.register(this);

        contentContainer = (ViewGroup) contentView.findViewById(R.id.agenda_pager_content_container);
        tabLayout = (ActigageSmartTitleTabLayout) contentView.findViewById(R.id.slidingTab);
        // The featured flag of the actigage_events session chooses the tab text style here and the
        // title formatter in getPageTitle.
        if (SessionRegistry.findSession("actigage_events").featured) {
            tabLayout.setTabTextAppearance(R.style.MyCustomTabTextForAgenda);
        } else {
            tabLayout.setTabTextAppearance(R.style.MyCustomTabText);
        }
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
        sessionSetTitle = ((TextView) contentView.findViewById(R.id.sessionset_listing_global_header_title));
        noResultsContainer = ((LinearLayout) contentView.findViewById(R.id.no_results_container));
        subHeaderText = ((TextView) contentView.findViewById(R.id.agenda_pager_sub_header));
        viewSessionsButton = ((Button) contentView.findViewById(R.id.agenda_pager_view_sessions));
        calendarImage = ((ImageView) contentView.findViewById(R.id.agenda_pager_calendar_image));
        progressBar = ((ProgressBar) contentView.findViewById(R.id.progress_bar));
        emptyView = contentView.findViewById(R.id.emptyView);
        bindEmptyView(emptyView, getSubtitle());
        emptyHeaderView = ((ActigageResourceHeaderView) contentView.findViewById(R.id.emptyHeaderLayout));
        emptyHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), getSubtitle().toUpperCase());

        // Both adapters share the child fragment manager and the fragment-level agendaGroups; the
        // view type only decides which adapter the pager uses.
        allAdapter = new AgendaPagerAdapter(getChildFragmentManager(), this);
        bookmarkedAdapter = new AgendaPagerAdapter(getChildFragmentManager(), this);
        if (viewType != MenuItem.ViewType.FILTERED_BOOKMARKED) {
            viewPager.setAdapter(allAdapter);
        } else {
            viewPager.setAdapter(bookmarkedAdapter);
        }

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Color.parseColor throws IllegalArgumentException if the configured base colour cannot be
        // parsed.
        if (UIConfigManager.getInstance().getEventConfig() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        // For all sessions the set title is hidden; for a specific set it is tinted and the set is
        // loaded asynchronously through SessionSetLoadCallback.
        if (sessionSetId == null || sessionSetId.equalsIgnoreCase("ID_SESSION_SET_ITEM_ALL")) {
            sessionSetTitle.setVisibility(View.GONE);
        } else {
            ThemeManager.getInstance().setTextColorRole(sessionSetTitle, ThemeManager.ColorRole.Primary);
            sessionSetLoader.findSessionSet(sessionSetId, new SessionSetLoadCallback(this));

        }

        viewSessionsButton.setBackgroundColor(ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary));
        calendarImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.dark_grey));
        viewSessionsButton.setOnClickListener(new AddSessionClickListener(this));


        // Initial load: non-bookmarked views load with progress. The bookmarked view fetches
        // through ReloadListener when a user is logged in, and otherwise builds its list and
        // header from local storage at once.
        if (viewType != MenuItem.ViewType.FILTERED_BOOKMARKED) {
            progressBar.setVisibility(View.VISIBLE);
            Logger.logDebug("TRACK_DATE_FILTER", AgendaPagerFragment.class.getSimpleName() + "onCreateView:loadSessions:START");

            sessionsPresenter.loadSessions(true, sessionSetId);
        } else {
            if (loginManager.getUser() != null) {
                sessionsRepository.fetchSpeaker(userSession.getEventId(), new ReloadListener(this));
            } else {
                updateBookmarkedHeader();
            }
        }

        return contentView;
    }

    /**
     * Posts msg to ShowToastTask on the UI thread and does nothing once detached.
     */
    void showMessage(String msg) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new ShowToastTask(this,msg));

    }

    /**
     * Acts on session.bookmarked as it stands. When the flag is set, it tries to add a calendar
     * event, and if addEventToCalendar returns false it stores the bookmark with event id -1. When
     * the flag is cleared, it removes the stored calendar event and stores the bookmark as not
     * set, keeping that event id. A cleared flag with no stored bookmark does nothing.
     */
    private void toggleBookmark(Session session) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        if (session.bookmarked) {
            boolean addedToCalendar = bookmarkHelper.addEventToCalendar(getActivity(), session, bookmarkCallback);
            if (!addedToCalendar) {
                // FragmentStatePagerAdapter calendar event id of -1 records that the bookmark has no calendar event.
                sessionsRepository.updateBookmark(session.id, Long.valueOf("-1").longValue(), true);
            }
        } else {
            BookmarkResponse sessionBookmark = sessionsRepository.getBookmark(session.id);
            if (sessionBookmark != null) {
                bookmarkHelper.removeEventFromCalendar(getActivity(), sessionBookmark, calendarCallback);
                String uri1 = String.valueOf(sessionBookmark.getCalendarEventId());
                sessionsRepository.updateBookmark(session.id, Long.valueOf(uri1).longValue(), false);
            }
        }
    }

    private void syncBookmark(Session session) {
        // Pushes the bookmark state through the repository for the event id taken from
        // sessionManager; LoadStateCallback receives the outcome.
        sessionsRepository.toggleBookmark(sessionManager.getEventId(), session.id, "sessions", session.bookmarked, new LoadStateCallback(this));
    }

    @Override
    public void onSessionSelected(Session session) {

        if (ValidationUtils.isNull(session)) {
            return;
        }

        // Stored before toggleBookmark so that a permission result arriving later still knows
        // which session to add.
        selectedSession = session;

        toggleBookmark(session);

        // Logged-in users sync through the repository; otherwise the session is kept in
        // SessionCache.
        if (loginManager.getUser() != null) {
            syncBookmark(session);
        } else {
            SessionCache.saveSession(session);
        }

    }


    /**
     * Built at field initialisation and attached to the pager in onCreateView.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    public void openSession(Session session) {

        // Opening the session that is already current is a no-op.
        if ((currentSession != null) && currentSession.equals(session)) {
            return;
        }

        // tell the parent fragment that we've selected a new session
        if (isAdded()) {
            getAgendaHost().showSessionDetail(session);
        }
    }

    /**
     * Implemented by the host activity, if at all; onAttach captures it.
     */
    public interface PagerListener {
        void onPagerChanged();
    }

    /**
     * Inner class, so each page reads the fragment's agendaGroups, viewType and sessionSetId as
     * they are when that page is built.
     */
    class AgendaPagerAdapter extends FragmentStatePagerAdapter {

        private SessionSelectListener listener;

        public AgendaPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, SessionSelectListener listener) {
            super(fragmentManager);
            this.listener = listener;
        }

        /**
         * Replaces the fragment-wide list, so calling it on one adapter also changes what the
         * other reports; notifying the pager is left to the caller.
         */
        public void setAgendaGroups(List<AgendaGroup> agendaGroups) {
            AgendaPagerFragment.this.agendaGroups = agendaGroups;
        }

        // item position: pages are always recreated
        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged drops every existing
            // page and rebuilds it from agendaGroups.
            return -2;
        }

        // page count
        @Override
        public int getCount() {
            // Zero pages until a list has been set.
            if (agendaGroups == null) {
                return 0;
            } else {
                return agendaGroups.size();
            }
        }


        // page fragment
        @Override
        public Fragment getItem(int position) {
            // The hint says whether a neighbouring date exists on each side; for example, the
            // first of three groups gets no previous but a next.
            final boolean hasPrevious = ListPositionUtils.hasPrevious(agendaGroups, position);
            final boolean hasNext = ListPositionUtils.hasNext(agendaGroups, position);
            ViewPagerHint hint = new ViewPagerHint(hasPrevious, hasNext);
            return AgendaListingFragment.newInstance(viewType, agendaGroups.get(position).getDate(), sessionSetId, hint, true, listener);
        }


        // page title
        @Override
        public CharSequence getPageTitle(int position) {
            // With two or fewer groups the formatter gets -1, otherwise 3, so five dates pass 3.
            // Featured events get a styled title, others a plain upper-cased one.
            if (SessionRegistry.findSession("actigage_events").featured) {
                return TextFormatter.buildStyledName(AgendaPagerFragment.this.getActivity(), agendaGroups.get(position).getDate(), agendaGroups.size() <= 2 ? -1 : 3, UIConfigManager.getInstance().getAgendaConfig().getDateTitleMonthFirst());


            } else {
                return TextFormatter.formatName(agendaGroups.get(position).getDate(), agendaGroups.size() <= 2 ? -1 : 3, UIConfigManager.getInstance().getAgendaConfig().getDateTitleMonthFirst()).toUpperCase();
            }
        }
    }
}
