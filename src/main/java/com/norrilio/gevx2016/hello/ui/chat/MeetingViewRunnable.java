/*
 * Puts a fresh MeetingContainerView for the meeting at the top of the fragment's meeting
 * container. Button events from that view go to a MeetingActionHandler that reads this runnable's
 * fragment and meeting.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.widget.LinearLayout;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.widget.MeetingContainerView;

class MeetingViewRunnable
    implements Runnable {

  final ChatFragment fragment;
  final Meeting meeting;

  MeetingViewRunnable(ChatFragment fragment, Meeting meeting) {
    this.fragment = fragment;
    this.meeting = meeting;
  }


  @Override
  public void run() {
    // Nothing is shown unless the container is a LinearLayout, since the code below relies on
    // indexed child views.
    if (!(fragment.meetingContainer instanceof LinearLayout)) {
      return;
    }

    // replace a previously shown meeting view
    if ((((LinearLayout) fragment.meetingContainer).getChildAt(0)) instanceof MeetingContainerView) {
      ((LinearLayout) fragment.meetingContainer).removeViewAt(0);
    }

    // Only index 0 is checked and replaced, so repeated runs keep a single meeting view at the
    // top.
    LinearLayout container = (LinearLayout) fragment.meetingContainer;

    MeetingContainerView containerView =
        new MeetingContainerView(fragment.getActivity());
    // The current user's id is passed along with the meeting for binding.
    containerView.bindMeeting(meeting, fragment.userSession.getUser().getId());
    // The handler keeps this runnable to reach both the fragment and the meeting later.
    containerView.setOnScheduleMeetingClickListener(new MeetingActionHandler(this));
    container.addView(containerView, 0);
  }
}
