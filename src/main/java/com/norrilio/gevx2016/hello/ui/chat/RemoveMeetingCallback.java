/*
 * Result callback that ActionClickListener gives to meetingService.declineMeeting. It keeps that
 * listener, and its success and failure methods take no action on the result.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

class RemoveMeetingCallback
    implements MeetingService.ResultCallback<Meeting> {
  final ActionClickListener parent;

  RemoveMeetingCallback(ActionClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onSuccess(Meeting result) {
  }

  @Override
  public void onFailure(Exception exception) {

  }
}
