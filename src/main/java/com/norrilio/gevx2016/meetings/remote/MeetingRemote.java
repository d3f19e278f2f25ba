/*
 * MeetingService that talks to the server. List and slot requests run as jobs: each gets a random
 * task id, its callback is parked in meetingCallbacks or slotCallbacks under that id, and the job
 * is submitted to the scheduler. The result later arrives on the Otto bus, is moved to the main
 * executor and is matched back to its callback by id. Meeting actions go through the authenticated
 * caller with a per-call ResponseCallback wrapper, and change events from the PubnubManager are
 * relayed to the single listener set by addListener.
 */
package com.norrilio.gevx2016.meetings.remote;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.meetings.MeetingSlotsResponse;
import com.norrilio.gevx2016.meetings.MeetingsResponse;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.network.AuthenticatedCaller;
import com.norrilio.gevx2016.support.ExecutorProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class MeetingRemote implements MeetingService,
                                      MeetingService.MeetingListener {

    JobScheduler api;
    Bus bus;
    ExecutorProvider executors;
    AuthenticatedCaller apiClient;
    EventApi helper;

    private final PubnubManager eventBus;
    /**
     * Only one listener is held; addListener overwrites it, and events are dropped while it is
     * null.
     */
    private MeetingListener<Meeting> listener;

    /**
     * Keyed by task id; an entry lives from submission until the matching response task removes
     * it, so a response that never arrives leaves its callback here.
     */
    HashMap<String, SlotCallback<List<MeetingSlot>>> slotCallbacks = new HashMap<>();
    HashMap<String, ListCallback<List<Meeting>>>   meetingCallbacks = new HashMap<>();

    public MeetingRemote(AppComponent component, PubnubManager credentialStore) {
        // bus is set only by member injection, so injection must run before bus.register or the
        // call would hit a null field.
        component.inject(this);
        bus.register(this);

        this.eventBus = credentialStore;
        // Registering this object as the meeting listener routes change and error events into
        // onMeetingChanged and onError below.
        this.eventBus.setMeetingListener(this);
    }

    @Override
    public void loadMeetings(String token, ListCallback<List<Meeting>> callback) {
        // A fresh random id ties the later MeetingsResponse carrying the same id back to this
        // callback.
        String taskId = UUID.randomUUID().toString();

        // Save callback
        if (!meetingCallbacks.containsKey(taskId)) {
            meetingCallbacks.put(taskId, callback);
        }

        api.submitOrdered(taskId, token);
    }

    @Override
    public Meeting getMeeting(String meetingId) {
        return null;
    }

    @Subscribe
    public void onMeetingsResponseReceived(MeetingsResponse response) {
        // Otto calls subscribers on the posting thread, so the callback lookup and delivery are
        // moved to the main executor.
        executors.mainExecutor().execute(new MeetingsResponseTask(this, response));
    }

    @Override
    public void invalidate() {
        // Do nothing
    }

    @Override
    public void clearCache(boolean deleteFromStore) {
        // Do nothing
    }

    @Override
    public void storeMeetings(List<Meeting> meetings) {
        // Do nothing
    }

    @Override
    public void updateMeeting(Meeting meeting) {
        // Do nothing
    }

    @Override
    public void createMeeting(String proposerId, String recipientId, String onBehalfOfId,
                              String marketId, ResultCallback<Meeting> callback) {
        apiClient.enqueue(helper.createMeeting(proposerId, recipientId, onBehalfOfId, marketId),
                    new AcceptCallback(this, callback));
    }

    @Override
    public void addListener(MeetingListener<Meeting> listener) {
        this.listener = listener;
    }

    @Override
    public void removeListener(MeetingListener<Meeting> listener) {
        // Do nothing
    }

    @Override
    public void acceptMeeting(String meetingId, final ResultCallback<Meeting> callback) {
        // The status string selects the action on the server; the wrapper forwards the returned
        // Meeting, or an Exception built from the error body.
        apiClient.enqueue(helper.updateMeetingStatus(meetingId, "accept"),
                new CancelCallback(this, callback));
    }

    @Override
    public void cancelMeeting(String meetingId, final ResultCallback<Meeting> callback) {
        apiClient.enqueue(helper.updateMeetingStatus(meetingId, "cancel"),
                new ProposeCallback(this, callback));
    }

    @Override
    public void declineMeeting(String meetingId, final ResultCallback<Meeting> callback) {
        apiClient.enqueue(helper.updateMeetingStatus(meetingId, "decline"),
                new DeclineCallback(this, callback));
    }

    @Override
    public void getMeetingSlots(String meetingId, final SlotCallback<List<MeetingSlot>> callback) {
        String taskId = UUID.randomUUID().toString();

        // Save callback
        if (!slotCallbacks.containsKey(taskId)) {
            slotCallbacks.put(taskId, callback);
        }

        api.submitPair(taskId, meetingId);
    }

    @Subscribe
    public void onMeetingSlotsResponseReceived(MeetingSlotsResponse response) {
        executors.mainExecutor().execute(new SlotsResponseTask(this, response));
    }

    @Override
    public void onError(Exception e) {
        if (this.listener != null) {
            this.listener.onError(e);
        }
    }

    @Override
    public void onMeetingChanged(Object meeting) {
        // The listener interface passes an Object, so it is cast to Meeting; any other type would
        // throw ClassCastException here.
        dispatchMeeting((Meeting) meeting);
    }

    public void dispatchMeeting(Meeting meeting) {
        if (this.listener != null) {
            this.listener.onMeetingChanged(meeting);
        }
    }
}
