/*
 * Drives the connections screen by loading hellos for the configured event and handing the result
 * to ConnectionsLoadCallback. It forwards accept and decline requests, and their success callbacks
 * trigger another reload. All dependencies arrive through setters and must be set before start.
 * start registers the two session listeners and performs the first load, and stopListening
 * unregisters them.
 */
package com.norrilio.gevx2016.hello.ui.connections;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.session.Session2;

public class ConnectionsPresenter implements ConnectionsContract {

    private ConfigProvider accountProvider;

    private HelloRepository helloRepository;

    Session2 session;

    ConnectionsView view;

    private HelloSessionApi connectionEvents;

    /**
     * These listeners are kept as fields so that stopListening removes the same instances that
     * start registered.
     */
    public HelloSessionApi.InviteListener connectionListener = new ConnectionInviteListener(this);

    public HelloSessionApi.PageListener stateListener = new ConnectionPageListener(this);

    PeopleRepository2 people;

    @Override
    public void showProfile(Person user) {
        view.showProfile(user);
    }

    @Override
    public void start() {
        helloRepository.markStale();

        connectionEvents.addInviteListener(connectionListener);
        connectionEvents.addPageListener(stateListener);

        reload();
    }

    @Override
    public void rejectHello(Hello hello) {
        helloRepository.declineHello(hello.getId(), new HelloRejectCallback(this));
    }

    /**
     * The changed hello itself is not used; the whole list is reloaded.
     */
    public void onHelloChanged(Hello hello) {
        reload();
    }

    /**
     * Marks the repository stale before every load, whether the load comes from start,
     * onHelloChanged or the accept and decline callbacks.
     */
    final void reload() {
        helloRepository.markStale();
        // The callback holds this presenter and reads its session, people and view only when the
        // result arrives.
        helloRepository.loadHellos(accountProvider.getEventId(), new ConnectionsLoadCallback(this));
    }

    @Override
    public void openHello(Hello hello) {
        view.showHello(hello);
    }

    @Override
    public void stopListening() {
        connectionEvents.removeInviteListener(connectionListener);
        connectionEvents.removePageListener(stateListener);
    }

    public void setPeople(PeopleRepository2 people) {
        this.people = people;
    }

    @Override
    public void acceptHello(Hello hello) {
        helloRepository.acceptHello(hello.getId(), new HelloAcceptCallback(this));
    }

    public void setSession(Session2 session) {
        this.session = session;
    }

    public void setView(ConnectionsView view) {
        this.view = view;
    }

    public void setHelloRepository(HelloRepository helloRepository) {
        this.helloRepository = helloRepository;
    }

    public void setAccountProvider(ConfigProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    public void setConnectionEvents(HelloSessionApi connectionEvents) {
        this.connectionEvents = connectionEvents;
    }
}
