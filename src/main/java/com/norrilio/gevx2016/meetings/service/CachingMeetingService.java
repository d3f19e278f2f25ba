/*
 * Fronts a local store and a remote service with two in-memory maps of the same meetings, one
 * keyed by meeting id and one by the other party's id. loadMeetings answers from memory while the
 * cache is clean and non-empty. Otherwise CacheFillCallback reads the local store and hands over
 * to RemoteListCallback, which refreshes the maps and the local store. Accept, decline, cancel and
 * create go to the remote service through callbacks that write the reply back with updateMeeting
 * and notify listeners.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.MeetingStatus;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.people.PeopleRepository2;
import com.norrilio.gevx2016.pubnub.json.InvitationFilter;
import com.norrilio.gevx2016.session.Session2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps meetings in memory, backed by a local store and a remote service.
 */
public class CachingMeetingService implements MeetingService {
    /**
     * Guards only the listeners list; the maps and the dirty flag are used without it.
     */
    private final Object lock = new Object();
    /**
     * Package-private so the result callbacks can look a meeting up by id; null until first
     * filled.
     */
    Map<String, Meeting> meetingsById;
    final Session2 session;
    PeopleRepository2 person;
    /**
     * True when the maps may not match the stores. Logout, invalidate and local-only fills set it,
     * and only replaceCache from a remote fill clears it.
     */
    private boolean dirty = false;
    // Meetings keyed by the other party's id.
    private Map<String, Meeting> meetingsByKey;
    private List<MeetingService.MeetingListener<Meeting>> listeners;
    private MeetingService.MeetingListener<Meeting> cacheListener = new CacheListener(this);
    private MeetingService localStore;
    private MeetingService remoteService;

    public CachingMeetingService(MeetingService localStore,
                                 MeetingService remote,
                                 PeopleRepository2 person,
                                 Session2 session) {
        this.localStore = localStore;
        this.remoteService = remote;
        this.session = session;
        this.person = person;
    }

    /**
     * Replaces both maps' contents with the list. If two meetings share an other party,
     * meetingsByKey keeps the later one while meetingsById keeps both.
     */
    void replaceCache(List<Meeting> meetings, boolean dirtyFlag) {
        clearMaps();
        for (Meeting m : meetings) {
            meetingsById.put(m.getId(), m);
            meetingsByKey.put(keyFor(m), m);
        }
        dirty = dirtyFlag;
    }

    /**
     * Calls the listeners on a copy outside the lock, so a listener may add or remove listeners
     * while being called.
     */
    void notifyError(Exception e) {
        List<MeetingService.MeetingListener<Meeting>> snapshot;
        synchronized (lock) {
            if (ValidationUtils.isEmpty(listeners)) {
                return;
            }
            snapshot = new ArrayList<>(listeners);
        }
        for (MeetingService.MeetingListener<Meeting> listener : snapshot) {
            listener.onError(e);
        }
    }

    void loadRemoteMeetings(String userId, MeetingService.ListCallback<List<Meeting>> callback) {
        remoteService.loadMeetings(userId, new RemoteListCallback(this, callback));
    }

    @Override
    public void declineMeeting(String meetingId, MeetingService.ResultCallback<Meeting> callback) {
        remoteService.declineMeeting(meetingId, new DeclineCallback(this, meetingId, callback));
    }

    final void notifyListeners(Meeting meeting) {
        List<MeetingService.MeetingListener<Meeting>> snapshot;
        synchronized (lock) {
            if (ValidationUtils.isEmpty(listeners)) {
                return;
            }
            snapshot = new ArrayList<>(listeners);
        }
        for (MeetingService.MeetingListener<Meeting> listener : snapshot) {
            listener.onMeetingChanged(meeting);
        }
    }

