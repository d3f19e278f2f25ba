/*
 * Runs the chat screen for one hello. onCreate reads the hello id or person id from the arguments
 * and builds a presenter: a MessagingPresenter when a person id is given, otherwise a
 * ChatPresenterImpl. Both are wired with the same repositories and with this fragment as their
 * ChatView. onCreateView binds the views, registers on the event bus, sets up the message list and
 * only then passes the hello id to the presenter, which starts loading. The presenter reports back
 * through the ChatView methods, and most of them hand the UI work to small Runnable classes posted
 * with runOnUiThread. onDestroyView undoes the bus registration and detaches the presenter.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.adapter.ContinueCancelAdapter;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.aws.model.AWSLogDevicePlatform;
import com.norrilio.gevx2016.aws.model.LogStatus;
import com.norrilio.gevx2016.aws.model.MessageLogRequest;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.more.PersonActionListener;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.chatdetail.callbacks.MessagingPresenter;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.LogoutResponseWrapper;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.widget.MeetingContainerView;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Displays the list of Chat Messages.
 */

public class ChatFragment extends BaseEventFragment implements ChatView {

    MeetingService meetingService;

    NotificationsService busRegistry;

    JobScheduler messageLogger;

    CounterStore eventTracker;

    ExecutorProvider analyticsTracker;

    /**
     * Handed to whichever presenter onCreate builds, so they must hold their values before that
     * point in onCreate.
     */
    HelloRepository helloRepository;
    PeopleRepository personRepository;
    MessageCache messageRemote;
    Session2 userSession;
    HelloSessionApi helloChannel;
    SyncContract channelStore;
    DeviceTokenStore deviceTokenStore;

    /**
     * Set in onCreate and used without a null check by onCreateView, onSendBtnClick and
     * onDestroyView, so it must exist once onCreate has run.
     */
    ChatPresenter presenter;

    BannerManager bannerManager;

    HelloConfigSource helloConfigStore;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Starts with an empty list in onCreateView; messages reach it through the Runnables posted by
     * displayMessages and displayMessage.
     */
    MessageAdapter adapter;

    @BindView(R.id.chat_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_send)
    Button mSendButtonMessage;

    @BindView(R.id.send_message)
    EditText mSendMessage;

    @BindView(R.id.send_message_layout)
    LinearLayout mSendMessageLayout;

    /**
     * Uses reverse layout, so adapter position 0 sits at the bottom of the list.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The root layout; the meeting and its actions are shown at its top.
     */
    View meetingContainer;

    /**
     * Set when the meeting screens were opened from here.
     */
    boolean meetingsOpened = false;

    /**
     * Shared by showConfirmDialog, which dismisses a dialog that is still showing before building
     * a new one, and by promptConnect.
     */
    com.orhanobut.dialogplus.DialogPlus actionDialog;

    View rootView;

    /**
     * Taken from ARG_HELLO_ID, or from the hello id of the ARG_MESSAGE message when that argument
     * is blank.
     */
    private String helloId;
    String personId;

    /**
     * Reset to false in onStart; onStop hides the activity's loading indicator only while it is
     * still false.
     */
    boolean childActive = false;

    /**
     * Supplies the event id for the MessagingPresenter and for loadHelloForPerson.
     */
    ConfigProvider sessionManager5;

    UIConfigManager brandManager;

    /**
     * showLogoutDialog builds a new dialog only when this is null or no longer showing, so
     * repeated logout events do not stack dialogs.
     */
    com.orhanobut.dialogplus.DialogPlus logoutDialog;

    /**
     * Called from onResume, so a NotificationsListener for this fragment is handed to loadAll on
     * every resume.
     */
    private void registerBus() {
        busRegistry.loadAll(new NotificationsListener(this));
    }

