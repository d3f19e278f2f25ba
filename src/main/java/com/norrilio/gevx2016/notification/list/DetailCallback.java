package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

/**
 * Fills the detail fragment when its item loads.
 */
class DetailCallback implements NotificationsService.SingleCallback<NotificationItem> {

  final NotificationDetailFragment fragment;
  
   DetailCallback( NotificationDetailFragment presenter) {
  
   this.fragment = presenter;

  
  }
  
  @Override
 public void onResult(NotificationItem item) {
    
     // A null item would throw on the description access below.
     this.fragment.notification = item;
     this.fragment.contentView.setText(this.fragment.notification.description);
     this.fragment.showTime(item);
      
     }
     
    @Override
    public void onEmpty() {
      
    }

    @Override
    public void onError(Exception exception) {
     
    }

}
