package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.ArrayList;

/**
 * After a delete, confirms the removal and shows the empty state once the list is empty.
 */
class DeleteDoneCallback implements NotificationsService.DoneCallback {

 
  final NotificationListPresenter presenter;
  final ConfirmCallback confirmCallback;
  
   DeleteDoneCallback( NotificationListPresenter presenter, ConfirmCallback confirmCallback ) {

    this.confirmCallback = confirmCallback;
    this.presenter = presenter;
   
   }


   @Override
   public void onDone() {
   
    // The confirmation runs before the count check, so the removed row is already gone when
    // getItemCount is read.
    this.confirmCallback.confirm();
    
    if (this.presenter.listView.getItemCount() == 0) {
     this.presenter.applyItems(false, new ArrayList<NotificationItem>());
     
    }
  
   }

}