    /**
     * Returns early when nothing has focus, because the window token needed to close the keyboard
     * comes from the focused view.
     */
    final void hideKeyboard() {
        final android.view.View view = this.getActivity().getCurrentFocus();
        if (view == null) {
            return;
        }
        ((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden send bar takes no layout space and the list can use
     * that height.
     */
    private void setSendBarVisible(boolean isVisible) {
        if(isVisible) {
            mSendMessageLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            mSendMessageLayout.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * The title comes from the CHAT link resource, the same value getSetupHelper returns.
     */
    @Override
    public String getTitle3() {
        return LinkResourceType.CHAT.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.CHAT;
    }

    /**
     * The chat screen supplies no second title, subtitle, item lists or content view to the base
     * fragment, so each of these returns null.
     */
    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getSubtitle() {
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
    protected android.view.View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * Runs after the base teardown; unregistering stops Otto events reaching a fragment whose
     * views are gone, and detach drops the presenter's channel receive listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
        presenter.detach();
        hideKeyboard();
    }

    /**
     * Back handling is passed to the root fragment only when it is a BaseContentFragment;
     * otherwise a back press does nothing here.
     */
    @Override
    public void onBackPressed() {
        if (findRootFragment(getParentFragment()) instanceof BaseContentFragment) {
            ((BaseContentFragment) findRootFragment(getParentFragment())).hasPendingBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerBus();
    }

    /**
     * Paired with onStop: the activity's loading indicator is shown on start and hidden on stop
     * unless childActive became true in between.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (this.getActivity() instanceof PersonActionListener) {
            childActive = false;
            ((PersonActionListener) this.getActivity()).showLoading();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (this.getActivity() instanceof PersonActionListener) {
            if (childActive == false) {
                ((PersonActionListener) this.getActivity()).hideLoading();
            }
        }
    }

    /**
     * Called by the TextWatcher that ChatFragment_ViewBinding attaches; the send button turns blue
     * when there is any text and dark grey when the field is empty.
     */
    @OnTextChanged(value = R.id.send_message, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onChatEdit(CharSequence sequence, int start, int before, int count) {
        if (sequence.length() > 0) {
            mSendButtonMessage.setTextColor(ContextCompat.getColor(
                    getContext(),R.color.chat_button_send_blue));
        } else {
            mSendButtonMessage.setTextColor(ContextCompat.getColor(
                    getContext(),R.color.dark_grey));
        }

    }

    /**
     * The event may arrive off the UI thread, so handling is posted to the UI thread through
     * LogoutRunnable.
     */
    @com.squareup.otto.Subscribe
    public void onLogoutEvent(LogoutResponseWrapper response) {
        getActivity().runOnUiThread(new LogoutRunnable(this,response));
    }

    /**
     * Only a zero-length text is ignored; TextUtils.isEmpty does not trim, so a message of a
     * single space is still sent. The field is cleared before the presenter gets the text.
     */
    @OnClick(R.id.btn_send)
    public void onSendBtnClick(android.view.View view) {
        String message = mSendMessage.getText().toString();
        if (TextUtils.isEmpty(message))
            return;
        mSendMessage.setText("");
        presenter.sendMessage(message);
    }

    /**
     * A null id leaves ARG_HELLO_ID out of the bundle, so onCreate reads null and, with no
     * ARG_MESSAGE either, the presenter later gets a null hello id and loads nothing.
     */
    public static Fragment newInstanceWithHelloId(String helloId) {
        Fragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        if (helloId != null)
            bundle.putString("ARG_HELLO_ID", helloId);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * For a chat link, whose id is the hello's.
     */
    public static Fragment newInstanceForChat(String helloId) {
        return newInstanceWithHelloId(helloId);
    }

    /**
     * For a meeting link, whose id is the other person's.
     */
    public static Fragment newInstanceForMeeting(String personId) {
        return newInstanceWithPersonId(personId);
    }

    /**
     * A non-blank person id here makes onCreate choose the MessagingPresenter instead of
     * ChatPresenterImpl.
     */
    public static Fragment newInstanceWithPersonId(String personId) {
        Fragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        if (personId != null)
            bundle.putString("ARG_PERSON_ID", personId);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * ChatPresenterImpl calls this once it has resolved the other party of the hello; the person
     * is passed on only when the activity is a PersonActionListener.
     */
    @Override
    public void onPersonSelected(Person person) {
        if (this.getActivity() instanceof PersonActionListener) {
            ((PersonActionListener) this.getActivity()).selectPerson(person);
        }
    }

    /**
     * getArguments() is used without a null check; each factory method of this class sets a
     * bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        // Example: newInstanceWithMessage leaves ARG_HELLO_ID unset, so for a message whose hello
        // id is "h1" the blank check falls through and helloId becomes "h1".
        this.helloId = getArguments().getString("ARG_HELLO_ID");
        if (ValidationUtils.isBlank(helloId)) {
            Message message = (Message) getArguments().getSerializable("ARG_MESSAGE");
            if (message != null) {
                this.helloId = message.getHelloId();
            }
        }

        this.personId = getArguments().getString("ARG_PERSON_ID");

        // Only the MessagingPresenter gets the event id and the meeting service; ChatPresenterImpl
        // is built without either.
        if (ValidationUtils.isBlank(personId) == false) {
            MessagingPresenter mp = new MessagingPresenter(personId, this.sessionManager5.getEventId());
            mp.setHelloRepository(helloRepository);
            mp.setPersonRepository(personRepository);
            mp.setUserSession(userSession);
            mp.setMessageRemote(messageRemote);
            mp.setHelloChannel(helloChannel);
            mp.setMeetingService(meetingService);
            mp.setChannelStore(channelStore);
            mp.setView(this);
            presenter = mp;
        } else {
            ChatPresenterImpl p = new ChatPresenterImpl();
            p.setHelloRepository(helloRepository);
            p.setPersonRepository(personRepository);
            p.setUserSession(userSession);
            p.setMessageRemote(messageRemote);
            p.setHelloChannel(helloChannel);
            p.setChannelStore(channelStore);
            p.setView(this);

            presenter = p;
        }
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // Silently ignored when getActivity() is null. Otherwise it is posted through runOnUiThread, so
        // callbacks may call it from any thread.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new LoadingVisibilityRunnable(this,isLoading));
    }

    /**
     * Same pattern as setLoading: dropped without an activity, otherwise shown through
     * ToastRunnable on the UI thread.
     */
    @Override
    public void showMessage(final String message) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new ToastRunnable(this,message));
    }

    /**
     * Sets the send bar first, then starts loading that hello's messages.
     */
    void bindHello(Hello hello) {
        updateSendBarVisibility(hello);

        loadMessages(hello);
    }

    /**
     * Loads every hello of the current event; HelloListCallback keeps the person so it can match
     * the right hello in the result.
     */
    private void loadHelloForPerson(Person person) {
        helloRepository.loadHellos(sessionManager5.getEventId(), new HelloListCallback(this,person));
    }

    /**
     * Finds the hello exchanged between the given person and the current user.
     */
    Hello findHelloWithPerson(List<Hello> hellos, String otherPersonId) {
        // Returns the first hello exchanged in either direction, with ids compared ignoring case.
        // Example: from "P7" to the user, or from the user to "p7", both match otherPersonId "p7".
        // Returns null when none matches or the list is empty.
        for (Hello hello : hellos) {
            if (hello.getFrom().equalsIgnoreCase(otherPersonId)
                    && hello.getTo().equalsIgnoreCase(userSession.getUser().getId())) {
                return hello;
            }
            if (hello.getTo().equalsIgnoreCase(otherPersonId)
                    && hello.getFrom().equalsIgnoreCase(userSession.getUser().getId())) {
                return hello;
            }
        }
        return null;
    }

    /**
     * The meeting is applied on the UI thread by MeetingLoadedRunnable; without an activity the
     * call is dropped.
     */
    @Override
    public void showMeeting(final Meeting meeting) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new MeetingLoadedRunnable(this,meeting));
    }

    /**
     * Sets no ARG_HELLO_ID, so onCreate takes the hello id from the message.
     */
    public static ChatFragment newInstanceWithMessage(Message message, String recipientId) {
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARG_MESSAGE", message);
        bundle.putString("ARG_RECIPIENT_ID", recipientId);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    /**
     * Views are bound before anything touches them, and the adapter is created before
     * presenter.setHelloId, because loading can call back into displayMessages right away.
     */
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat, container, false);
        rootView = v;
        meetingContainer = v;
        ButterKnife.bind(this, v);

        bus.register(this);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(this.getContext(), new ArrayList<>(), userSession.getUser());
        mRecyclerView.setAdapter(adapter);

        // The progress bar is tinted with the event's base colour only when an event config
        // exists; otherwise it keeps its default colour.
        if (UIConfigManager.getInstance().getEventConfig() != null) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()), PorterDuff.Mode.SRC_IN);
        }

        // Moves focus from the text field to the send button so the field is not focused when the
        // screen opens.
        mSendMessage.clearFocus();
        mSendButtonMessage.requestFocus();


        // For ChatPresenterImpl this loads the hello and fills its person synchronously, so
        // getPerson on the next line can return the other party.
        presenter.setHelloId(helloId);
        adapter.setPerson(presenter.getPerson());

        mRecyclerView.addOnScrollListener(new ChatScrollListener(this));

        return v;
    }

    /**
     * Stamps the current time, platform "Android" with the OS release, and manufacturer plus model
     * as the device. The reason is stored only for FAIL, so the empty reason sent on success never
     * reaches the request.
     */
    private MessageLogRequest buildLogRequest(Hello hello, LogStatus status, String reason) {
        MessageLogRequest request = new MessageLogRequest();
        Date date = new Date();
        request.setDate(date);
        request.setHelloId(hello.getId());
        request.setFrom(hello.getFrom());
        request.setTo(hello.getTo());
        AWSLogDevicePlatform platform = new AWSLogDevicePlatform("Android", Build.VERSION.RELEASE);
        request.setPlatform(platform);
        String device = Build.MANUFACTURER + " " + Build.MODEL;
        request.setDevice(device);
        request.setStatus(status.getLogStatus());

        if (status == LogStatus.FAIL) {
            request.setReason(reason);
        }
        return request;
    }

    /**
     * @param messages  List of messages to be displayed.
     */
    private void displayMessagesOnUi(final List<Message> messages, final boolean isMessage) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        // Without an activity the messages are dropped, not queued.
        getActivity().runOnUiThread(new AddMessagesRunnable(this,messages,isMessage));
    }

