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
 public void onResult(String event, NotificationItem notificationItem ) {

  // Items that arrive while no item listener is set are dropped, not queued.
  if (this.dataSource.itemListener != null) this.dataSource.itemListener.onItem(notificationItem);
  
 }
 /**
  * Failures are ignored here; only a deletion reaches the token listener.
  */
 @Override
 public void onError(String event, Exception exception) {
  
 }
 @Override
 public void onNotificationDeleted(String event1) {
  // No token listener means the deletion is silently dropped.
  if (ValidationUtils.isNull(this.dataSource.errorListener)) return; 
  this.dataSource.errorListener.onToken(event1);
  
 }
}
