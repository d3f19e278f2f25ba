/*
 * Shows one person's profile: name, job title, company, HTML biography, avatar and interest tags.
 * It also shows a row of action buttons (connect or meeting, decline, rate, note) and, for
 * speakers only, a list of their sessions. The person arrives as JSON or as a bare id in the
 * arguments, and onViewCreated resolves personId from them. Each onResume reloads the person and
 * attaches the invite and meeting listeners, which onPause detaches again. The static bindPerson
 * runs the binding steps in a fixed order. The actionStates map records which actions are shown
 * and decides whether the action bar and its dividers appear at all.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.PersonHelper;
import com.norrilio.gevx2016.EventSettingsRegistry;
import com.norrilio.gevx2016.activity.addnotes.PersonAddNotesActivity;
import com.norrilio.gevx2016.activity.addnotes.model.Note;
import com.norrilio.gevx2016.activity.addnotes.repository.NoteRepository;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.activity.ratesession.data.RatingSessionRepository;
import com.norrilio.gevx2016.activity.ratespeaker.SpeakerRatingActivity;
import com.norrilio.gevx2016.agenda.AgendaListingFragment;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.engine.api.model.RatingResponse;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.ui.chat.ChatFragment;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.Tag;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.presenter.data.SessionSetService;
import com.norrilio.gevx2016.searchdetail.SearchDetailActivity;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.DisplayNameFormatter;
import com.norrilio.gevx2016.support.GsonProvider;
import com.norrilio.gevx2016.support.UrlUtils;
import com.norrilio.gevx2016.web.ContentWebViewClient;
import com.norrilio.gevx2016.wrapper.MessageWrapper;
import com.norrilio.gevx2016.wrapper.UnusedModelTwo;
import com.norrilio.gevx2016.widget.ActigageWebView;
import com.norrilio.gevx2016.widget.ActionButtonView;
import com.norrilio.gevx2016.widget.CircleImageView;
import com.norrilio.gevx2016.widget.HelloMeetingButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Helper callbacks, runnables and click listeners each take this fragment in their constructor and
 * call back into its package-level and static methods.
 */
public class PersonDetailFragment extends BaseEventFragment {

    /**
     * Holds the note, rate, connect and decline buttons together with the two dividers that
     * updateDividerVisibility toggles.
     */
    @BindView(R.id.actionButtonView)
    ActionButtonView actionButtonView;

    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;

    /**
     * Only built by bindAgenda, and only for speakers while the fragment is attached to an
     * activity.
     */
    AgendaListingFragment.AgendaAdapter agendaAdapter;

    @Inject
    DataManager helper;

