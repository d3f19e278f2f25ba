package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.ArrayList;

/**
 * Clears the list whenever the done callback fires.
 */
class ReloadCallback implements NotificationsService.DoneCallback {

  final NotificationListPresenter presenter;
  
   ReloadCallback( NotificationListPresenter presenter) {
   this.presenter = presenter;
   
   }


   @Override
   public void onDone() {
   
   // Shows the empty state with an empty list.
   this.presenter.applyItems(false, new ArrayList<NotificationItem>());
    
   }

}
