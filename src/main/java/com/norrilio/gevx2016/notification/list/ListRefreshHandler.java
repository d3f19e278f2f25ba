package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.sync.SyncContract;

import java.util.List;

/**
 * Any sync start or item batch makes the list presenter fetch its list again.
 */
class ListRefreshHandler implements SyncContract.ListListener {

 
  final NotificationListPresenter presenter;
  
   ListRefreshHandler( NotificationListPresenter presenter) {
   this.presenter = presenter;
   }
   
   @Override
   public void onItemsLoaded(List<NotificationItem> items) {

    // The batch passed in is ignored; the list is fetched again from the service.
    this.presenter.onRefresh();

   }
   
   @Override
   public void onSyncStarted() {

    this.presenter.onRefresh(); 
    
    
   }

   /**
    * Nothing happens at sync end, because the reload already started on onSyncStarted.
    */
   @Override
   public void onSyncFinished() {
   
   }
  
}
