/*
 * Declares the meeting operations shared by the caching service and the local and remote services
 * it wraps, plus the asynchronous callback shapes they report through. ListCallback keeps an empty
 * result (onEmpty) apart from a failure. SlotCallback has no failure path. MeetingListener
 * receives pushed changes and errors rather than the reply to one request.
 */
package com.norrilio.gevx2016.meetings.service;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.model.MeetingSlot;

import java.util.List;

public interface MeetingService {

    interface ResultCallback<T> {
        void onSuccess(T value);
        void onFailure(Exception e);
    }

    interface ListCallback<T> {
        void onSuccess(T value);
        void onFailure(Exception e);
        void onEmpty();
    }

    interface SlotCallback<T> {
        void onSuccess(T value);
        void onEmpty();
    }

    interface MeetingListener<T> {
        void onMeetingChanged(T meeting);
        void onError(Exception e);
    }

    void acceptMeeting(String meetingsId, ResultCallback<Meeting> callback);

    void createMeeting(String username, String data, String ownerAvailabilityId, String otherAvailabilityId, ResultCallback<Meeting> callback);

    /**
     * The caching implementation looks this up by the other party's id, not by a meeting id.
     */
    Meeting getMeeting(String founder);

    void invalidate();

    void updateMeeting(Meeting meeting);

    void loadMeetings(String userId, ListCallback<List<Meeting>> callback);

    /**
     * The flag chooses whether in-memory copies go too; the caching service clears its local store
     * in both cases.
     */
    void clearCache(boolean clearInMemory);

    void storeMeetings(List<Meeting> list);

    void addListener(MeetingListener<Meeting> listener);

    void removeListener(MeetingListener<Meeting> listener);

    void getMeetingSlots(String meetingId, SlotCallback<List<MeetingSlot>> callback);

    void cancelMeeting(String meetingId, ResultCallback<Meeting> meetingResultCallback);

    void declineMeeting(String meetingId, ResultCallback<Meeting> meetingResultCallback);
}
