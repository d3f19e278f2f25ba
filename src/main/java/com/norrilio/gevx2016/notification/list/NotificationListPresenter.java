package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.sync.SyncContract;

import java.util.List;

/**
 * List screen presenter; it registers with the sync presenter while active.
 */
public class NotificationListPresenter  implements NotificationListener {

  
  NotificationView listView;
  private AppPreferences clock;
  private  SyncContract syncModel;
  private UIConfigManager analytics;
 
  private SyncContract.ItemListener itemHandler = new ItemSelectionHandler(this);
  private SyncContract.ListListener listHandler = new ListRefreshHandler(this);

  private NotificationsService model;
      
 public NotificationListPresenter(NotificationsService model, SyncContract syncModel, NotificationView listView, UIConfigManager analytics,  AppPreferences clock) {
  
    this.model = model;
    this.syncModel = syncModel;
    this.listView = listView;
    this.analytics = analytics;
    this.clock = clock;
  
 }

  @Override
  public void onLoadMore() {
   
   // Deletes every notification; the empty list is shown once the store is done.
   this.model.clearAll(new ReloadCallback(this));
   
  }


  @Override
  public void onSearch() {
  
      // Registering again does nothing because the add methods skip duplicates.
      this.syncModel.addItemListener(this.itemHandler);
      this.syncModel.addListListener(this.listHandler);
      this.syncModel.loadLatest();

      // The list is loaded right away as well as after the sync callbacks.
      this.onRefresh();
      
      
  }

@Override
public void onClear() {
  
  
  
  this.model.syncWith(new SyncDoneCallback(this));
  
}

  @Override
  public void onError() {

    
    // Undoes the registrations made in onSearch; other registrations are left alone.
    this.syncModel.removeItemListener(this.itemHandler);
    this.syncModel.removeListListener(this.listHandler);
    
  }

  @Override
  public void onRefresh() {

   
   
   this.model.loadAll(new ListLoadCallback(this));
  
  }

  @Override
  public void setItemExpanded(NotificationItem item, boolean expanded) {
   
   // Expanding an item marks it read first; the view is updated once the unread count loads.
   this.model.setRead(item.id, true);
   
   this.model.countUnread(new ExpandCallback(this, item,expanded));
  
  }

  @Override
  public void confirmDelete(NotificationItem item, ConfirmCallback callback) {

 // The item is marked read before it is deleted.
 this.model.setRead(item.id, true);
   this.model.removeItem(item, new DeleteDoneCallback(this, callback));
   
  }
  

  /**
   * hasResult picks the found or empty view and sets the empty-state flag; items are always passed
   * to the view.
   */
  void applyItems(boolean hasResult, List<NotificationItem> items) {
   
   if (hasResult == true) {
       
     this.listView.showProgress();
     
   } else { this.listView.refreshData();  } 
   
     this.listView.setRefreshing( !hasResult);
     
     this.listView.onNotificationsLoaded(items);

     
  }
  
  }
