/*
 * Each ChatPresenterImpl setter is overridden to forward to a second, named method, and that
 * method calls the ChatPresenterImpl version through super. A subclass that overrides a named
 * method therefore sees the value whichever setter the screen calls, and it must call super to
 * reach the ChatPresenterImpl behaviour.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.messaging.messages.MessageCache;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.people.PeopleRepository;
import com.norrilio.gevx2016.session.Session2;

/**
 * The chat presenter for subclasses that find the hello themselves (MessagingPresenter). The
 * screen sets it up through the ChatPresenterImpl setters; each goes through the overridable one
 * named here, so a subclass sees every value. setHelloId goes through loadMessages.
 */
public abstract class BaseChatPresenter extends ChatPresenterImpl {

    @Override
    public void setHelloId(String helloId) {
        // Going through the overridable method lets a subclass replace how a hello is found.
        loadMessages(helloId);
    }

    /**
     * Loads the hello with this id and its messages.
     */
    public void loadMessages(String helloId) {
        // This must call super.setHelloId rather than setHelloId, or it would reach the override
        // above and recurse without end.
        super.setHelloId(helloId);
    }

    @Override
    public void setPersonRepository(PeopleRepository peopleRepository) {
        setPeopleRepository(peopleRepository);
    }

    public void setPeopleRepository(PeopleRepository peopleRepository) {
        // Every named setter below follows the same super call pattern.
        super.setPersonRepository(peopleRepository);
    }

    @Override
    public void setMessageRemote(MessageCache messageCache) {
        setMessageCache(messageCache);
    }

    public void setMessageCache(MessageCache messageCache) {
        super.setMessageRemote(messageCache);
    }

    @Override
    public void setUserSession(Session2 session) {
        setSession(session);
    }

    public void setSession(Session2 session) {
        super.setUserSession(session);
    }

    @Override
    public void setChannelStore(SyncContract contract) {
        setSyncContract(contract);
    }

    public void setSyncContract(SyncContract contract) {
        super.setChannelStore(contract);
    }

    @Override
    public void setHelloChannel(HelloSessionApi sessionApi) {
        setSessionApi(sessionApi);
    }

    public void setSessionApi(HelloSessionApi sessionApi) {
        super.setHelloChannel(sessionApi);
    }

    @Override
    public void setView(ChatView view) {
        setChatView(view);
    }

    public void setChatView(ChatView view) {
        super.setView(view);
    }
}
