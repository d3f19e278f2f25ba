/*
 * Shows one conference session in a fragment: the session id comes in through the arguments, and
 * an AgendaPresenterImpl fills the views through the AgendaView callbacks. The speaker list is
 * shown in a RecyclerView, and the bookmark, rating, notes and calendar actions live on an
 * ActionButtonView. The fragment is registered on an Otto bus, and the presenter is attached, only
 * from onCreateView until onDestroyView. While registered, bookmark changes made elsewhere reach
 * onBookmarkChanged. The order of calls is fixed: onCreate injects the dependencies and builds the
 * presenter, onCreateView binds the views and registers, and onViewCreated sets up the list and
 * starts loading the session.
 */
package com.norrilio.gevx2016.agenda;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.EventSettingsRegistry;
import com.norrilio.gevx2016.activity.addnotes.SessionAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.activity.ratesession.SessionRatingActivity;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.agenda.detail.AgendaPresenterImpl;
import com.norrilio.gevx2016.agenda.detail.AgendaView;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import java.util.TimeZone;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.wrapper.StringBooleanPair;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.speakers.PeopleViewHolder;
import com.norrilio.gevx2016.fragment.speakers.SpeakerViewBinder;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.people.PeopleListingFragment.PeopleAdapter.PersonItemListener;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.support.CalendarEventHelper;
import com.norrilio.gevx2016.support.CalendarEventHelper.CalendarAddCallback;
import com.norrilio.gevx2016.support.CalendarEventHelper.CalendarRemoveCallback;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.MenuHelper;
import com.norrilio.gevx2016.web.ContentWebViewClient;
import com.norrilio.gevx2016.widget.ActigageWebView;
import com.norrilio.gevx2016.widget.ActionButtonView;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class SessionDetailFragment extends BaseEventFragment implements AgendaView {

    /**
     * Read from the "session-id" argument in onCreate and matched ignoring case in
     * showSessionDetails; the load in onViewCreated is skipped while it is null.
     */
    String sessionId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.session_detail_banner_img_view)
    ImageView mBannerImgView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.fragment_page_header_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_description)
    ActigageWebView tvDescription;
    @BindView(R.id.tags_view)
    FlowLayout tagsView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ll_session_detail)
    View parentView;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    SpeakerAdapter speakerAdapter;
    SpeakerClickListener itemClickListener;
    @BindView(R.id.actionButtonView)
    ActionButtonView actionButtonView;
    Session2 dataHelper;
    com.norrilio.gevx2016.api.EventApi detailPresenter;
    BannerManager bannerManager;
    AgendaPresenterImpl agendaPresenter;
    CalendarEventHelper calendarPermissionHelper;
    /**
     * The same code is checked in onRequestPermissionsResult, so calendar grants are told apart
     * from other permission results.
     */
    private final int permissionRequestCode = 100;
    /**
     * Set by showBookmarkedState, or by the first showSessionDetails call while it is still null;
     * the bookmark bus events and the calendar add read it.
     */
    Session session;
    ConfigProvider linkHandler;
    com.path.android.jobqueue.JobManager analyticsTracker;
    TimeZone localTimezone;
    com.squareup.otto.Bus eventBus;
    PeopleRepository2 peopleManager;
    SessionRepository sessionRepository;
    RatingSessionRepository ratingHelper;
    NoteRepository addNotesHelper;
    SessionSetService tagHelper;
    /**
     * Makes setUserVisibleHint notify the speaker adapter at most once for each fragment instance.
     */
    boolean adapterLoaded;
    AnalyticsManager currentPage;

    /**
     * Each listener gets this fragment so it can call back into it; they are built when the
     * fragment is built, before any view exists.
     */
    CalendarRemoveCallback calendarListener = new CalendarRemovalListener(this);

    CalendarAddCallback calendarActionListener = new CalendarSyncListener(this);


    private CompoundButton.OnCheckedChangeListener bookmarkCheckListener = new BookmarkCheckedListener(this);

    /**
     * Asks for read and write calendar access together; the answer arrives in
     * onRequestPermissionsResult under permissionRequestCode.
     */
    final void requestCalendarPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };
        requestPermissions(permissions, permissionRequestCode);

    }

    @Override
    public String getTitle2() {
        // Null until a Session has been stored by showBookmarkedState or showSessionDetails.
        return session != null ? session.title : null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName();
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    @Nullable
    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return null;
    }

    @Nullable
    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Nullable
    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onCreateView, which attached the presenter and registered on the bus, so no bus
        // events reach the fragment once its views are gone.
        agendaPresenter.detach(eventBus);
        // unregister from the event bus
        eventBus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference that onAttach took when the context implemented
        // SpeakerClickListener.
        itemClickListener = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passed on to the web view so its own work pauses with the fragment.
        tvDescription.onPause();
    }

    @Override
    public void hideRating() {
        // Views may already be gone once the fragment is detached from its activity, so nothing is
        // changed then.
        if (getActivity() == null) {
            return;
        }
        actionButtonView.getRateBtn().showState(View.GONE, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        tvDescription.onResume();
        // The presenter reloads on every resume, so the detail view is refreshed after the user
        // comes back from the rating or notes screens.
        agendaPresenter.loadSessions();
    }

    @Override
    public void showSpeakers(List<SpeakerWithGroup> speaker) {

        // Both guards skip the update, and the UI refresh that follows, when the fragment has no
        // activity or onViewCreated has not yet built the adapter.
        if (ValidationUtils.isNull(getActivity())) {
            Logger.logDebug("SPEAKER_GROUP", "is not added. return");
            return;
        }
        if (speakerAdapter == null) {
            Logger.logDebug("SPEAKER_GROUP", "is not added. return");
            return;
        }
        Logger.logDebug("SPEAKER_GROUP", "Updating mAdapter: " + speaker);
        // The adapter gets its own copy of the list; it is not notified here, and the refresh is
        // posted to the UI thread below.
        speakerAdapter.updateSpeakers(speaker);
        Logger.logDebug("ADAPTER_CHECK", "showSpeakerWithGroupItems: updating mAdapter");

        getActivity().runOnUiThread(new RefreshRunnable(this));
    }

    @Override
    public void hideAddNotes() {
        if (getActivity() == null) {
            return;
        }
        actionButtonView.getNoteBtn().showState(10, null, false);
    }

    /**
     * Shows SpeakerWithGroup entries with the shared SpeakerViewBinder; position and click
     * handling are left to the binder.
     */
    static class SpeakerAdapter extends RecyclerView.Adapter<PeopleViewHolder> {

        private LayoutInflater mInflater;

        private List<SpeakerWithGroup> speakers;

        private SpeakerViewBinder speakerBinder;
        private PersonItemListener speakerClickListener;

        SpeakerAdapter(Context context, List<SpeakerWithGroup> speakers) {
            this.speakers = speakers;
            this.mInflater = LayoutInflater.from(context);
            this.speakerBinder = new SpeakerViewBinder();
        }

        @Override
        public PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PeopleViewHolder(mInflater.inflate(R.layout.view_speaker_list_item, parent, false));
        }

        public void setSpeakerClickListener(PersonItemListener speakerClickListener) {
            this.speakerClickListener = speakerClickListener;
        }

        public List<SpeakerWithGroup> getSpeakers() {
            return speakers;
        }

        /**
         * Copies into a new ArrayList, so later changes to the caller's list do not change what
         * the adapter shows; callers must notify the adapter themselves.
         */
        void updateSpeakers(List<SpeakerWithGroup> speakers) {
            this.speakers = new ArrayList<>(speakers);
        }

        @Override
        public void onBindViewHolder(PeopleViewHolder holder, int position) {
            speakerBinder.bind(holder, speakers, position, speakerClickListener);
        }

        @Override
        public int getItemCount() {
            return speakers.size();
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Only the first call after the adapter exists notifies it; later visibility changes leave
        // the list as it is.
        if (!adapterLoaded && speakerAdapter != null) {
            speakerAdapter.notifyDataSetChanged();
            adapterLoaded = true;
        }
    }

    @Override
    public void showNotes() {
        actionButtonView.getNoteBtn().setVisibility(View.VISIBLE);
    }

    /**
     * Called by the Otto bus while the fragment is registered; the pair holds a session id as text
     * and the new bookmarked flag.
     */
    @com.squareup.otto.Subscribe
    public void onBookmarkChanged(StringBooleanPair pair) {
        if (ValidationUtils.isNull(pair)) {
            return;
        }
        if (ValidationUtils.isNull(pair.getText())) {
            return;
        }
        // The id match ignores case; events that arrive before a session is set are ignored.
        if (session != null && session.id.equalsIgnoreCase(pair.getText())) {
            session.bookmarked = pair.isFlag();
            updateBookmarkState(session);
        }
    }

    @Override
    public void hideScheduleButton() {
        // Shows a one-button sheet saying rating opens only after the session has started; the
        // listener handles the dismissal.
        showSheet("Not Available", "You may only rate this session after it has started.", "Dismiss", new TabSelectionListener(this));

    }

    @Override
    public void showRateButton() {
        if (getActivity() == null) {
            return;
        }
        actionButtonView.getRateBtn().showState(9, null, false);
    }


    public interface SpeakerClickListener extends BaseItemClickListener {
        void onSpeakerClicked(Person person);
    }


    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    @Override
    public void hideRateButton() {
        actionButtonView.getRateBtn().setVisibility(View.GONE);
    }

    @Override
    public void showAddNotesButton() {
        if (getActivity() == null) {
            return;
        }
        actionButtonView.getNoteBtn().showState(11, null, false);
    }


    /**
     * Both factories store only the id under "session-id"; the Session itself is not kept and is
     * loaded again in onViewCreated.
     */
    public static Fragment newInstanceById(String sessionId) {
        Fragment fragment = new SessionDetailFragment();
        Bundle args = new Bundle();
        args.putString("session-id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }


    void showMessage(final String message) {
        // Uses getActivity() with no null check, so it is only safe to call while the fragment is
        // attached.
        getActivity().runOnUiThread(new ToastRunnable(this, message));
    }

    /**
     * Static bridge that lets other classes in this package reach showMessage.
     */
    static void access$3800(SessionDetailFragment fragment, String message) {
        fragment.showMessage(message);
    }

    public static SessionDetailFragment newInstance(@NonNull Session session) {
        SessionDetailFragment fragment = new SessionDetailFragment();

        Bundle args = new Bundle();
        args.putString("session-id", session.id);
        fragment.setArguments(args);

        return fragment;
    }

    void updateBookmarkState(Session session) {
        // A bookmarked session gets the theme's primary colour, otherwise the detail tint; the
        // same colour tints the button background (MULTIPLY filter) and the label text.
        int colorsList = session.bookmarked ? ThemeManager.getInstance().colorFor(ThemeManager.ColorRole.Primary) : ContextCompat.getColor(actionButtonView.getBookMarkBtn().getContext(), R.color.detail_action_color_tint);
        actionButtonView.getBookMarkBtn().getBackground().setColorFilter(colorsList, PorterDuff.Mode.MULTIPLY);
        // The label reads "My " plus the agenda's name taken from the drawer items, so it follows
        // whatever the menu calls the agenda.
        String title = MenuHelper.findAgendaName(MenuManager.getInstance().getDrawerItems());
        actionButtonView.getTxtBookMark().setText("My " + title);
        actionButtonView.getTxtBookMark().setTextColor(colorsList);
    }

    static void access$5200(SessionDetailFragment fragment, Session session) {
        fragment.updateBookmarkState(session);
    }

    @Override
    public void showRatingPending() {
        actionButtonView.getRateBtn().setVisibility(View.VISIBLE);
    }

    void setDividerVisibility(int visilibility) {

        actionButtonView.getBottomDivider().setVisibility(visilibility);
        actionButtonView.getTopDivider().setVisibility(visilibility);
    }

    static void access$5100(SessionDetailFragment fragment, int visibility) {
        fragment.setDividerVisibility(visibility);
    }

    /**
     * Same as newInstanceById, plus a boolean stored under "key-should-restrict-analysis".
     */
    public static Fragment newInstanceRestricted(Session session, boolean restrictAnalysis) {
        Fragment fragment = new SessionDetailFragment();
        Bundle args = new Bundle();
        args.putString("session-id", session.id);
        args.putBoolean("key-should-restrict-analysis", restrictAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the thread policy with one that permits everything, so StrictMode reports
        // nothing on this thread from here on.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Logger.logDebug("SessionDetailFragment", "onCreate: showPeopleWithCategories");
        // The injected fields are read right after this: the presenter below receives
        // sessionRepository, peopleManager, ratingHelper and addNotesHelper as they are at this
        // moment.
        getComponent().inject(this);
        if (getArguments() != null) {
            sessionId = getArguments().getString("session-id");
        }

        // Built after the id is read, so a missing argument gives the presenter a null id.
        agendaPresenter = new AgendaPresenterImpl(sessionId, this, sessionRepository, peopleManager, ratingHelper, addNotesHelper);
        calendarPermissionHelper = new CalendarEventHelper();
        Logger.logDebug("SessionDetailFragment", "onCreate: end");
    }

    @Override
    public void showBookmarkedState(Session session) {
        if (session == null) {
            return;
        }
        this.session = session;
        actionButtonView.getLlMyAgenda().setVisibility(View.VISIBLE);
        // The checked state is set before the listener is attached; on the first call no listener
        // is on the button yet, so setting the initial state does not reach bookmarkCheckListener.
        actionButtonView.getBookMarkBtn().setChecked(this.session.bookmarked);
        actionButtonView.getBookMarkBtn().setOnCheckedChangeListener(bookmarkCheckListener);
        updateBookmarkState(this.session);
    }

    @Override
    public void showScheduledState(Session session) {
        // Opens the rating screen with the session as JSON under "session", sliding it up over the
        // current screen.
        Intent i = new Intent(getActivity(), SessionRatingActivity.class);
        i.putExtra("session", session.serializedJson());
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }


    @Override
    public void hideNotes() {
        actionButtonView.getNoteBtn().setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logDebug("SessionDetailFragment", "onCreateView: showPeopleWithCategories");

        View rootView = inflater.inflate(R.layout.fragment_session_detail, container, false);
        // Binds must come before registering, because bus events and presenter callbacks write to
        // the bound views.
        ButterKnife.bind(this, rootView);
        // register with the event bus
        eventBus.register(this);
        agendaPresenter.attach(eventBus);
        // Both dividers are tagged with the session id, so each divider knows which session page
        // it belongs to.
        actionButtonView.getBottomDivider().setTag(sessionId);
        actionButtonView.getTopDivider().setTag(sessionId);


        return rootView;
    }

    @Override
    public void hideLoading() {
        actionButtonView.getLlMyAgenda().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Logger.logDebug("SessionDetailFragment", "onViewCreated: showPeopleWithCategories");
        Fragment rootFragment = findRootFragment(getParentFragment());
        // Links in the description are handled by a ContentWebViewClient with analytics allowed,
        // tied to the outermost parent fragment.
        tvDescription.setWebViewClient(new ContentWebViewClient(getActivity(), linkHandler, analyticsTracker, rootFragment, null, AnalyticsWebFragment.AnalyticsPolicy.ALLOW));
        // Starts with an empty list; showSpeakers later swaps in the loaded speakers.
        speakerAdapter = new SpeakerAdapter(getActivity(), new ArrayList<>());
        speakerAdapter.setSpeakerClickListener(new SessionDetailSpeakerListener(this));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The list sits inside mScrollView, so the layout manager measures every row, and nested
        // scrolling is turned off below so the outer scroll view alone handles scrolling.
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(speakerAdapter);
        androidx.core.view.ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        Logger.logDebug("SessionDetailFragment", "onCreateView: end");


        if (sessionId != null) {
            // The repository answers through a SessionChangeListener, which holds this fragment.
            sessionRepository.loadSession(sessionId, true, new SessionChangeListener(this));
        }

        // Posting puts the refresh after the current layout pass of parentView.
        parentView.post(new FragmentRefreshTask(this));
        Logger.logDebug("SessionDetailFragment", "onViewCreated: showPeopleWithCategories");

    }


    @Override
    public void showSessionDetails(Session session) {


        if (this.session == null) {
            this.session = session;
        }


        // Ignores sessions for another id (compared ignoring case), e.g. a callback for "S12" on
        // the page for "s12" still goes through, but one for "s13" does not.
        if (!sessionId.equalsIgnoreCase(session.id)) {
            return;
        }
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new SessionInfoTask(this, session));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Speaker taps are passed to the host only when the activity implements
        // SpeakerClickListener; otherwise itemClickListener stays null.
        if (context instanceof SpeakerClickListener) {
            itemClickListener = (SpeakerClickListener) context;
        }
    }


    @Override
    public void showError(String description) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new BannerLoadTask(this, description));


    }

    @Override
    public void showSession(Session item, boolean hasNotes) {
        // Opens the notes screen; "edit" tells it whether notes already exist, and the session
        // goes as JSON under "session-obj".
        Intent i = new Intent(getActivity(), SessionAddNotesActivity.class);
        i.putExtra("edit", hasNotes);
        i.putExtra("session-obj", item.serializedJson());
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }


    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    final boolean isNotesEnabled() {
        // True only when the schedule module, the rating module and the "actigage_events"
        // showAgenda setting are all off.
        return !UIConfigManager.getInstance().getEventConfig().isMyScheduleModule() && !UIConfigManager.getInstance().getEventConfig().isRatingModule() && !EventSettingsRegistry.findSetting("actigage_events").showAgenda;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Only the first result counts, since both branches break: [DENIED, GRANTED] just
            // turns off the custom calendar message, while [GRANTED, DENIED] adds the event; an
            // empty array does nothing.
            for (int allowed : grantResults) {

                if (allowed == PackageManager.PERMISSION_DENIED) {
                    AppPreferences.requireInstance().setShowCustomCalendarMessage(false);
                    break;
                }
                if (allowed == PackageManager.PERMISSION_GRANTED) {
                    // Adds the current session, so a session must have been stored before the
                    // permission was asked for.
                    calendarPermissionHelper.addEventToCalendar(this.getContext(), session, calendarActionListener);
                    break;
                }
            }
        }
    }
}
