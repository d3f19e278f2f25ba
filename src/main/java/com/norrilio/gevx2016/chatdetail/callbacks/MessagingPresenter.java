/*
 * Drives a one-to-one chat. It finds or creates the hello between the session user and the person
 * for personId, looks for a meeting linked to that hello, then loads the hello's channel through
 * the base chat presenter. The steps run as package callbacks that call back into this class,
 * while a meeting listener keeps the view's meeting current from loadMessages until detach. The
 * repository, session and view setters keep a local reference and forward to the base class. All
 * of them and setMeetingService must run before loadMessages.
 */
package com.norrilio.gevx2016.chatdetail.callbacks;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.ui.chat.BaseChatPresenter;
import com.norrilio.gevx2016.hello.ui.chat.ChatView;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.session.Session2;

import java.util.List;

public class MessagingPresenter extends BaseChatPresenter {
    /**
     * Created once per presenter so the same instance is both added in loadMessages and removed in
     * detach.
     */
    MeetingService.MeetingListener<Meeting> meetingListener = new MeetingSaveCallback(this);
    private MeetingService meetingService;

    private PeopleRepository peopleRepository;
    private HelloRepository helloRepository;
    private Session2 session;

    private String personId;
    String otherUserId;
    ChatView messageView;

    public MessagingPresenter(String personId, String otherUserId) {
        this.personId = personId;
        this.otherUserId = otherUserId;
    }

    private Meeting createEmptyMeeting() {
        return new Meeting(MeetingStatus.NONE);
    }

    /**
     * The channel argument is not used; the channel comes from the hello found or created later. A
     * blank personId makes the call do nothing.
     */
    @Override
    public void loadMessages(String channel) {
        if(!ValidationUtils.isBlank(personId)) {
            Person person = peopleRepository.getPerson(personId);
            messageView.onPersonSelected(person);

            meetingService.addListener(meetingListener);
            helloRepository.markStale();
            helloRepository.loadHellos(otherUserId, new PersonHelloCallback(this, person));
        }
    }

    /**
     * Returns the first hello, in either direction, between otherUserId and the session user,
     * comparing ids while ignoring case. Returns null when nothing matches, including for an empty
     * list. Example: with session user u1 and otherUserId p2, a hello from P2 to U1 matches the
     * first branch.
     */
    Hello findHelloBetween(List<Hello> results, String otherUserId) {
        Hello hello = null;
        for (Hello listItem : results) {
            if (listItem.getFrom().equalsIgnoreCase(otherUserId) && listItem.getTo().equalsIgnoreCase(session.getUser().getId())){
                hello = listItem;
                break;
            } else if (listItem.getTo().equalsIgnoreCase(otherUserId) && listItem.getFrom().equalsIgnoreCase(session.getUser().getId())) {
                hello = listItem;
                break;
            }
        }
        return hello;
    }

    @Override
    public void detach() {
        // Removed before super.detach, so no meeting change reaches the view after detaching.
        meetingService.removeListener(meetingListener);
        super.detach();
    }
    final void loadMeetingForHello(String accountId, Hello hello, String userId) {
        meetingService.loadMeetings(accountId, new MeetingListCallback(this, hello, userId));
    }

    /**
     * Used when no meeting applies: the view gets a meeting with status NONE, and the hello's id
     * serves as the channel.
     */
    void showHello(Hello hello) {
        messageView.showMeeting(createEmptyMeeting());
        super.loadMessages(hello.getId());
    }

    void saveHello(String accountId, String personId) {
        helloRepository.createHello(accountId, personId, new HelloSaveCallback(this));
    }

    /**
     * Lets the package callbacks reach the base-class loadMessages. Calling loadMessages on this
     * object would run the override and start the lookup chain again.
     */
    void superLoadMessages(String channel) {
        super.loadMessages(channel);
    }

    @Override
    public void setHelloRepository(HelloRepository helloRepository) {
        this.helloRepository = helloRepository;
        super.setHelloRepository(helloRepository);
    }

    @Override
    public void setPeopleRepository(PeopleRepository peopleRepository) {
        this.peopleRepository = peopleRepository;
        super.setPeopleRepository(peopleRepository);
    }

    @Override
    public void setMessageCache(MessageCache messageCache) {
        super.setMessageCache(messageCache);
    }

    public void setMeetingService(MeetingService meetingService) {
        this.meetingService = meetingService;
    }

    @Override
    public void setSession(Session2 session) {
        this.session = session;
        super.setSession(session);
    }

    @Override
    public void setSyncContract(SyncContract contract) {
        super.setSyncContract(contract);
    }

    @Override
    public void setSessionApi(HelloSessionApi sessionApi) {
        super.setSessionApi(sessionApi);
    }

    @Override
    public void setChatView(ChatView view) {
        this.messageView = view;
        super.setChatView(view);
    }
}