    @Override
    public void removeListener(MeetingService.MeetingListener<Meeting> listener) {

        if (this.listeners == null) return;

        synchronized (lock) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    void syncToLocal(List<Meeting> meetings) {
        // Clears the local store before writing, so it holds just the latest list rather than a
        // merge with older entries.
        localStore.clearCache(false);
        localStore.storeMeetings(meetings);
    }

    @Override
    public void getMeetingSlots(String meetingId, MeetingService.SlotCallback<List<MeetingSlot>> callback) {
        remoteService.getMeetingSlots(meetingId, callback);
    }

    @Override
    public void loadMeetings(String forUsername, MeetingService.ListCallback<List<Meeting>> callback) {

        // Logged out: empty both maps and mark dirty, so the next logged-in load goes back to the
        // stores instead of serving the old contents.
        if (!this.session.isLoggedIn()) {
            dirty = true;
            if (!ValidationUtils.isEmpty(meetingsById)) {
                meetingsById.clear();
            }

            if (!ValidationUtils.isEmpty(meetingsByKey)) {
                meetingsByKey.clear();
            }

            callback.onEmpty();
            return;
        }

        // Answer from memory unless the cache was invalidated or is empty.
        if (!dirty && !ValidationUtils.isEmpty(meetingsById)) {
            if (ValidationUtils.isEmpty(meetingsById.values())) {
                callback.onEmpty();
            } else {
                callback.onSuccess(new ArrayList<>(meetingsById.values()));
            }
            return;
        }

        // Dirty or empty: read the local store first; forUsername is kept as the key for the
        // remote load that follows.
        localStore.loadMeetings(forUsername, new CacheFillCallback(this, callback, forUsername));
    }

    @Override
    public void cancelMeeting(String meetingId, ResultCallback<Meeting> callback) {
        remoteService.cancelMeeting(meetingId, new CancelCallback(this, meetingId, callback));
    }

    private String keyFor(Meeting m) {
        // Needs a logged-in session, since the current user's id decides which side of the meeting
        // is the other party.
        return InvitationFilter.getOtherParty(m, session.getUser().getId());
    }

    private void clearMaps() {
        if (meetingsById == null) {
            meetingsById = new LinkedHashMap<>();
        }
        if (meetingsByKey == null) {
            meetingsByKey = new LinkedHashMap<>();
        }
        meetingsById.clear();
        meetingsByKey.clear();
    }

    @Override
    public void createMeeting(String fromAvailabilityId,
                              String toAvailabilityId,
                              String fromUserId,
                              String toUserId,
                              MeetingService.ResultCallback<Meeting> callback) {
        remoteService.createMeeting(fromAvailabilityId, toAvailabilityId, fromUserId, toUserId, new SaveCallback(this, callback));
    }

    @Override
    public void addListener(MeetingService.MeetingListener<Meeting> listener) {
        // A null listener detaches this service from the remote one.
        if (listener == null) {
            remoteService.addListener(null);
            return;
        }
        remoteService.addListener(cacheListener);
        synchronized (lock) {
            // An empty list is replaced by a fresh one, and a listener already present is not
            // added twice.
            if (ValidationUtils.isEmpty(listeners)) {
                this.listeners = new ArrayList<>();
            }
            if (!listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    @Override
    public void acceptMeeting(String meetingId, MeetingService.ResultCallback<Meeting> cb) {
        remoteService.acceptMeeting(meetingId, new ConnectCallback(this, meetingId, cb));
    }

    @Override
    public Meeting getMeeting(String key) {
        // Keyed by the other party's id, not the meeting id; null when nothing is cached or there
        // is no match.
        if (ValidationUtils.isEmpty(meetingsByKey)) {
            return null;
        }
        return meetingsByKey.get(key);
    }

    @Override
    public void invalidate() {
        // Only marks dirty: the maps keep their contents, so getMeeting still answers from them
        // until the next load replaces them.
        dirty = true;
    }

    @Override
    public void clearCache(boolean clearInMemory) {
        // The local store is cleared either way. Dirty is left as it is, but emptied maps still
        // send the next load to the stores.
        if (clearInMemory) {
            clearMaps();
        }
        localStore.clearCache(false);
    }

    @Override
    public void storeMeetings(List<Meeting> list) {
        // Merges into the maps instead of replacing them and leaves dirty unchanged; the whole
        // list then goes to the local store.
        for (int i = 0; i < list.size(); i++) {
            if (meetingsById == null) {
                meetingsById = new LinkedHashMap<>();
            }
            if (meetingsByKey == null) {
                meetingsByKey = new LinkedHashMap<>();
            }
            Meeting m = list.get(i);
            meetingsById.put(m.getId(), m);
            meetingsByKey.put(keyFor(m), m);
        }
        localStore.storeMeetings(list);
    }

    @Override
    public void updateMeeting(Meeting m) {
        if (meetingsById == null) {
            meetingsById = new LinkedHashMap<>();
        }
        if (meetingsByKey == null) {
            meetingsByKey = new LinkedHashMap<>();
        }

        // A cancelled meeting leaves meetingsById by its id and meetingsByKey by its other party's
        // id.
        if (m.getStatus() == MeetingStatus.CANCELLED) {
            meetingsById.remove(m.getId());
            meetingsByKey.remove(keyFor(m));
        } else {
            // A new meeting with the same person takes the place of the earlier one in both maps,
            // so a list from memory holds one meeting per person, as the loaded lists do.
            if (meetingsByKey.get(keyFor(m)) != null) {
                // E.g. meeting A with party P is cached and meeting B with P arrives: A is dropped
                // from meetingsById here, then B is put under its own id and under P.
                meetingsById.remove(meetingsByKey.get(keyFor(m)).getId());
            }
            meetingsById.put(m.getId(), m);
            meetingsByKey.put(keyFor(m), m);
        }
        localStore.updateMeeting(m);
    }
}
