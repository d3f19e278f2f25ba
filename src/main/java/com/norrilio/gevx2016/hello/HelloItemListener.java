/*
 * Receives row actions from a hello list (accept, decline and reply, each with the row position),
 * plus taps on an attendee profile.
 */
package com.norrilio.gevx2016.hello;

import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.model.Person;

public interface HelloItemListener {

  void onHelloAccept(Hello item, int position);

  void onHelloDecline(Hello item, int position);

  void onHelloReply(Hello item, int position);

  void onAttendeeProfileClick(Person attendee);
}
