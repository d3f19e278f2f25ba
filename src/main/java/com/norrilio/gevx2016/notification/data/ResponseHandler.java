package com.norrilio.gevx2016.notification.data;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

/**
 * Bridges service results back to the data source's listeners; the listeners are read at each
 * call, so a listener set after the subscription still receives results.
 */
class ResponseHandler implements NotificationsService.ResultCallback<NotificationItem> {
 final NotificationDataSource dataSource;
 ResponseHandler( NotificationDataSource dataSource ) {
 
  this.dataSource = dataSource;
    
 }
 
 @Override
 public void onItemLoaded(String event, NotificationItem notificationItem ) {

  // Items that arrive while no item listener is set are dropped, not queued.
  if (this.dataSource.itemListener != null) this.dataSource.itemListener.dispatchItem(notificationItem);
  
 }
 /**
  * Failures are ignored here; only onError reaches the error listener.
  */
 @Override
 public void onFailure(String event, Exception exception) {
  
 }
 @Override
 public void onError(String event1) {
  // No error listener means the error is silently dropped.
  if (ValidationUtils.isNull(this.dataSource.errorListener)) return; 
  this.dataSource.errorListener.onError(event1);
  
 }
}
