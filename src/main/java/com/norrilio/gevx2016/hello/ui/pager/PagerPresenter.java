/*
 * Decides which tabs the hello pager shows, based on the login state, the configured hello type
 * and the user's hellos and meetings. start registers for meeting, invite and message events and
 * loads hellos; the callbacks add a meeting load when the type is MEETING, and each path ends in
 * showPages, which builds the tab list for the view. The fragment supplies the collaborators
 * through setters before start. Some fields are package-private so that the callback classes can
 * reach them. stop removes the listeners and clears the view, after which showPages does nothing.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.session.Session2;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloStatus;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloConfig;
import com.norrilio.gevx2016.hello.sync.HelloConfigSource;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.VisibilityRegistry;

import java.util.ArrayList;
import java.util.List;

public class PagerPresenter implements PagerPresenterContract {
    HelloRepository helloRepository;
    private Session2 session;
    PeopleRepository2 peopleManager;
    private MessageCache helloCache;
    private MeetingService meetingRepository;
    HelloConfigSource configProvider;
    /**
     * Used only for the event id passed to each hello and meeting load.
     */
    private ConfigProvider scheduler;
    PagerView view;
    private HelloSessionApi helloEventSource;
    /**
     * Each listener is created once per presenter, so stop can remove the same instances that
     * start added.
     */
    HelloSessionApi.InviteListener helloListener = new HelloStatusListener(this);
    private MeetingService.MeetingListener<Meeting> meetingListener = new MeetingListener(this);
    private HelloSessionApi.MessageListener messageListener = new MessageListener(this);

    /**
     * Returns true at the first hello whose status matches CONNECTED, ignoring case; for example,
     * statuses ["declined", "Connected"] give true. This decides the messaging tab.
     */
    private boolean hasConnectedHello(List<Hello> hellos) {
        for(Hello h: hellos){

            if(h.getStatus().equalsIgnoreCase(HelloStatus.CONNECTED.getStatusValue())){
                return true;
            }
        }
        return false;
    }

    /**
     * The result arrives in MeetingLoadCallback, which keeps these hellos and passes both lists to
     * showPages.
     */
    final void fetchMeetings(List<Hello> hellos){
        meetingRepository.loadMeetings(scheduler.getEventId(), new MeetingLoadCallback(this, hellos));
    }

    /**
     * No progress is shown here, and through HelloRefreshCallback empty or error results leave the
     * tabs unchanged.
     */
    final void fetchHellos(){
        helloRepository.loadHellos(scheduler.getEventId(), new HelloRefreshCallback(this));
    }

    /**
     * Turns progress on and loads with the fallback callback; every outcome of that callback
     * reaches showPages, which turns progress off again.
     */
    final void reloadHellos(){
        setLoading(true);
        helloRepository.loadHellos(scheduler.getEventId(), new HelloLoadFallbackCallback(this));
    }
    public void start(){
        Logger.logDebug("HELLO_INIT ===============PagerPresenter.init()================");

        setLoading(true);
        // Guests skip listener registration and loading; showPages turns progress off and chooses
        // the guest view.
        if(!session.isLoggedIn()) {
            showPages(new ArrayList<Hello>(), new ArrayList<Meeting>());
            return;
        }
        // Listeners are added before the hello load, so changes during the load also trigger
        // refreshes.
        meetingRepository.addListener(meetingListener);

        helloEventSource.addInviteListener(helloListener);

        helloEventSource.addMessageListener(messageListener);

        helloRepository.loadHellos(
                scheduler.getEventId(),
                new HelloLoadCallback(this));
    }
    public void refresh() {
        // Does nothing without a view; otherwise builds from empty lists, which gives a logged-in
        // user only the ATTENDEES tab.
        if(view == null){
            return;
        }
        showPages(new ArrayList<Hello>(), new ArrayList<Meeting>());
    }

    private void setLoading(boolean loading){
        if(view != null){
            view.showProgress(loading);
        }
    }
    /**
     * Runs the whole start sequence again, including listener registration and the hello load.
     */
    public void resume() {
        start();
    }


    /**
     * Example: a logged-in user, MESSAGE type, and one hello sent to the user with status
     * connected gives CHAT (hasChatHellos), MESSAGING (hasConnectedHello) and ATTENDEES, so three
     * tabs.
     */
    final void showPages(List<Hello> hellos, List<Meeting> meetings) {
        if(ValidationUtils.isNull(view)){
            return;
        }
        List<MenuLinkRouter.LinkResourceType> list = new ArrayList<>();

        setLoading(false);
        // Guests get either the empty login view or only the attendee tab.
        if(!session.isLoggedIn()){
            // The visibility flag chooses between the login prompt and an attendee-only tab list;
            // in the prompt case showTabs is not called, so earlier tabs stay.
            if(VisibilityRegistry.findVisibility("actigage_events").visible){
                view.showEmptyState(true);
            }else{
                view.showEmptyState(false);
                list.add(MenuLinkRouter.LinkResourceType.ATTENDEES);

                view.showTabs(list);
            }
            return;
        }else{
            view.showEmptyState(false);
        }

        // hasChatHellos needs MESSAGE type and hasMeetings needs MEETING type, so at most one of
        // CHAT and MEETING is added.
        if(hasChatHellos(hellos)) {
            list.add(MenuLinkRouter.LinkResourceType.CHAT);
        }else if(hasMeetings(meetings)) {
            list.add(MenuLinkRouter.LinkResourceType.MEETING);
        }

        if(hasConnectedHello(hellos)) {
            list.add(MenuLinkRouter.LinkResourceType.MESSAGING);
        }

        // ATTENDEES is always added last, so a logged-in user gets one to three tabs.
        list.add(MenuLinkRouter.LinkResourceType.ATTENDEES);

        view.showTabs(list);
    }

    /**
     * Counts meetings that involve the user and have both ids set: those the user sent count
     * unless CANCELLED, and those the user received count unless DECLINED or CANCELLED. For
     * example, a single received meeting that was declined gives false, while a single sent
     * meeting that was declined gives true.
     */
    private boolean hasMeetings(List<Meeting> meetings) {
        if(ValidationUtils.isEmpty(meetings) ||
                configProvider.getConfig().getType() != HelloConfig.Type.MEETING ||
                !session.isLoggedIn()){
            return false;
        }

        String userId = session.getUser().getId();
        int unapproved = 0;
        int approved = 0;
        for(Meeting m: meetings){
            if(ValidationUtils.isNull(m) ||
                    ( ! m.isFromMe(userId) && !m.isToMe(userId))){
                continue;
            }
            if(ValidationUtils.isNull(m.getRecipientId()) || ValidationUtils.isNull(m.getSenderId())){
                continue;
            }
            if(m.isFromMe(userId)){
                if(m.getStatus() == MeetingStatus.DECLINED) {
                    unapproved++;
                }else{
                    if(m.getStatus() != MeetingStatus.DECLINED &&
                            m.getStatus() != MeetingStatus.CANCELLED){
                        approved++;
                    }
                }
            }else{
                if(m.getStatus() != MeetingStatus.DECLINED &&
                        m.getStatus() != MeetingStatus.CANCELLED){
                    approved++;
                }
            }
        }

        return unapproved + approved > 0;
    }

    /**
     * Counts hellos that involve the user and have both ends set: those the user sent count
     * whatever their status, and those the user received count unless the status matches DECLINED,
     * ignoring case. A single received, declined hello gives false.
     */
    private boolean hasChatHellos(List<Hello> hellos) {
        if(ValidationUtils.isEmpty(hellos) ||
                configProvider.getConfig().getType() != HelloConfig.Type.MESSAGE ||
                !session.isLoggedIn()){
            return false;
        }

        String userId = session.getUser().getId();
        int unapproved = 0;
        int approved = 0;
        for(Hello h: hellos){
            if(ValidationUtils.isNull(h) ||
                    ( ! h.isFromMe(userId) && !h.isToMe(userId))){
                continue;
            }
            if(ValidationUtils.isNull(h.getTo()) || ValidationUtils.isNull(h.getFrom())){
                continue;
            }
            if(h.isFromMe(userId)){
                if(h.getStatus().equalsIgnoreCase(HelloStatus.DECLINED.getStatusValue())) {
                    unapproved++;
                }else{
                    if(!h.getStatus().equalsIgnoreCase(HelloStatus.DECLINED.getStatusValue())){
                        approved++;
                    }
                }
            }else{
                if(!h.getStatus().equalsIgnoreCase(HelloStatus.DECLINED.getStatusValue())){
                    approved++;
                }
            }
        }

        return unapproved + approved > 0;
    }

    /**
     * Removes the same listener instances that start added; clearing the view turns later
     * setLoading and showPages calls into no-ops.
     */
    public void stop() {
        helloEventSource.removeInviteListener(helloListener);
        meetingRepository.removeListener(meetingListener);
        helloEventSource.removeMessageListener(messageListener);

        view = null;
    }

    public void setHelloRepository(HelloRepository repository) {
        this.helloRepository = repository;
    }

    public void setSession(Session2 session) {
        this.session = session;
    }

    public void setPeopleManager(PeopleRepository2 manager) {
        this.peopleManager = manager;
    }

    public void setHelloCache(MessageCache cache) {
        this.helloCache = cache;
    }

    public void setMeetingRepository(MeetingService meetingManager) {
        this.meetingRepository = meetingManager;
    }

    public void setConfigProvider(HelloConfigSource source) {
        this.configProvider = source;
    }

    public void setScheduler(ConfigProvider scheduler) {
        this.scheduler = scheduler;
    }

    public void setView(PagerView view) {
        this.view = view;
    }

    public void setHelloEventSource(HelloSessionApi eventSource) {
        this.helloEventSource = eventSource;
    }
}
