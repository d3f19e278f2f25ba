/*
 * Handles a tap in the meeting confirmation dialog. Position 0 sends either a decline or a cancel
 * for meetingId through the fragment's meetingService, and declineInvite chooses which. Every
 * position then closes fragment.actionDialog.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.view.View;

class ActionClickListener
    implements com.orhanobut.dialogplus.OnItemClickListener {

  final ChatFragment fragment;
  final boolean declineInvite;
  final String meetingId;

  ActionClickListener(ChatFragment fragment, boolean declineInvite, String meetingId) {
    this.fragment = fragment;
    this.declineInvite = declineInvite;
    this.meetingId = meetingId;

  }

  @Override
  public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object item, View view, int position) {
    // the first entry confirms the action
    if (position == 0) {
      // The flag comes from ChatFragment.showConfirmDialog. MeetingActionHandler passes true for a
      // declined invite and false for a cancelled invite or meeting.
      if (declineInvite) {
        fragment.meetingService.declineMeeting(meetingId, new RemoveMeetingCallback(this));

      } else {
        fragment.meetingService.cancelMeeting(meetingId, new CancelMeetingCallback(this));
      }
    }

    // This dismissal runs for every position, so a confirmed request is already sent when the
    // dialog closes.
    fragment.actionDialog.dismiss();
  }
}