    /**
     * Loads through ChatLoadCallback, passing null as the starting point and the hello's status
     * converted through HelloStatus.
     */
    private void loadMessages(Hello hello) {
        MessageStore.ListCallback<List<Message>> l = new ChatLoadCallback(this, hello);
        messageRemote.loadMessagesAfter(hello.getChannel(),
                HelloStatus.getHelloStatus(hello.getStatus()), null, l);
    }

    /**
     * @param messages  List of messages to be displayed.
     */
    @Override
    public void displayMessages(List<Message> messages, boolean isMessage) {
        displayMessagesOnUi(messages, isMessage);
    }

    /**
     * ChatPresenterImpl calls this twice per sent message: once with the local copy before sending
     * and again with the message returned on success.
     */
    @Override
    public void displayMessage(final Message message, final boolean scrollToTop) {
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new MessageUpdateRunnable(this,message,scrollToTop));
    }

    /**
     * A null meeting is replaced by one with status NONE, so setMeeting always gets a meeting to
     * show.
     */
    void handleMeeting(Meeting meeting) {
        if (ValidationUtils.isNull(meeting) == false) {
            setMeeting(meeting);
        } else {
            setMeeting(new Meeting(MeetingStatus.NONE));
        }
    }

    /**
     * The event id comes from ConfigProvider.getInstance(), not from the injected sessionManager5.
     */
    @Override
    public void logMessageStatus(Hello hello, LogStatus status, String reason) {
        MessageLogRequest request = buildLogRequest(hello, status, reason);

        messageLogger.submitMessageLogs(ConfigProvider.getInstance().getEventId(), request);
    }

    @Override
    public void setMeeting(Meeting meeting) {
        // Skipped when getActivity() is null or has no resources.
        if (this.getActivity() == null) {
            return;
        }

        if (this.getActivity().getResources() == null) {
            return;
        }
        getActivity().runOnUiThread(new MeetingViewRunnable(this,meeting));
    }

    /**
     * For MEETING-type configs the send bar shows only when the hello's status matches CONNECTED,
     * ignoring case; example: a pending hello hides it. For any other config type it is always
     * shown.
     */
    @Override
    public void updateSendBarVisibility(Hello hello) {
        if (ValidationUtils.isNull(hello)) {
            return;
        }

        if (helloConfigStore.getConfig().getType() == HelloConfig.Type.MEETING) {
            if (hello.getStatus().equalsIgnoreCase(HelloStatus.CONNECTED.getStatusValue())) {
                setSendBarVisible(true);
            } else {
                setSendBarVisible(false);
            }

        } else {
            setSendBarVisible(true);
        }
    }

    /**
     * Not cancelable, so the user must choose one of the ContinueCancelAdapter items, which
     * ActionClickListener handles along with the person name.
     */
    private void showLogoutDialog(String eventName, String personName, boolean isToBeLoggedOut) {
        if (logoutDialog == null || logoutDialog.isShowing() == false) {
            android.view.View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.event_logout_header, null);
            TextView mLgoutDescriptionText = (TextView) mHeaderView.findViewById(R.id.event_logout_description);
            mLgoutDescriptionText.setText(eventName);
            com.orhanobut.dialogplus.DialogPlusBuilder mLogoutDialogBuilder = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity());
            mLogoutDialogBuilder.setCancelable(false);
            mLogoutDialogBuilder.setHeader(mHeaderView);
            mLogoutDialogBuilder.setAdapter(new ContinueCancelAdapter());
            mLogoutDialogBuilder.setOnItemClickListener(new ActionClickListener(this,isToBeLoggedOut,personName));
            logoutDialog = mLogoutDialogBuilder.create();
            logoutDialog.show();
        }
    }





    /**
     * Same as setLoading, including the skip when there is no activity.
     */
    void showLoading(boolean isLoading) {
        setLoading(isLoading);
    }

    /**
     * Hides the buttons of the meeting shown at the top while a request about it runs.
     */
    void hideMeetingActions() {
        // Acts only when the root layout is a LinearLayout whose first child is a
        // MeetingContainerView; any other layout leaves it unchanged.
        if (meetingContainer instanceof LinearLayout
                && ((LinearLayout) meetingContainer).getChildAt(0) instanceof MeetingContainerView) {
            ((MeetingContainerView) ((LinearLayout) meetingContainer).getChildAt(0)).hideActions();
        }
    }

    /**
     * Asks to confirm declining (decline true) or cancelling the meeting.
     */
    void showConfirmDialog(String content, String meetingId, boolean decline) {
        // The dialog can be cancelled; ActionClickListener gets the decline flag and meeting id to
        // act on the chosen item.
        if (getActivity() == null) {
            return;
        }
        if (actionDialog != null && actionDialog.isShowing()) {
            actionDialog.dismiss();
        }
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.event_logout_header, null);
        ((TextView) header.findViewById(R.id.event_logout_description)).setText(content);
        actionDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity())
                .setCancelable(true)
                .setHeader(header)
                .setAdapter(new ContinueCancelAdapter())
                .setOnItemClickListener(new ActionClickListener(this, decline, meetingId))
                .create();
        actionDialog.show();
    }

    /**
     * Offers to say hello to the person when none has been exchanged yet.
     */
    void promptConnect(Person person) {
        // Nothing is shown when the person is null, there is no activity, or a hello keyed by the
        // person's id already exists.
        if (person == null || getActivity() == null || helloRepository.findHelloByKey(person.id) != null) {
            return;
        }
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.event_logout_header, null);
        ((TextView) header.findViewById(R.id.event_logout_description)).setText(
                "Would you like to connect with " + person.getSearchableTitle() + "?");
        actionDialog = com.orhanobut.dialogplus.DialogPlus.newDialog(getActivity())
                .setCancelable(true)
                .setHeader(header)
                .setAdapter(new ContinueCancelAdapter())
                .setOnItemClickListener(new ConnectPromptClickListener(this, person))
                .create();
        actionDialog.show();
    }
}
