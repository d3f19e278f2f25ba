package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.notifications.DeviceTokenStore;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.support.CounterStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates notification sync. It owns the listener lists and routes service callbacks to them
 * through the dispatcher objects.
 */
public class NotificationSyncPresenter implements SyncContract  {
	
	
	private NotificationsService model;
	private AppPreferences clock;
	private UIConfigManager analytics;
  private DeviceTokenStore authState;
	private ConfigProvider session;
	
  /**
   * The dispatchers are created once per presenter, so the service always gets the same instance
   * and detachListeners can unset it.
   */
  private NotificationsService.ItemCallback itemDispatcher = new ItemDispatcher(this);

	
	/**
	 * Package-private so the dispatchers can read them; each stays null until its first add.
	 */
	List<SyncContract.ListListener> listListeners; 
  List<SyncContract.CountListener> countListeners;
  List<SyncContract.ItemListener> itemListeners;
	
  private List<SyncContract.RefreshListener> refreshListeners;

 private NotificationsService.ListCallback listDispatcher = new ListDispatcher(this);
 
 CounterStore unreadStore;
 NotificationsService.CountCallback countDispatcher = new CountDispatcher(this);

	
	public NotificationSyncPresenter(NotificationsService model,  ConfigProvider session, DeviceTokenStore authState, UIConfigManager analytics, CounterStore store, AppPreferences clock) {
	
		this.model = model; 
		this.session = session;
		this.authState = authState;
		this.analytics = analytics;
		this.unreadStore = store;
		this.clock = clock;
    
	}


	/**
	 * since is passed to the service as the lower bound of the fetch.
	 */
	private void loadSince(Long since ) {


		this.model.loadMore(session.getEventId(), since, new ItemsLoadCallback(this));

		return;
	}
  

	        
	     /**
	      * Package-private so the load callbacks can trigger it.
	      */
	     final void loadUnreadCount() {
		
		
			this.model.countUnread(new UnreadCountCallback(this));
			
		}
	     
	     final void notifyRefreshListeners() {

	    	 
				// Null until the first addRefreshListener call.
				if (refreshListeners == null) return;
				
				
				for (int i = 0; i < refreshListeners.size(); i++) {
	
					RefreshListener listener = refreshListeners .get(i);
				                        listener.onRefresh(); 
				
				}
	     
	     }
	     

	

  
	@Override
	public void detachListeners() {
		
    // Clears the service-side listeners only; listeners registered on this presenter stay in their
    // lists.
    this.model.setItemListener(null); 
    this.model.setCountListener(null); 
    this.model.subscribe(null); 
  
		return;
	}
	
	@Override
	public void reload() {
		
		this.model.sync();
		
		
	}
	
	@Override
	public void loadLatest() {

	 // Fetches from the stored timestamp of the newest known notification onward.
	 this.loadSince( this.clock.getTopMostNotification() );
		return;
	}

	@Override
	public void clearNotifications() {
		
			
			this.model.syncWith(new CompletionCallback(this));
			

	}

	@Override
	public void startSync() {
	 
	 // Without a device token nothing is subscribed and no dispatcher is attached.
	 if (authState.getDeviceToken() == null) { return; }
	 
		// The subscription is made before the listeners are attached, so anything delivered in
		// between reaches the service with no listener set.
		this.model.storeToken(session.getEventId(), authState.getDeviceToken().getToken() );

	  this.model.setItemListener( this.itemDispatcher ); 
		this.model.setCountListener(this.countDispatcher); 
		this.model.subscribe(this.listDispatcher);
		
	

	}
    
  
	@Override
	public void addRefreshListener(RefreshListener listener) {

		if (this.refreshListeners== null) { this.refreshListeners = new ArrayList<RefreshListener>(); }
		
		// contains uses equals, so a listener equal to one already registered is not added.
		if (this.refreshListeners.contains(listener)) return;
		
		this.refreshListeners.add(listener);
		
		
	}
	

	@Override
	public void addItemListener( ItemListener itemListener ) {
	  
		 if (this.itemListeners== null) { this.itemListeners = new ArrayList<ItemListener>(); }
	      
	        if (this.itemListeners.contains(itemListener)) return;
	        this.itemListeners.add(itemListener);
		
	}

	@Override
	public void markRead(String id, int remaining) {
	  
	 // true is passed only when no unread notifications remain.
	 this.model.setRead(id, remaining <= 0);
	
	}
	
	
	@Override
	public void removeRefreshListener(RefreshListener refreshListener) {

		if (this.refreshListeners== null) return;
		
		
		// remove(Object) removes only the first equal entry; duplicates cannot exist because add
		// checks contains first.
		if (this.refreshListeners.contains(refreshListener)) { this.refreshListeners.remove(refreshListener); }
		
	}
	
	@Override
	public void addCountListener( CountListener object ) {
		

		if (this.countListeners== null){this.countListeners = new ArrayList<CountListener>();}
	       
	        
	        if (this.countListeners.contains(object)) return;
          this.countListeners.add(object);
		
	}
	
	@Override
	public void removeItemListener( ItemListener object ) {
	  
		if (this.itemListeners== null) return;
	       
	     
	        if (this.itemListeners.contains(object)) {this.itemListeners.remove(object);}
		
	}
	@Override
	public void addListListener(ListListener listener) {
		

		 if (this.listListeners== null) { this.listListeners = new ArrayList<ListListener>(); }
	        
	        if (this.listListeners.contains(listener)) return;
	        this.listListeners.add(listener);
		
	}

	@Override
	public void removeCountListener( CountListener object ) {
	  
		if (this.countListeners== null) return;
	       
	        if (this.countListeners.contains(object)) {this.countListeners.remove(object);}
		
	}
	
	@Override
	public void removeListListener(ListListener dispatchSyncdone ) {
	  
		if (this.listListeners== null) return;
	     
	        if (this.listListeners.contains(dispatchSyncdone)) {this.listListeners.remove(dispatchSyncdone);}
		
	}

}