    @Inject
    JobScheduler profileRepository;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.interests_view)
    FlowLayout mTagsView;

    @Inject
    RatingSessionRepository ratingRepository;

    @Inject
    PeopleRepository2 peopleRepository;

    @Inject
    NoteRepository noteRepository;

    /**
     * Passed to ContentWebViewClient, together with webNavigator, to handle links in the biography
     * web view.
     */
    @Inject
    com.path.android.jobqueue.JobManager urlRouter;

    @BindView(R.id.ll_speaker_detail)
    View parentView;

    @Inject
    AnalyticsManager analyticsTracker;

    @Inject
    SessionSetService agendaPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    com.norrilio.gevx2016.common.ConfigProvider webNavigator;

    /**
     * Creates, accepts, declines and lists hellos, always keyed by currentUserId on the caller
     * side.
     */
    @Inject
    HelloRepository helloService;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_description)
    ActigageWebView tvInfo;

    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;

    @BindView(R.id.tv_name)
    TextView tvName;

    @Inject
    MeetingService meetingService;

    /**
     * Only used by loadSpeakerDetails, which loads all entries through a NotificationListCallback.
     */
    @Inject
    NotificationsService speakerService;

    /**
     * Gives the logged-in user and login state; a null user drives the button state to 1 and makes
     * a connect click show the login dialog.
     */
    @Inject
    Session2 userSession;

    @Inject
    com.squareup.otto.Bus eventBus;

    @Inject
    BannerManager bannerManager;

    /**
     * Invite listeners are added in onResume and removed in onPause, so helloListener only
     * receives events while the fragment is resumed.
     */
    @Inject
    HelloSessionApi helloListenerRegistry;

    /**
     * Its config decides whether hello messaging, meetings or neither are active, and which
     * HelloConfig.Type the connect button draws.
     */
    @Inject
    HelloConfigSource helloSettings;


    /**
     * Stays null when the fragment was created by id, until something assigns it; canRatePerson
     * may fill it from the repository.
     */
    Person person;
    /**
     * The hello record shown by updateActionButtons; sendHello, declineHello and sendHelloMessage
     * dereference it, so it must be set before any of them runs.
     */
    Hello hello;
    /**
     * The meeting record read by updateActionButtons when the config type is MEETING; null maps to
     * button state 1.
     */
    Meeting meeting;

    /**
     * Taken from the "speaker_id" argument, or overwritten by the id of the parsed person JSON;
     * onViewCreated throws if neither provides it.
     */
    String personId;
    /**
     * Sorted in place and handed straight to the agenda adapter in bindAgenda.
     */
    List<Session> sessions = new ArrayList<>();
    /**
     * Set only when the attached context implements SessionSelectListener, and cleared in
     * onDetach.
     */
    SessionSelectListener listener;

    private String currentUserId;

    /**
     * Keys of actionStates; updateDividerVisibility walks all of them in declaration order.
     */
    enum ActionType {
        RATE,
        NOTE,
        HELLO
    }

    HelloSessionApi.InviteListener helloListener = new HelloEventAdapter(this);

    private MeetingService.MeetingListener<Meeting> meetingListener = new DetailOwner(this);

    /**
     * A missing key counts as false in updateDividerVisibility, so an action that was never
     * evaluated keeps the bar hidden unless another action is true.
     */
    private HashMap<ActionType, Boolean> actionStates = new HashMap<>();

    /**
     * Releases the event bus registration made in onCreateView, so it lasts as long as the view.
     */
    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Stores the person as the string from toString under "person"; onViewCreated parses that
     * string back with Gson, so the resulting id comes from what toString yields.
     */
    public static PersonDetailFragment newInstance(Person speaker) {

        PersonDetailFragment fragment = new PersonDetailFragment();

        Bundle args = new Bundle();
        args.putString("person", speaker.toString());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the single-argument factory plus the restrict-analysis flag; no "has_toolbar" key is
     * written.
     */
    public static PersonDetailFragment newInstance(Person speaker, boolean shouldRestrictAnalysis) {

        Bundle args = new Bundle();
        PersonDetailFragment fragment = new PersonDetailFragment();
        args.putBoolean("key-should-restrict-analysis", shouldRestrictAnalysis);

        args.putString("person", speaker.toString());
        fragment.setArguments(args);
        return fragment;
    }

    public static PersonDetailFragment newInstance(Person speaker, boolean hasToolbar,
                                                   boolean shouldRestrictAnalysis) {

        PersonDetailFragment fragment = new PersonDetailFragment();
        Bundle args = new Bundle();
        args.putString("person", speaker.toString());
        args.putBoolean("has_toolbar", hasToolbar);
        args.putBoolean("key-should-restrict-analysis", shouldRestrictAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes only the id, so person stays null at first and the title getters fall back to
     * "People" until a person is available.
     */
    public static PersonDetailFragment newInstanceById(String speakerId) {

        PersonDetailFragment fragment = new PersonDetailFragment();

        Bundle args = new Bundle();
        args.putString("speaker_id", speakerId);
        args.putBoolean("has_toolbar", false);
        args.putBoolean("key-should-restrict-analysis", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (context instanceof SessionSelectListener) {
            listener = (SessionSelectListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which already uses the injected eventBus.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_speaker_detail, container, false);

        ButterKnife.bind(this, v);

        // Registered here and released in onDestroyView, so onProfileLoginChanged only receives
        // events while the view exists.
        eventBus.register(this);

        return v;
    }

    /**
     * Null until the person is known; otherwise speakers map to PEOPLE and everyone else to
     * ATTENDEES.
     */
    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {

        return person == null
                ? null
                : (person.isSpeaker
                ? MenuLinkRouter.LinkResourceType.PEOPLE
                : MenuLinkRouter.LinkResourceType.ATTENDEES);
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
    protected void onContentReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // This is null for the factories that pass a person; in that case the parsed person below
        // supplies the id.
        personId = getArguments().getString("speaker_id");

        // currentUserId holds the event id from ConfigProvider, not a user's id. It is the first
        // argument to the hello and meeting lookups.
        currentUserId = ConfigProvider.getInstance().getEventId();

        String personJson = getArguments().getString("person", null);

        if (personJson != null) {

            Person parsedPerson = GsonProvider.createGson().fromJson(personJson, Person.class);

            // If the JSON parses to null, personId keeps the "speaker_id" value, and the check
            // below still applies.
            if (parsedPerson != null) {
                personId = parsedPerson.id;
                person = parsedPerson;
            }
        }

        // Neither argument gave an id, so nothing could be loaded in onResume; failing here stops
        // the fragment early.
        if (personId == null) {
            throw new IllegalArgumentException("Person does not exist");
        }
    }

    @Override
    public String getTitle3() {

        // Uses the link type's resource name, whereas getSubtitle asks MenuManager for the menu
        // title of the same type.
        return person == null
                ? "People"
                : (person.isSpeaker
                ? MenuLinkRouter.LinkResourceType.PEOPLE
                : MenuLinkRouter.LinkResourceType.ATTENDEES).getResourceName();
    }

    @Override
    public String getSubtitle() {

        return person == null
                ? "People"
                : MenuManager
                .getInstance()
                .getTitle(person.isSpeaker
                        ? MenuLinkRouter.LinkResourceType.PEOPLE
                        : MenuLinkRouter.LinkResourceType.ATTENDEES);
    }

    @Override
    public String getTitle2() {

        return person != null
                ? person.firstName + " " + person.lastName
                : null;
    }

    @Override
    public void onPause() {

        // Pauses the web view and detaches both listeners in the reverse order of onResume, so no
        // invite or meeting callbacks arrive while paused.
        tvInfo.onPause();
        helloListenerRegistry.removeInviteListener(helloListener);
        meetingService.removeListener(meetingListener);
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        tvInfo.onResume();
        // Reloads the person on every resume with the DIRTY_CLEAN cache state; the result comes
        // back through a PersonLoadCallback that holds this fragment.
        peopleRepository.loadPerson(CacheState.DIRTY_CLEAN, personId, new PersonLoadCallback(this));
        helloListenerRegistry.addInviteListener(helloListener);
        meetingService.addListener(meetingListener);
    }

    /**
     * Otto subscriber; Otto delivers on the posting thread, so the actual UI work is moved to the
     * UI thread through LoginStateRunnable.
     */
    @com.squareup.otto.Subscribe
    public void onProfileLoginChanged(UnusedModelTwo event) {

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        getActivity().runOnUiThread(new LoginStateRunnable(this));
    }


    /**
     * Sets click listeners on all four buttons, then decides the visibility of each action,
     * records it in actionStates and finally updates the dividers. The order matters, because
     * updateDividerVisibility reads the map filled in here.
     */
    private void bindPersonActions(final Person person) {

        // PostRunnable runs later on the UI thread, after this method has returned and the current
        // layout pass is done.
        parentView.post(new PostRunnable(this));

        actionButtonView.getNoteBtn().setOnClickListener(new NoteClickListener(this, person));

        actionButtonView.getRateBtn().setOnClickListener(new RateClickListener(this, person));

        actionButtonView.getConnectBtn().setOnClickListener(new ConnectClickListener(this));

        actionButtonView.getDeclineBtn().setOnClickListener(new DeclineClickListener(this));

        // When connect is allowed, the button is first drawn from the current hello or meeting and
        // then refreshed from the server. Hello takes precedence when both hello and meeting are
        // enabled.
        if (isConnectEnabled(person)) {

            updateActionButtons();

            if (helloSettings.getConfig().isHelloEnabled()) {

                loadHelloState(person.id);

            } else if (helloSettings.getConfig().isMeetingEnabled()) {

                loadMeetingState(person.id);
            }

        } else {
            actionStates.put(ActionType.HELLO, false);
            actionButtonView.getConnectBtn().setVisibility(View.GONE);
        }

        // An existing rating selects the prompt state 9 through showRatePrompt; no rating selects
        // the request state 8.
        if (canRatePerson()) {

            RatingResponse ratingResponse = ratingRepository.getSpeakerRating(person.id);
            updateRateButton();
            actionStates.put(ActionType.RATE, true);

            if (ratingResponse != null) {
                showRatePrompt();
            } else {
                showRateRequest();
            }
        } else {
            hideRateButton();
            actionStates.put(ActionType.RATE, false);
        }

        // A saved note selects note state 11; no note selects state 10.
        if (isFeatureEnabled(person.isSpeaker)) {

            Note note = noteRepository.getNote(person.id);
            showNoteButton();
            actionStates.put(ActionType.NOTE, true);

            if (note != null) {
                showNotePrompt();
            } else {
                showNoteRequest();
            }
        }

        updateDividerVisibility();
    }


    /**
     * The repository fallback only rebinds the parameter, not the field. Connect needs a
     * non-speaker, at least one of meetings or hello enabled, and a synced UI config.
     */
    private boolean isConnectEnabled(Person person) {

        if (person == null) {
            person = peopleRepository.getPerson(personId);
        }

        if (person == null) {
            return false;
        }

        return !person.isSpeaker && (helloSettings.getConfig().isMeetingEnabled()
                || helloSettings.getConfig().isHelloEnabled())
                && UIConfigManager.getInstance().isSynced();
    }

    /**
     * Unlike isConnectEnabled, the fallback here stores the looked-up person in the field. Rating
     * needs all three: canBeRated, isSpeaker and the rating module.
     */
    private boolean canRatePerson() {

        if (person == null) {
            person = peopleRepository.getPerson(personId);
        }

        if (person == null) {
            return false;
        }

        return person.canBeRated
                && person.isSpeaker
                && UIConfigManager.getInstance().getEventConfig().isRatingModule();
    }

    // Notes are switched on separately for speakers and for attendees
    private boolean isFeatureEnabled(boolean isSpeaker) {
        // Reads the showSpeakers or showMap flag of the setting found under "actigage_events".
        if (isSpeaker) {
            return EventSettingsRegistry.findSetting("actigage_events").showSpeakers;
        }
        return EventSettingsRegistry.findSetting("actigage_events").showMap;
    }

    /**
     * Assumes person is non-null; non-speakers get the rate button removed from layout.
     */
    public void updateRateButton() {

        actionButtonView.getRateBtn().setVisibility(person.isSpeaker
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Turns the current hello or meeting into a button state and draws it, then adjusts the
     * decline button, enabled flags and HELLO entry for login and tester status. Example: type
     * MESSAGE, hello sent to the current user gives state 3, so decline shows state 4 beside
     * connect.
     */
    final void updateActionButtons() {

        int buttonState;

        if (helloSettings.getConfig().getType() == HelloConfig.Type.MESSAGE) {

            buttonState = getHelloButtonState(hello);
        } else if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
            buttonState = getMeetingButtonState(meeting);
        } else {
            buttonState = -10;
        }

        // -10: neither messaging nor meetings are configured
        if (buttonState == -10) {
            return;
        }

        actionButtonView.getConnectBtn().setVisibility(View.VISIBLE);

        actionButtonView.getConnectBtn()
                .showState(buttonState, helloSettings.getConfig().getType(), false);

        setButtonEnabled(actionButtonView.getConnectBtn(), true);

        // Logged-out users still get an enabled connect button; clicking it in state 1 opens the
        // login dialog.
        if (!userSession.isLoggedIn()) {

            actionStates.put(ActionType.HELLO, true);

            actionButtonView.getConnectBtn().setVisibility(View.VISIBLE);
            setButtonEnabled(actionButtonView.getConnectBtn(), true);
            actionButtonView.getDeclineBtn().setVisibility(View.GONE);
        } else {

            // The connect button is only usable when both users are testers or both are not; a
            // mismatch falls to the else branch, which shows connect disabled.
            if (isCurrentUserTester() == person.isTester) {

                actionButtonView.getDeclineBtn().setVisibility(View.GONE);

                if (buttonState == 3 && helloSettings.getConfig().getType() == HelloConfig.Type.MESSAGE) {

                    actionButtonView.getDeclineBtn().showState(4, helloSettings.getConfig().getType(), false);
                    actionButtonView.getDeclineBtn().setVisibility(View.VISIBLE);
                } else if (buttonState == 7 && helloSettings.getConfig()
                        .getType() == HelloConfig.Type.MESSAGE) {

                    actionButtonView.getConnectBtn().setVisibility(View.VISIBLE);
                    actionButtonView.getConnectBtn()
                            .showState(3, helloSettings.getConfig()
                                    .getType(), false);

                    actionButtonView.getDeclineBtn().setVisibility(View.VISIBLE);
                    actionButtonView.getDeclineBtn().showState(4, helloSettings.getConfig().getType(), false);

                } else if (buttonState == 2 && helloSettings.getConfig().getType() == HelloConfig.Type.MESSAGE) {
                    setButtonEnabled(actionButtonView.getConnectBtn(), false);
                }

                actionStates.put(ActionType.HELLO, true);

            } else {

                actionStates.put(ActionType.HELLO, true);

                actionButtonView.getConnectBtn().setVisibility(View.VISIBLE);

                setButtonEnabled(actionButtonView.getConnectBtn(), false);

                actionButtonView.getDeclineBtn().setVisibility(View.GONE);
            }
        }

        updateDividerVisibility();

    }

    /**
     * Recomputes the rate and note visibility without touching their request or prompt states,
     * then refreshes the dividers.
     */
    final void updateRateAndNoteButtons() {

        if (canRatePerson()) {
            actionStates.put(ActionType.RATE, true);
            updateRateButton();
        } else {
            actionStates.put(ActionType.RATE, false);
            hideRateButton();
        }

        if (isFeatureEnabled(person.isSpeaker)) {
            actionStates.put(ActionType.NOTE, true);
            showNoteButton();
        } else {
            actionStates.put(ActionType.NOTE, false);
            hideNoteButton();
        }

        updateDividerVisibility();
    }

    /**
     * Shows the action bar and both dividers if any ActionType maps to true. Example: RATE false,
     * NOTE missing, HELLO true gives visible; all false or missing hides all three views.
     */
    final void updateDividerVisibility() {

        boolean hasVisibleActions = false;

        ActionType actionTypes[] = ActionType.values();

        for (ActionType actionType : actionTypes) {

            hasVisibleActions = actionStates.get(actionType) != null
                    ? actionStates.get(actionType)
                    : false;

            if (hasVisibleActions) {

                break;
            }
        }

        actionButtonView.getTopDivider().setVisibility(hasVisibleActions
                ? View.VISIBLE
                : View.GONE);

        actionButtonView.getBottomDivider().setVisibility(hasVisibleActions
                ? View.VISIBLE
                : View.GONE);

        actionButtonView.getActionButtonView().setVisibility(hasVisibleActions
                ? View.VISIBLE
                : View.GONE);

    }

    /**
     * The null type argument marks a button that is not a hello or meeting button; 10 is the note
     * request state and 11 the prompt. The activity check skips drawing once the fragment is
     * detached.
     */
    public void showNoteRequest() {

        if (getActivity() == null) {
            return;
        }

        actionButtonView.getNoteBtn().showState(10, null, false);
    }

    public void hideNoteButton() {

        actionButtonView.getNoteBtn().setVisibility(View.GONE);
    }

    public void showNoteButton() {

        actionButtonView.getNoteBtn().setVisibility(View.VISIBLE);
    }

    public void showNotePrompt() {

        if (getActivity() == null) {
            return;
        }

        actionButtonView.getNoteBtn().showState(11, null, false);
    }

    /**
     * 8 is the rate request state and 9, in showRatePrompt, the prompt state.
     */
    public void showRateRequest() {

        if (getActivity() == null) {
            return;
        }

        actionButtonView.getRateBtn().showState(8, null, false);
    }

    public void hideRateButton() {

        actionButtonView.getRateBtn().setVisibility(View.GONE);
    }

    public void showRatePrompt() {

        if (getActivity() == null) {
            return;
        }

        actionButtonView.getRateBtn().showState(9, null, false);
    }


    /**
     * Fills the header texts, sets up the biography web view with a client tied to the root parent
     * fragment, and loads the avatar or a role-specific default image.
     */
    private void bindPersonDetails(Person speaker) {
        tvName.setText(DisplayNameFormatter.fullName(speaker));
        tvJobTitle.setText(speaker.jobTitle);
        tvCompany.setText(speaker.company);

        Fragment parentFragment = findRootFragment(getParentFragment());
        tvInfo.setWebViewClient(new ContentWebViewClient(getActivity(), webNavigator, urlRouter, parentFragment, null, AnalyticsWebFragment.AnalyticsPolicy.ALLOW));

        // A blank profile loads nothing, so the web view keeps whatever it showed before.
        if (!ValidationUtils.isBlank(speaker.profile)) {
            // Wraps the trimmed HTML with a device-dpi viewport and a zero-margin body so the text
            // lines up with the native views around it.
            tvInfo.loadDataWithBaseURL(null, UrlUtils.wrapHtml("<head><meta name='viewport' content='target-densityDpi=device-dpi'/></head><body style=\"margin: 0; padding: 0\">"
                    + speaker.profile.trim() + "</body>"), "text/html", "utf-8", null);
        }

        // Speakers keep their image uncropped; attendees get the circular crop and the second
        // default avatar.
        ivPhoto.setEnableCircleCrop(!speaker.isSpeaker);
        if (null != speaker.avatar && !speaker.avatar.isEmpty()) {
            ImageLoader.getInstance().displayImage(speaker.avatar,
                    ivPhoto,
                    speaker.isSpeaker
                            ? PersonHelper.getImageOptions(ActigageApplication.defaultAvatar)
                            : PersonHelper.getAvatarOptions(ActigageApplication.defaultAvatarCopy));
        } else {
            ivPhoto.setImageDrawable(speaker.isSpeaker ? ActigageApplication.defaultAvatar
                    : ActigageApplication.defaultAvatarCopy);

        }
    }


    /**
     * Builds the session list for speakers only, using a minimised, child-style listing with a
     * header.
     */
    private void bindAgenda(Person speaker) {

        if (!speaker.isSpeaker) {
            return;
        }

        if (sessions != null) {
            // Sorting relies on Session's natural ordering and happens before the attached check,
            // so the shared list is sorted even when the adapter is not built.
            Collections.sort(sessions);
        }

        ListingConfig config = new ListingConfig();
        config.setShowHeader(true);
        config.setIsMinimized(true);
        config.setChild(true);
        config.setFromSpeakers(true);
        config.setSessionListingScreen(false);

        if (getActivity() == null) {
            return;
        }

        agendaAdapter = new AgendaListingFragment.AgendaAdapter(getActivity(), sessions, config, agendaPresenter);

        agendaAdapter.setListener(new AgendaItemListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the RecyclerView take its full content height inside the
        // NestedScrollView instead of scrolling on its own.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(agendaAdapter);
    }

    /**
     * The edit flag and the person's serialised JSON are all that PersonAddNotesActivity receives;
     * the slide-up transition needs a non-null activity.
     */
    void openAddNotes(Person person, boolean isEdit) {
        Intent intent = new Intent(getActivity(), PersonAddNotesActivity.class);
        intent.putExtra("edit", isEdit);
        intent.putExtra("people-obj", person.serializedJson());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    void openRating(Person speaker) {
        Intent intent = new Intent(getActivity(), SpeakerRatingActivity.class);
        intent.putExtra("person", speaker.serializedJson());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    final void loadSpeakerDetails() {

        speakerService.loadAll(new NotificationListCallback(this));
    }

    /**
     * Rebuilds one non-clickable tag button per interest, or, when there are none, clears the tags
     * and removes the layout's margins and padding so it takes no space. Requires a non-null
     * person.
     */
    @SuppressWarnings("deprecation")
    final void updateInterestTags() {

        if (person.interests.size() > 0) {

            // Only the counts are compared: 3 interests with 3 existing buttons returns at once
            // without redrawing.
            if (person.interests.size() == mTagsView.getChildCount()) {
                return;
            }


            mTagsView.removeAllViews();

            int tagCornerRadius = (int) getResources().getDimension(R.dimen.tag_corner_radius);
            int tagHeight =
                    (int) getResources().getDimension(R.dimen.tag_height);
            int tagPadding =
                    (int) getResources().getDimension(R.dimen.tag_padding_left_right);
            int tagLayoutMargins =
                    (int) getResources().getDimension(R.dimen.tag_margin_right_bottom);

            // One drawable filled with the event base colour is shared as the background of every
            // tag; Color.parseColor throws IllegalArgumentException if the colour string cannot be
            // parsed.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(ThemeManager.getInstance().getEventConfig(ActigageApplication.appContext).getBaseColour()));
            gradientDrawable.setCornerRadius(tagCornerRadius);

            FlowLayout.LayoutParams layoutParams;
            for (Tag tag : person.interests) {
                final Button button = new Button(ActigageApplication.appContext);
                button.setText(tag.name.toUpperCase());
                button.setClickable(false);
                button.setBackgroundDrawable(gradientDrawable);
                button.setTextColor(Color.WHITE);
                button.setPadding(tagPadding, 0, tagPadding, 0);
                button.setGravity(Gravity.CENTER);
                layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, tagHeight);
                layoutParams.setMargins(0, 0, tagLayoutMargins, tagLayoutMargins);
                mTagsView.addView(button, layoutParams);

            }

        } else {

            if (mTagsView.getChildCount() > 0) {
                mTagsView.removeAllViews();
            }

            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            mTagsView.setLayoutParams(layoutParams);
            mTagsView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Loads the person's sessions with DIRTY_CLEAN into a SessionListCallback; does nothing when
     * detached or before a person is set.
     */
    final void reloadPerson() {

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        if (person == null) {
            return;
        }

        peopleRepository.loadSessions(CacheState.DIRTY_CLEAN, person.id, new SessionListCallback(this));
    }

    /**
     * Shown when the logged-in user lacks a first or last name; "Edit Profile" is handled by
     * ProfileDialogClickListener.
     */
    private void showProfileIncompleteDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.attendee_profile_completion_message)
                .setTitle(R.string.attendee_profile_competion_title)
                .setPositiveButton("Edit Profile", new ProfileDialogClickListener(this))
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
    }

    private void showLoginDialog() {

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.attendee_login_message)
                .setTitle(R.string.attendee_login_title)
                .setPositiveButton("Log In", new LoginDialogClickListener(this))
                .setNegativeButton("Cancel", null)
                .create();
        // The login dialog can only be left through its buttons, not by tapping outside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new AlertDialogShowListener(this));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Runs HelloErrorRunnable for the given button on the UI thread; the static resetButtonState
     * is the entry point other classes use.
     */
    private void postButtonAction(final HelloMeetingButton button) {

        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        getActivity().runOnUiThread(new HelloErrorRunnable(this, button));
    }

    /**
     * A null user does nothing. A blank first or last name shows the profile dialog instead of
     * sending. Otherwise the button shows loading and createHello is called with the event id and
     * the target person's id.
     */
    private void connectWithUser(User user) {

        if (user == null) {
            return;
        }

        if (ValidationUtils.isBlank(user.getFirstName()) || ValidationUtils.isBlank(user.getLastName())) {

            showProfileIncompleteDialog();

        } else {
            actionButtonView.getConnectBtn().setLoading(true);
            helloService.createHello(currentUserId, person.id, new HelloLoadCallback(this, user));
        }
    }

    /**
     * Opens the chat for this person through the root parent fragment if that is a
     * BaseContentFragment, else through SearchDetailActivity; any other host gets no navigation.
     */
    private void openChat() {
        Fragment parentFragment = findRootFragment(getParentFragment());
        if (parentFragment != null) {

            if (parentFragment instanceof BaseContentFragment) {
                ((BaseContentFragment) parentFragment).replaceContent
                        (com.norrilio.gevx2016.hello.ui.chat.ChatFragment
                                .newInstanceWithPersonId(person.id), true);
                return;
            }
        }
        if (getActivity() != null) {
            if (getActivity() instanceof SearchDetailActivity) {
                ((SearchDetailActivity) getActivity()).showFragment(com.norrilio.gevx2016.hello.ui.chat.ChatFragment
                        .newInstanceWithPersonId(person.id));
            }
        }
    }

    /**
     * Needs a non-null hello for its id and channel. Without a BaseContentFragment at the root,
     * the message is posted on the bus as a MessageWrapper for another component to show.
     */
    private void sendHelloMessage() {
        Message message = new Message();
        message.setHelloId(hello.getId());
        message.setChannel(hello.getChannel());

        if (findRootFragment(this) instanceof BaseContentFragment) {
            ((BaseContentFragment) findRootFragment(this)).replaceContent(ChatFragment.newInstanceWithMessage(message, personId), true);
        } else {
            eventBus.post(new MessageWrapper(message, person.id));
        }
    }

    /**
     * Loads all hellos for the event; the callback is given the target id.
     */
    private void loadHelloState(String targetPersonId) {

        helloService.loadHellos(currentUserId, new HelloListCallback(this, targetPersonId));
    }

    /**
     * Used for state 3 in messaging mode: accepting the received hello, with the connect button
     * shown as loading until ConnectAcceptCallback runs.
     */
    private void sendHello() {

        actionButtonView.getConnectBtn().setLoading(true);
        helloService.acceptHello(hello.getId(), new ConnectAcceptCallback(this));
    }


    private void loadMeetingState(String targetPersonId) {

        meetingService.loadMeetings(currentUserId, new MeetingListCallback(this, targetPersonId));
    }

    /**
     * False when logged out or when the current user is not in the people repository.
     */
    private boolean isCurrentUserTester() {
        User currentUser = userSession.getUser();
        return (currentUser != null
                && peopleRepository.getPerson(currentUser.getId()) != null
                && peopleRepository.getPerson(currentUser.getId()).isTester);
    }

    /**
     * isAdded guards getActivity, which is null once the fragment is detached.
     */
    final void refreshOnUiThread() {

        if (person == null) {
            return;
        }
        if (isAdded()) {
            getActivity().runOnUiThread(new RefreshRunnable2(this));
        }
    }

    // Button states: 1 connect, 2 sent, 3 received, 5 connected, 6 declined, 7 pending reply
    private int getHelloButtonState(Hello hello) {
        // The checks run in order and the first match wins. Example: from the current user with
        // status "declined" gives 2, not 6. To the current user with status "created" gives 7.
        int buttonState;
        User currentUser = userSession.getUser();
        if (currentUser == null) {
            buttonState = 1;
            return buttonState;
        }
        String userId = currentUser.getId();
        if (hello != null) {
            if (hello.getFrom().equals(userId) && (hello.getStatus().equals("sent") || hello.getStatus().equals("created") || hello.getStatus().equals("declined"))) {
                buttonState = 2;
            } else if (hello.getTo().equals(userId) && hello.getStatus().equals("sent")) {
                buttonState = 3;
            } else if ((hello.getTo().equals(userId) || hello.getFrom().equals(userId)) && hello.getStatus().equals("accepted")) {
                buttonState = 5;
            } else if (hello.getTo().equals(userId) && !hello.getStatus().equals("declined")) {
                buttonState = 7;
            } else if (hello.getTo().equals(userId) && hello.getStatus().equals("declined")) {
                buttonState = 6;
            } else {
                buttonState = 1;
            }
        } else {
            buttonState = 1;
        }
        return buttonState;
    }

    /**
     * Mirrors getHelloButtonState for meetings. CONNECTED gives 5 and DECLINED gives 6 whichever
     * side the user is on, CANCELLED resets to 1, and any other status with the user as recipient
     * gives 7.
     */
    private int getMeetingButtonState(Meeting meeting) {
        int buttonState;
        User currentUser = userSession.getUser();
        if (currentUser == null) {
            buttonState = 1;
            return buttonState;
        }
        String userId = currentUser.getId();
        if (meeting != null) {
            if (meeting.getSenderId().equals(userId) && (meeting.getStatus() == MeetingStatus.SENT || meeting.getStatus() == MeetingStatus.RECEIVED
                    || meeting.getStatus() == MeetingStatus.CREATED)) {
                buttonState = 2;
            } else if (meeting.getRecipientId().equals(userId) && (meeting.getStatus() == MeetingStatus.SENT || meeting.getStatus() == MeetingStatus.RECEIVED
                    || meeting.getStatus() == MeetingStatus.CREATED)) {
                buttonState = 3;
            } else if (meeting.getStatus() == MeetingStatus.CONNECTED) {
                buttonState = 5;
            } else if (meeting.getStatus() == MeetingStatus.CANCELLED) {
                buttonState = 1;
            } else if (meeting.getRecipientId().equals(userId) && meeting.getStatus() != MeetingStatus.DECLINED) {
                buttonState = 7;
            } else if (meeting.getStatus() == MeetingStatus.DECLINED) {
                buttonState = 6;
            } else {
                buttonState = 1;
            }
        } else {
            buttonState = 1;
        }
        return buttonState;
    }

    /**
     * Requires hello to be set; the decline button shows loading until ConnectDeclineCallback
     * runs.
     */
    final void declineHello() {

        actionButtonView.getDeclineBtn().setLoading(true);

        helloService.declineHello(hello.getId(), new ConnectDeclineCallback(this));
    }


    /**
     * Resets the connect button to state 1 and hides decline.
     */
    final void showConnectAction() {

        actionButtonView.getConnectBtn().setVisibility(View.VISIBLE);

        actionButtonView.getConnectBtn().showState(1, helloSettings.getConfig().getType(), false);

        actionButtonView.getDeclineBtn().setVisibility(View.GONE);
    }

    /**
     * Routes a connect-button click by the state stored in its tag, which must hold an Integer. In
     * meeting mode, states 1 (when logged in), 2, 3, 5 and 6 open the chat. In messaging mode, 1
     * connects, 3 accepts and 5 opens the message; 2 and 6 do nothing.
     */
    void handleButtonClick(HelloMeetingButton button) {

        // An unpublished event blocks all messaging actions with a notice.
        if (!ConfigProvider.getInstance().isPublished()) {

            ViewUtils.showMessagingUnavailable(getActivity());

            return;
        }

        int state = (Integer) button.getTag();

        switch (state) {

            case 1:

                User user = userSession.getUser();

                if (user == null) {

                    showLoginDialog();

                } else {
                    if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
                        openChat();
                    } else {
                        connectWithUser(user);
                    }
                }
                break;

            case 2:

                if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
                    openChat();
                }
                break;

            case 3:

                if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
                    openChat();
                } else {
                    sendHello();
                }
                break;

            case 6:

                if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
                    openChat();
                }
                break;

            case 5:
                if (helloSettings.getConfig().getType() == HelloConfig.Type.MEETING) {
                    openChat();
                } else {
                    sendHelloMessage();
                }
                break;
        }
    }

    /**
     * Disabled buttons are dimmed to 60% opacity as well as made unclickable.
     */
    private void setButtonEnabled(HelloMeetingButton button, boolean isEnabled) {

        button.setClickable(isEnabled);
        button.setEnabled(isEnabled);

        if (!isEnabled) {

            button.setAlpha(0.6f);

        } else {

            button.setAlpha(1f);
        }
    }

    /**
     * Order: text and avatar, then tags, then actions, then agenda. updateInterestTags reads the
     * person field rather than the argument, so that field must already hold the person.
     */
    static void bindPerson(PersonDetailFragment fragment, Person person) {
        fragment.bindPersonDetails(person);
        fragment.updateInterestTags();
        fragment.bindPersonActions(person);
        fragment.bindAgenda(person);
    }

    /**
     * Static entry point that lets the helper classes reach the private postButtonAction.
     */
    static void resetButtonState(PersonDetailFragment fragment, HelloMeetingButton button) {
        fragment.postButtonAction(button);
    }

    /**
     * Notified when a session in the speaker's agenda is selected.
     */
    public interface SessionSelectListener extends BaseItemClickListener {

        void onSessionSelected(Session session);
    }
}
