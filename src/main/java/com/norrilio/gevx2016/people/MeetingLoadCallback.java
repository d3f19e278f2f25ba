/*
 * Listens for meeting changes while the fragment is resumed. It hands the adapter refresh to the
 * UI thread through AdapterRefreshTask. Errors are ignored.
 */
package com.norrilio.gevx2016.people;

import android.app.Activity;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

class MeetingLoadCallback implements MeetingService.MeetingListener<Meeting> {
    final PeopleListingFragment fragment;

    MeetingLoadCallback(PeopleListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMeetingChanged(Meeting object) {
        // A detached fragment has no activity, so the change is dropped rather than posted.
        if(!ValidationUtils.isNull(this.fragment.getActivity())) {
            Activity activity = this.fragment.getActivity();
            activity.runOnUiThread(new AdapterRefreshTask(this));
        }
    }

    @Override
    public void onError(Exception ex) {

    }
}
