/*
 * MeetingService backed by device storage through AppPreferences. Loading, storing, updating and
 * clearing each wrap their work in a small Runnable task that reads this instance's store and
 * executors fields, and submit it to the disk I/O executor, so these calls return before the work
 * is done. loadMeetings reports its result later on the main executor through ListNotifier. The
 * remaining service methods, including listener registration and the meeting actions, do nothing
 * here.
 */
package com.norrilio.gevx2016.meetings.cache;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;
import com.norrilio.gevx2016.meetings.service.MeetingService;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.List;

public class MeetingCache implements MeetingService {

    /**
     * Shared with the task classes in this package, which read and write the meeting list through
     * it.
     */
    final AppPreferences   store;
    final ExecutorProvider executors;

    /**
     * Initialize with provider for device storage
     *
     * @param component     A component for dependency injection
     * @param store         The storage provider
     */
    public MeetingCache(AppComponent component, AppPreferences store) {
        // The injection call comes first; store and executors are final and are set right after
        // it, with executors taken from the component's utils component rather than injected.
        component.inject(this);

        this.store     =  store;
        this.executors =  component.getUtilsComponent();
    }

    @Override
    public void loadMeetings(String token, ListCallback<List<Meeting>> callback) {
        LoadMeetingsTask task = new LoadMeetingsTask(this, callback);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public Meeting getMeeting(String id) {
        return null;
    }

    @Override
    public void clearCache(boolean deleteFromStore) {
        ClearCacheTask task = new ClearCacheTask(this);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public void storeMeetings(List<Meeting> meetings) {
        // MergeMeetingsTask unions the given list with what is already stored instead of replacing
        // it.
        MergeMeetingsTask task = new MergeMeetingsTask(this, meetings);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public void invalidate() {
        // Do nothing
    }

    @Override
    public void updateMeeting(Meeting meeting) {
        // UpdateMeetingTask finds the meeting by id and replaces it, removes it when its status is
        // CANCELLED, or appends it when absent and not cancelled.
        UpdateMeetingTask task = new UpdateMeetingTask(this, meeting);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public void removeListener(MeetingListener<Meeting> listener) {
        // Do nothing
    }

    @Override
    public void addListener(MeetingListener<Meeting> listener) {
        // Do nothing
    }

    @Override
    public void createMeeting(String proposerId, String marketId, String proponentId,
                              String productId, ResultCallback<Meeting> callback) {
        // Do nothing
    }

    @Override
    public void cancelMeeting(String id, ResultCallback<Meeting> callback) {
        // Do nothing
    }

    @Override
    public void acceptMeeting(String meetingId, ResultCallback<Meeting> callback) {
        // Do nothing
    }

    @Override
    public void declineMeeting(String meetingId, ResultCallback<Meeting> callback) {
        // Do nothing
    }

    @Override
    public void getMeetingSlots(String meetingId, SlotCallback<List<MeetingSlot>> callback) {
        // Do nothing
    }
}
