/*
 * Receives the list of hellos and picks the one that belongs to the given person. If that hello
 * has a channel, it stores the device token against the channel in messageRemote. It then binds
 * the hello on the main thread after a short delay.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import android.os.Handler;
import android.os.Looper;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.hello.model.Hello;
import com.norrilio.gevx2016.hello.HelloRepository;
import com.norrilio.gevx2016.model.Person;

import java.util.List;

class HelloListCallback implements HelloRepository.ListCallback<List<Hello>> {
  final ChatFragment fragment;
  final Person person;

  HelloListCallback(ChatFragment fragment, Person person) {
    this.fragment = fragment;
    this.person = person;
  }

  @Override
  public void onSuccess(List<Hello> list) {
    // Matching is done by ChatFragment.findHelloWithPerson using the person's id. When no hello
    // matches, nothing is stored or shown.
    Hello foundHello = this.fragment.findHelloWithPerson(list, this.person.id);
    if (ValidationUtils.isNull(foundHello)) {
      return;
    }
    // A blank channel skips the token step, but the hello is still bound below.
    if (!ValidationUtils.isBlank(foundHello.getChannel())) {
      this.fragment.messageRemote.setLocalValue(foundHello.getChannel(), this.fragment.deviceTokenStore.getDeviceToken().getToken());
    }
    // Posting to the main looper makes bindHello run on the UI thread, whatever thread delivered
    // this callback. The 500 ms delay postpones the binding by half a second.
    new Handler(Looper.getMainLooper()).postDelayed(new ShowHelloRunnable(this, foundHello), 500);
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void onError(Exception exception) {
  }
}
