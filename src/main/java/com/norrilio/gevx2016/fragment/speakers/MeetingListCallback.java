/*
 * Does for meetings what HelloListCallback does for hellos. It stores the first loaded meeting
 * where the person is sender or recipient, then refreshes the action buttons and speaker details.
 * On failure it refreshes with the previous meeting. An empty result shows the connect action.
 */
package com.norrilio.gevx2016.fragment.speakers;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

import java.util.List;

class MeetingListCallback implements MeetingService.ListCallback<List<Meeting>> {
    final PersonDetailFragment fragment;
    final String personId;

    MeetingListCallback(PersonDetailFragment fragment, String personId) {
        this.fragment = fragment;
        this.personId = personId;
    }

    @Override
    public void onSuccess(List<Meeting> object) {
        // Detached fragments are ignored in each callback, because the updates need an activity.
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        // The loop stops at the first match, so when several meetings involve the person, list
        // order decides which one is kept. getRecipientId() must not return null.
        for (Meeting o : object) {
            if (o.getRecipientId().equals(personId) || o.getSenderId().equals(personId)) {
                fragment.meeting = o;
                break;
            }
        }

        fragment.updateActionButtons();
        fragment.loadSpeakerDetails();
    }

    @Override
    public void onFailure(Exception exception) {
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        fragment.updateActionButtons();
        fragment.loadSpeakerDetails();
    }

    @Override
    public void onEmpty() {
        if (ValidationUtils.isNull(fragment.getActivity()))
            return;

        fragment.showConnectAction();
        fragment.updateDividerVisibility();
        fragment.loadSpeakerDetails();
    }
}
