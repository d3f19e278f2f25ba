package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

/**
 * Contract for the sync presenter: listener registration plus sync, load and clear actions.
 */
public interface SyncContract  {
 
   public interface ItemListener {
   
    void onItemReceived(NotificationItem item);
   
   }
	
    public interface ListListener {
  
     /**
      * Bracket a refresh; onItemsLoaded comes with a batch between the two.
      */
     void onSyncStarted();
     void onItemsLoaded(List<NotificationItem> items);
     void onSyncFinished();
  
    }
    
    public interface CountListener {

     void onCountChanged(int total);
    
    }
    
    public interface RefreshListener {
  
     void onRefresh();
  
    }
    
    /**
     * Add methods ignore a listener already present; remove methods ignore one that is absent.
     */
    public  void reload();
    public  void detachListeners();
    public  void addRefreshListener(RefreshListener listener);
    public  void removeRefreshListener(RefreshListener refreshListener);
    public  void addItemListener(ItemListener listener);
    public  void removeItemListener(ItemListener listener);
    public  void addCountListener(CountListener itemListener);
    public  void removeCountListener(CountListener itemListener);
    public  void addListListener(ListListener listener);
    public  void removeListListener(ListListener dispatchSyncdone);

    public void startSync();
    public void loadLatest();
    /**
     * remaining is the unread count left after this read; zero or less passes true to the service.
     */
    public void markRead(String id, int remaining);

    public void clearNotifications();
	
}
