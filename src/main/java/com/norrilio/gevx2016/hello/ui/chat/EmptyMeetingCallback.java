/*
 * Result callback that MeetingActionHandler hands to acceptMeeting. It stores that handler, and
 * its success and failure methods do nothing with the result.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.meetings.model.Meeting;
import com.norrilio.gevx2016.meetings.service.MeetingService;

class EmptyMeetingCallback
    implements MeetingService.ResultCallback<Meeting> {
  final MeetingActionHandler handler;

  EmptyMeetingCallback(MeetingActionHandler meetingActionHandler) {
    super();
    handler = meetingActionHandler;
  }

  @Override
  public void onSuccess(Meeting result) {
  }

  @Override
  public void onFailure(Exception exception) {
  }
}
