/*
 * Receives meeting changes from MeetingService and hands each one to a MeetingMatchRunnable posted
 * on the activity's UI thread; errors are ignored.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

/**
 * Forwards live meeting changes to the UI thread of the open profile.
 */
class DetailOwner implements MeetingService.MeetingListener<Meeting> {
    final PersonDetailFragment fragment;

    DetailOwner(PersonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMeetingChanged(Meeting meeting) {
        // A change can arrive after the fragment loses its activity; with no activity there is no
        // UI thread to post to, so the change is dropped.
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;
        fragment.getActivity().runOnUiThread(new MeetingMatchRunnable(this, meeting));
    }

    @Override
    public void onError(Exception e) {
    }
}
