/*
 * Syncs hellos, their chat messages and meetings for the logged-in user, and passes changes on to
 * registered listeners. Each sync pass runs as a chain of callback objects that hold this manager
 * and read its package-private collaborators. close() reloads people, then hellos and meetings;
 * sendText() reloads people, then checks pending messages per channel; storeHellos() loads push
 * history to build notifications. All collaborators are injected through the setters and start out
 * null, so they must be set before any sync method runs. Invite and message listener lists are
 * guarded by lock and notified from copies.
 */
package com.norrilio.gevx2016.hello.sync;

import android.util.Log;

import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.people.PeopleStore;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationFactory;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.support.CounterStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HelloManager implements HelloClient {

    HelloRepository helloRepository;
    ConfigProvider channelProvider;
    Session2 sessionManager;
    PeopleStore peopleRepository;
    MessageCache messageRepository;
    CounterStore subscriptionRegistry;

    NotificationsService notificationSender;
    MeetingService meetingRepository;

    DeviceTokenStore tokenProvider;
    HelloConfigSource settingsProvider;

    /**
     * Count listener registered in connect(); pause() also reports a zero count for "all" through
     * it directly.
     */
    MessageStore.UnreadCountListener statusListener = new PageListenerBridge(this);

    /**
     * Guards helloListeners and messageListeners. The notify methods copy these lists while
     * holding it and call the listeners after releasing it.
     */
    private final Object lock = new Object();
    private List<InviteListener> helloListeners; // invite listeners
    private List<MessageListener> messageListeners;

    private String lastChannelId;
    List<PageListener> channelListeners;
    List<ReceiveListener> channelRemovalListeners;
    List<MessagesListener> meetingChangeListeners;
    /**
     * Subscription texts recorded by MessageFetchCallback, so each one is recorded only once.
     */
    Set<String> processedChannels = new HashSet<>();

    /**
     * These handlers are registered with the repositories in connect().
     */
    HelloRepository.KeyedCallback<Hello> helloChangeListener = new HelloEventHandler(this);
    private MeetingService.MeetingListener<Meeting> meetingListener = new MeetingNotifier(this);
    MessageStore.KeyedResultCallback channelEventListener = new MessageEventBridge(this);
    private MessageStore.KeyedResultCallback<List<Message>> messageEventListener = new MessagesEventBridge(this);


    /**
     * Marks the hello cache stale, then fetches hellos for the configured event. HelloListCallback
     * stores them and loads first messages.
     */
    final void loadHellos() {
        helloRepository.markStale();
        helloRepository.fetchHellos(channelProvider.getEventId(),
                new HelloListCallback(this));
    }

    /**
     * Invalidates meetings before loading them for the event. MeetingNotificationCallback turns
     * loaded meetings that have a message into notifications.
     */
    final void loadMeetings() {
        meetingRepository.invalidate();
        meetingRepository.loadMeetings(channelProvider.getEventId(),
                new MeetingNotificationCallback(this));
    }

    /**
     * True when no user is logged in or the hello config reports disabled. close(), connect() and
     * sendText() all return early on it.
     */
    private boolean shouldSkipSync() {
        if (!sessionManager.isLoggedIn()) {
            return true;
        }

        if (!settingsProvider.getConfig().isEnabled()) {
            return true;
        }

        return false;
    }

    @Override
    public void pause() {
        // Clears message, hello, meeting and counter state, then reports a count of zero for
        // "all".
        messageRepository.clear();
        helloRepository.refresh();
        meetingRepository.clearCache(true);
        subscriptionRegistry.clear();
        statusListener.onCountChanged("all", 0);
    }

    @Override
    public void resume() {
        // A null text and subscription make the pending-message check cover every active hello
        // instead of a single channel.
        this.sendText((String) null, (TextSource) null);
    }

    @Override
    public void close() {
        if (shouldSkipSync()) {
            return;
        }

        // refresh people
        peopleRepository.setPersonType(PeopleStore.PersonType.ATTENDEE);
        // Loads people with CLEAN state. MeetingRefreshCallback then reloads hellos and, when
        // enabled, meetings.
        peopleRepository.loadPeople(CacheState.CLEAN, PeopleStore.PersonType.ATTENDEE, new MeetingRefreshCallback(this));
    }

    // manual channel refreshing
    public void refreshChannels() {
        // Fetches hellos without marking the cache stale; ConnectedHelloNotifier handles the
        // result.
        helloRepository.fetchHellos(channelProvider.getEventId(), new ConnectedHelloNotifier(this));
    }

    void notifyMessageReceived(Hello hello, Message message) {
        List<MessageListener> copyList;

        // The copy taken under lock is iterated after release, so a listener may add or remove
        // listeners during its callback without changing this loop.
        synchronized (lock) {
            if (messageListeners == null) {
                return;
            }

            copyList = new ArrayList<>(messageListeners);
        }

        for (MessageListener listener : copyList) {
            listener.onHelloMessage(hello, message);
        }
    }

    @Override
    public void connect() {
        if (shouldSkipSync()) {
            return;
        }

        // first, update the channel status. Then register listener to receive the updates
        helloRepository.updateChannel(sessionManager.getUser().getId(), tokenProvider.getDeviceToken().getToken());

        // Registers the hello, meeting, channel event, message and count listeners.
        helloRepository.setListener(helloChangeListener);
        meetingRepository.addListener(meetingListener);

        messageRepository.setListener(channelEventListener);
        messageRepository.addListener(messageEventListener);
        messageRepository.setCountListener(statusListener);
    }

    @Override
    public void disconnect() {
        helloRepository.setListener(null);
        meetingRepository.removeListener(meetingListener);

        messageRepository.setListener(null);
        messageRepository.addListener(null);

        messageRepository.setListener(null);
        messageRepository.setCountListener(null);
    }

    final void notifyHelloAdded(Hello hello) {
        List<InviteListener> copyList;

        // Same copy-then-notify pattern as notifyMessageReceived.
        synchronized (lock) {
            if (helloListeners == null) {
                return;
            }

            copyList = new ArrayList<>(helloListeners);
        }

        for (InviteListener listener : copyList) {
            listener.onInvite(hello);
        }
    }

    @Override
    public void sendText(String text, TextSource channelSubscription) {
        if (shouldSkipSync()) {
            return;
        }
        // The text is passed on as the channel id that HelloFilterCallback matches against hello
        // ids. People load with DIRTY state here, unlike close().
        Log.d("Hello_check", "checkChannelForLatestMessages: ");
        // refresh people
        peopleRepository.loadPeople(CacheState.DIRTY, PeopleStore.PersonType.ATTENDEE,
                new PeopleReceivedCallback(this, text, channelSubscription));
    }

    @Override
    public void removeInviteListener(InviteListener listener) {
        // Nothing to remove until a listener has been added, because the list is created on first
        // add.
        if (helloListeners == null) {
            return;
        }

        synchronized (lock) {
            if (helloListeners.contains(listener)) {
                helloListeners.remove(listener);
            }
        }
    }

    @Override
    public void addInviteListener(InviteListener listener) {
        // Null listeners are ignored. The list is created on first add and holds no duplicates
        // under equals.
        if (listener == null) {
            return;
        }

        synchronized (lock) {
            if (helloListeners == null) {
                helloListeners = new ArrayList<>();
            }

            if (!helloListeners.contains(listener)) {
                helloListeners.add(listener);
            }
        }
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        // Same rules as addInviteListener: null is ignored, the list is created lazily and holds
        // no duplicates.
        if (listener == null) {
            return;
        }

        synchronized (lock) {
            if (messageListeners == null) {
                messageListeners = new ArrayList<>();
            }

            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener);
            }
        }
    }

    @Override
    public void removeMessageListener(MessageListener listener) {
        if (messageListeners == null) {
            return;
        }

        synchronized (lock) {
            if (messageListeners.contains(listener)) {
                messageListeners.remove(listener);
            }
        }
    }

    @Override
    public void removeReceiveListener(ReceiveListener listener) {
        // The receive, messages and page listener lists are created lazily and kept free of
        // duplicates, but they take no lock.
        if (channelRemovalListeners == null) {
            return;
        }

        if (channelRemovalListeners.contains(listener)) {
            channelRemovalListeners.remove(listener);
        }
    }

    @Override
    public void addReceiveListener(ReceiveListener listener) {
        if (channelRemovalListeners == null) {
            channelRemovalListeners = new ArrayList<>();
        }

        if (!channelRemovalListeners.contains(listener)) {
            channelRemovalListeners.add(listener);
        }
    }

    final void notifyHelloRemoved(Hello hello) {
        List<InviteListener> copyList;

        // Same copy-then-notify pattern as notifyMessageReceived, calling onInviteCancel.
        synchronized (lock) {
            if (helloListeners == null) {
                return;
            }

            copyList = new ArrayList<>(helloListeners);
        }

        for (InviteListener listener : copyList) {
            listener.onInviteCancel(hello);
        }
    }

    @Override
    public void removeMessagesListener(MessagesListener listener) {
        if (meetingChangeListeners == null) {
            return;
        }

        if (meetingChangeListeners.contains(listener)) {
            meetingChangeListeners.remove(listener);
        }
    }

    @Override
    public void addMessagesListener(MessagesListener listener) {
        if (meetingChangeListeners == null) {
            meetingChangeListeners = new ArrayList<>();
        }

        if (!meetingChangeListeners.contains(listener)) {
            meetingChangeListeners.add(listener);
        }
    }

    @Override
    public void removePageListener(PageListener listener) {
        if (channelListeners == null) {
            return;
        }

        if (channelListeners.contains(listener)) {
            channelListeners.remove(listener);
        }
    }

    @Override
    public void addPageListener(PageListener listener) {
        if (channelListeners == null) {
            channelListeners = new ArrayList<>();
        }

        if (!channelListeners.contains(listener)) {
            channelListeners.add(listener);
        }
    }

    void loadChannelMessages(final String channelId) {
        // Fetches hellos for the event and lets ChannelMessageLoader handle the given channel.
        helloRepository.fetchHellos(channelProvider.getEventId(), new ChannelMessageLoader(HelloManager.this, channelId));
    }

    /**
     * New messages arrived on the channel, so the message fetch step may record it again.
     */
    void removeChannel(String channel) {
        processedChannels.remove(channel);
    }

    @Override
    public void clearConversation(String channelId) {
        // Only records the channel id.
        lastChannelId = channelId;
    }

    public void onHelloReceived(Hello hello) {
        // Handles an incoming hello with no result callback.
        sendInvite(hello, null);
    }

    @Override
    public void sendInvite(final Hello hello, final HelloResultCallback callback) {
        // Only the login is checked here, not the config flag used by shouldSkipSync.
        if (!sessionManager.isLoggedIn()) {
            return;
        }

        // The other party is the participant who is not the current user. Their stored details
        // decide whether a person load must come first.
        String personId = InvitationFilter.getOtherParty(hello, sessionManager.getUser().getId());

        Person person = peopleRepository.findPerson(personId);
        // When details are incomplete, HelloConnectCallback continues once the person has loaded,
        // so neither callback nor listeners run here.
        if (isIncomplete(person)) {
            // person details are missing, load them before going on
            peopleRepository.loadPerson(CacheState.CLEAN, personId, new HelloConnectCallback(this, hello, callback));
        } else {
            // Only a hello whose status equals the CONNECTED value, ignoring case, gets the device
            // token set as its channel's local value.
            if (hello.getStatus().equalsIgnoreCase(HelloStatus.CONNECTED.getStatusValue())) {
                messageRepository.setLocalValue(hello.getChannel(),
                        tokenProvider.getDeviceToken().getToken());
            }

            // The order is: store first, then the caller's callback, then the invite listeners.
            storeHellos(Collections.singletonList(hello));
            if (callback != null) {
                callback.onResult(hello);
            }

            notifyHelloAdded(hello);
        }
    }

    private boolean isIncomplete(Person person) {
        // A person counts as incomplete when absent or missing a first or last name.
        return person == null ||
                person.firstName == null || person.lastName == null;
    }

    public void setHelloRepository(HelloRepository repository) {
        this.helloRepository = repository;
    }

    public void setAppConfig(ConfigProvider channelProvider) {
        this.channelProvider = channelProvider;
    }

    public void setSession(Session2 sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void setPeopleRepository(PeopleStore peopleRepository) {
        this.peopleRepository = peopleRepository;
    }

    public void setMessageCache(MessageCache messageRepository) {
        this.messageRepository = messageRepository;
    }

    public void setCounterStore(CounterStore subscriptionRegistry) {
        this.subscriptionRegistry = subscriptionRegistry;
    }

    public void setDeviceTokenStore(DeviceTokenStore tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public void setHelloConfigSource(HelloConfigSource settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public void setNotificationsService(NotificationsService notificationSender) {
        this.notificationSender = notificationSender;
    }

    public void setMeetingService(MeetingService meetingRepository) {
        this.meetingRepository = meetingRepository;
    }

    void storeHellos(List<Hello> hellos) {
        // Requests push history for the current user, passing 100, and hands the hellos to
        // PnHistoryLoadCallback together with the result.
        helloRepository.fetchPnHistory(sessionManager.getUser().getId(), 100, new PnHistoryLoadCallback(this, hellos));
    }

    final void sendPnNotifications(List<PnHistory> history, List<Hello> hellos, List<Meeting> meetings) {
        List<NotificationItem> items = new ArrayList<>();

        // Each history entry may carry a hello, a meeting and a link. The hello is checked first,
        // so the meeting branch runs only when the hello is null or not in the given list.
        for (PnHistory pnHistoryItem : history) {
            Hello hello = pnHistoryItem.getMessage().getPnGcm().getData().getHello();
            Meeting meeting = pnHistoryItem.getMessage().getPnGcm().getData().getMeeting();
            LinkItem linkItem = pnHistoryItem.getMessage().getPnGcm().getData().getLink();

            // contains relies on Hello equality, so only entries that match a passed hello become
            // notifications; the entry's message is copied onto that hello.
            if (!ValidationUtils.isNull(hello) && hellos.contains(hello)) {
                hello.setMessage(pnHistoryItem.getMessage().getPnGcm().getData().getMessage());
                // use 'other' person findById instead of creator
                Person person = peopleRepository
                        .findPerson(InvitationFilter.getOtherParty(hello, sessionManager.getUser().getId()));
                // Entries whose other party is not in the people store are skipped, and the same
                // holds for meetings below.
                if (person == null) {
                    continue;
                }

                NotificationItem newItem = NotificationFactory.fromHello(person, hello, pnHistoryItem.getTimetoken(), linkItem);
                items.add(newItem);
            } else if (!ValidationUtils.isNull(meeting) && meetings.contains(meeting)) {
                meeting.setMessage(pnHistoryItem.getMessage().getPnGcm().getData().getMessage());
                meeting.setLinkItem(pnHistoryItem.getMessage().getPnGcm().getData().getLink());

                Person person = peopleRepository
                        .findPerson(InvitationFilter.getOtherParty(meeting, sessionManager.getUser().getId()));
                if (person == null) {
                    continue;
                }

                NotificationItem newItem = NotificationFactory.fromMeeting(person, meeting);
                items.add(newItem);
            }
        }

        // Saves nothing when no entry produced an item.
        if (ValidationUtils.isEmpty(items)) {
            return;
        }

        notificationSender.saveList(items, null);
    }

    boolean isNotifiable(Message message) {
        // Bot and intro messages are never notifiable. Any other message is notifiable only when
        // its sender id differs from the current user's id ignoring case, e.g. sender "U1" with
        // user "u1" gives false.
        if (message.isEventBotMessage()) {
            return false;
        }

        if (message.isIntroMessage()) {
            return false;
        }

        return !message.getSenderId().equalsIgnoreCase(sessionManager.getUser().getId());
    }
}
