/*
 * Implements the Hello repository over two channels: REST calls through the injected EventApi,
 * queued by the AuthenticatedCaller, and realtime work through the PubnubManager passed in. Each
 * REST call gets its own small callback object that converts the response for the caller. The
 * instance also registers itself with the PubnubManager as a keyed Hello listener. It forwards
 * those events to whichever listener was set last through setListener.
 */
package com.norrilio.gevx2016.hello.repository;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.hello.HelloRepository.Callback;
import com.norrilio.gevx2016.hello.HelloRepository.KeyedCallback;
import com.norrilio.gevx2016.hello.HelloRepository.ListCallback;
import com.norrilio.gevx2016.hello.HelloRepository.ObservableListCallback;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.model.HelloReaction;
import com.norrilio.gevx2016.model.PnHistory;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.List;

public class HelloRepositoryImpl implements HelloRepository, KeyedCallback<Hello> {
    /**
     * api, store and client are package-private so that a members injector such as
     * HelloRepositoryMembersInjector can assign them. They stay null until injection runs.
     */
    EventApi api;

    ExecutorProvider store;
    AuthenticatedCaller client;
    /**
     * Target for events forwarded from the PubnubManager. It is null until setListener is called,
     * and the forwarding methods check for that.
     */
    private KeyedCallback<Hello> listener;
    private final PubnubManager syncer;

    public HelloRepositoryImpl(AppComponent injector, PubnubManager syncer) {
        // Injection must come first, because every REST method dereferences api and client.
        injector.injectHelloRepository(this);
        this.syncer = syncer;
        // From here on the PubnubManager can call onSuccess and onError on this instance. Events
        // that arrive before setListener is called are dropped by the null checks below.
        syncer.setHelloListener(this);
    }

    @Override
    public void fetchHellos(String status, ListCallback<List<Hello>> callback) {
        // The call is queued rather than run inline, so the callback fires later, when the
        // response arrives.
        client.enqueue(api.getMyHellos(status), new HelloListCallback(this, callback));
    }

    @Override
    public void loadHellos(String status, ListCallback<List<Hello>> callback) {
        fetchHellos(status, callback);
    }

    @Override
    public void declineHello(String hello, Callback<HelloReaction> callback) {
        // Accept and decline use the same reactToHello endpoint and differ only in the action
        // string sent with the hello id.
        client.enqueue(api.reactToHello(hello, "decline"), new ReactionDeclineCallback(this, callback));
    }

    @Override
    public void fetchPnHistory(String channel, int limit, ObservableListCallback<List<PnHistory>> callback) {
        // History comes from the PubnubManager rather than the REST API, wrapped so the caller's
        // callback receives its events unchanged.
        syncer.fetchHistory(channel, limit, new PnHistoryCallback(this, callback));
    }

    @Override
    public void createHello(String token, String toId, Callback<Hello> callback) {
        client.enqueue(api.sendHello(token, toId), new HelloFetchCallback(this, callback));
    }

    /**
     * The network has no cache to sync, so this is fetchHellos.
     */
    @Override
    public void syncHellos(String key, ListCallback<List<Hello>> callback) {
        fetchHellos(key, callback);
    }

    @Override
    public void acceptHello(String hello, Callback<HelloReaction> callback) {
        client.enqueue(api.reactToHello(hello, "accept"), new ReactionAcceptCallback(this, callback));
    }

    @Override
    public void updateChannel(String authToken, String channel) {
        // Subscription is handed to the PubnubManager together with the auth token.
        syncer.subscribeChecked(authToken, channel);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setListener(KeyedCallback<Hello> listener) {
        this.listener = listener;
    }

    @Override
    public void saveHello(Hello hello) {
    }

    @Override
    public void saveHellos(List<Hello> hellos) {
    }

    @Override
    public Hello findHelloByKey(String key) {
        return null;
    }

    @Override
    public Hello getHello(String id) {
        return null;
    }

    @Override
    public void markStale() {
    }

    @Override
    public void removeHello(String id) {
        // Removal is sent out as a broadcast of the id through the PubnubManager; nothing local is
        // changed here.
        syncer.broadcast(id);
    }

    @Override
    public void onSuccess(String key, Hello value) {
        // Events pass through with their key unchanged; with no listener set they are discarded.
        if (listener != null) {
            listener.onSuccess(key, value);
        }
    }

    @Override
    public void onError(String key, Exception e) {
        if (listener != null) {
            listener.onError(key, e);
        }
    }
}
