/*
 * Receives loaded notification items and passes each one in list order to
 * NotificationHandler.handle. A null list is ignored, and the empty, complete and error signals
 * take no action.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notifications.handler.NotificationHandler;

import java.util.List;

class NotificationsListener
    implements NotificationsService.LoadCallback<List<NotificationItem>> {
  final ChatFragment fragment;

  NotificationsListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded(List<NotificationItem> items) {
    // A null list is skipped here, while an empty list simply runs the loop zero times.
    if (items == null) return;
    for (NotificationItem notificationItem : items) {
      NotificationHandler.handle(notificationItem);
    }
  }

  @Override
  public void onEmpty() {

  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onError(Exception exception) {

  }
}
