/*
 * Loads one hello and its messages and sends new ones for the chat screen. setHelloId looks the
 * hello up in the repository, resolves the other party, updates the view, registers the channel
 * listener, marks the channel read and loads the first page. The callbacks share the
 * package-private hello, view and messageRemote fields and call back into reloadMessages. Every
 * setter must be called before setHelloId, since loading uses all the dependencies at once.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.Message;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.messaging.messages.MessageStore;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.User;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;

import java.util.Date;

/**
 * Implements Chat operations.
 */
public class ChatPresenterImpl implements ChatPresenter {

    private HelloRepository helloRepository;
    private PeopleRepository personRepository;
    MessageCache messageRemote;
    private Session2 userSession;

    private SyncContract channelStore;

    private HelloSessionApi helloChannel;
    ChatView view;
    private Person person;

    /**
     * Page size for both the first page at offset 0 and each loadMore page.
     */
    final int pageSize = 10;

    /**
     * Null until loadHello finds a hello; loadMore, reloadMessages and sendMessage dereference it,
     * so they need a loaded hello.
     */
    Hello hello;

    private String helloId;

    /**
     * Created once in the constructor so the same instances can later be removed from, or added
     * to, helloChannel.
     */
    HelloSessionApi.ReceiveListener channelListener;
    HelloSessionApi.MessagesListener channelStatusListener;


    public ChatPresenterImpl() {
        channelListener = new ChannelMessageListener(this);
        channelStatusListener = new ChannelStatusListenerImpl(this);
    }

    /**
     * Loads the messages from the remote service.
     */
    private void loadMessages() {
        messageRemote.loadMessagesRange(hello.getChannel(), HelloStatus.getHelloStatus(hello.getStatus()),
                pageSize, 0, new LoadMessagesCallback(this));
    }

    /**
     * Reloads the messages from the remote service.
     *
     * @param showLoading Whether the loading indicator should be hidden when done.
     */
    void reloadMessages(boolean showLoading) {
        // Passes null as the starting point, the same call ChatFragment.loadMessages makes.
        messageRemote.loadMessagesAfter(hello.getChannel(),
                HelloStatus.getHelloStatus(hello.getStatus()), null,
                new ReloadMessagesCallback(this, showLoading));
    }

    @Override
    public void setHelloId(String helloId) {
        this.helloId = helloId;
        loadHello(helloId);
    }

    /**
     * Clears hello and person, so isOnChannel is false until the next load.
     */
    @Override
    public void reset() {
        helloChannel.removeReceiveListener(channelListener);
        hello = null;
        person = null;
    }

    /**
     * Reuses the id from the last setHelloId; with a blank id it does nothing.
     */
    @Override
    public void reload() {
        loadHello(helloId);
    }

    /**
     * True when the message belongs to the loaded hello's channel.
     */
    boolean isOnChannel(Message message) {
        // False when the hello, the message or the channel is null; channel names are compared
        // ignoring case.
        return hello != null && message != null && hello.getChannel() != null
                && hello.getChannel().equalsIgnoreCase(message.getChannel());
    }

    @Override
    public Person getPerson() {
        return person;
    }

    private void loadHello(String helloId) {
        // A blank id returns before touching hello, so any hello loaded earlier stays.
        if (ValidationUtils.isBlank(helloId)) {
            return;
        }

        hello = helloRepository.getHello(helloId);
        // An id not in the repository leaves hello null and returns, with person still holding its
        // old value.
        if (ValidationUtils.isNull(hello) == true) {
            return;
        }
        String otherPartyId = InvitationFilter.getOtherParty(hello,
                userSession.getUser().getId());
        person = personRepository.getPerson(otherPartyId);

        if (person != null)
            view.onPersonSelected(person);

        view.updateSendBarVisibility(hello);

        // The receive listener goes on and the status listener comes off here; detach does the
        // opposite.
        helloChannel.addReceiveListener(channelListener);
        helloChannel.removeMessagesListener(channelStatusListener);

        // With a blank channel nothing is marked read and no load starts, so the loading indicator
        // is never turned on.
        if (!ValidationUtils.isBlank(hello.getChannel())) {
            channelStore.markRead(hello.getChannel(), 0);
            view.setLoading(true);
            loadMessages();
        }
    }

    /**
     * The caller supplies the offset; each call asks for another pageSize messages through
     * LoadMoreCallback.
     */
    @Override
    public void loadMore(int offset) {
        messageRemote.loadMessagesRange(hello.getChannel(),
                HelloStatus.getHelloStatus(hello.getStatus()), pageSize, offset,
                new LoadMoreCallback(this));
    }

    @Override
    public void detach() {
        helloChannel.removeReceiveListener(channelListener);
        helloChannel.addMessagesListener(channelStatusListener);
    }

    /**
     * Does nothing when the user is not logged in. The local message is shown first with
     * scrollToTop, and SendMessageCallback shows the stored copy again on success.
     */
    @Override
    public void sendMessage(String message) {
        if (userSession.isLoggedIn() == true) {
            User user = userSession.getUser();
            Message msg = InvitationFilter.createMessage(hello, message, user.getId(),
                    new Date());

            view.displayMessage(msg, true);

            MessageStore.ValueCallback2<Message> mSendMessageCallback = new SendMessageCallback(this);

            messageRemote.sendMessage(hello.getChannel(), msg, mSendMessageCallback);
        }
    }

    @Override
    public void goBack() {
        view.onBackPressed();
    }

    public void setHelloRepository(HelloRepository helloRepository) {
        this.helloRepository = helloRepository;
    }

    public void setPersonRepository(PeopleRepository personRepository) {
        this.personRepository = personRepository;
    }

    public void setMessageRemote(MessageCache messageRemote) {
        this.messageRemote = messageRemote;
    }

    public void setUserSession(Session2 userSession) {
        this.userSession = userSession;
    }

    public void setChannelStore(SyncContract channelStore) {
        this.channelStore = channelStore;
    }

    public void setHelloChannel(HelloSessionApi api) {
        this.helloChannel = api;
    }

    public void setView(ChatView view) {
        this.view = view;
    }
}
