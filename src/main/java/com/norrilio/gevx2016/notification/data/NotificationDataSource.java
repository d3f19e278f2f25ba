package com.norrilio.gevx2016.notification.data;

import com.norrilio.gevx2016.common.PubnubManager;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.storage.DataManager;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.List;

/**
 * Service backed by the push manager. Only loading, subscribing and the item and error listeners
 * are wired; the other operations return without doing anything or calling their callback.
 */
public class NotificationDataSource implements NotificationsService {

 private PubnubManager api; 
 private DataManager profile;
 private ExecutorProvider config;
 /**
  * Package-private so ResponseHandler can read these at dispatch time; null means nobody is
  * listening.
  */
 NotificationsService.ItemCallback itemListener;
 NotificationsService.TokenCallback errorListener;

 public NotificationDataSource(PubnubManager api, DataManager profile, ExecutorProvider config) {

  this.api = api;
  this.profile = profile;
  this.config = config;
   
 }
 
 @Override
 public void loadMore(String eventId, Long timestamp, NotificationsService.LoadCallback<List<NotificationItem>> cb) {
 
 // The callback goes straight to the push manager, so its threading and call order are whatever
 // that manager provides.
 this.api.fetchNotifications(eventId, timestamp, cb);  
  
 }

 @Override
 public void storeToken(String item1, String item2) { 
 
  // Each call creates a new handler and a new subscription; calling twice gives two subscriptions
  // feeding the same listeners.
  this.api.subscribeNotifications(item1, item2, this.profile, this.config, new ResponseHandler(this));  
  
 }
 
 @Override
 public void setItemListener( NotificationsService.ItemCallback cb) {
 
 this.itemListener = cb;
 
 }
 
 @Override
 public void setTokenListener(NotificationsService.TokenCallback cb) {
  
  this.errorListener = cb; 
  
 }

 /**
  * Does nothing, so callers that wait on the done, list or count callbacks set here never hear
  * back.
  */
 @Override
 public void clearAll(NotificationsService.DoneCallback doneCallback) {
  
 }
 @Override
 public void subscribe(NotificationsService.ListCallback view) {
  
 }
 @Override
 public void setCountListener(NotificationsService.CountCallback view) {
  
 }
 @Override
 public void loadAll(NotificationsService.LoadCallback<List<NotificationItem>> cb) {
  
 }
 @Override
 public void sync() {
  
 }
 @Override
 public void countUnread(NotificationsService.SingleCallback<Integer> cb) {
  
 }
 @Override
 public void refresh(NotificationsService.LoadCallback<List<NotificationItem>> cb) {
  
 }
 @Override
 public void saveList(List<NotificationItem> items, NotificationsService.LoadCallback<List<NotificationItem>> cb) {
  
 }
 @Override
 public void syncWith(NotificationsService.SyncCallback cb) {
  
 }
 @Override
 public void addItem(NotificationItem item) {
  
 }
 @Override
 public void setRead(String id, boolean option1) {
 
 }
 @Override
 public void removeItem(NotificationItem item, NotificationsService.DoneCallback cb) {
 }
 @Override
 public void removeItemById(String id, NotificationsService.DoneCallback cb) {
 }
 @Override
 public void getItem(String id, NotificationsService.SingleCallback<NotificationItem> cb) {
 }
}
