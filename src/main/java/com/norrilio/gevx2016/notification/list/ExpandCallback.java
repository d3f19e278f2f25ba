package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

/**
 * The unread count is only a trigger here; once the count loads, the item's expanded state is
 * applied.
 */
class ExpandCallback implements NotificationsService.SingleCallback<Integer> {

  final NotificationListPresenter presenter;
  final NotificationItem item;
  final boolean expanded;
  
   ExpandCallback( NotificationListPresenter presenter, NotificationItem item, boolean expanded) {
   this.presenter = presenter;
   this.item = item;
   this.expanded = expanded;
   
   }


  @Override
  public void onResult(Integer result) {
   
   // The loaded value is ignored; the view update waits for the count to load.
   this.presenter.listView.onNotificationUpdated(this.item, this.expanded);
   
    
  }


  /**
   * If loading fails, the expand state is never applied.
   */
  @Override
  public void onEmpty() {
   
  }


  @Override
  public void onError(Exception e) {
   
  }

}
