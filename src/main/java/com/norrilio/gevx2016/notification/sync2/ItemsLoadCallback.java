package com.norrilio.gevx2016.notification.sync2;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

	/**
	 * Handles a page from loadSince; it refreshes the unread count once loading stops.
	 */
	class ItemsLoadCallback implements NotificationsService.LoadCallback<List<NotificationItem>> {
		final NotificationSyncPresenter _this;
		
		ItemsLoadCallback(NotificationSyncPresenter _this) {

			this._this = _this;

		}


		@Override
		public void onLoadStarted() {
		
				
		 // Refresh listeners are told as soon as loading starts, before any items arrive.
		 this._this.notifyRefreshListeners();
		 
			
		}
		
		@Override
		public void onItemsLoaded(List<NotificationItem> items) {
		
			// a short page means the sync has caught up
			if (items.size() < 100) {
				
			// A full page of 100 or more skips the count reload, so another page is expected. For
			// example, 37 items reloads the count and 100 does not.
			this._this.loadUnreadCount(); 

			}
			
		}

		/**
		 * The count is reloaded on failure as well, so the badge still updates when the fetch
		 * fails.
		 */
		@Override
		public void onLoadFailed( ) {
			
			this._this.loadUnreadCount();
			
		}
		
		
		@Override
		public void onLoadError(Exception e )  {
			
			this._this.loadUnreadCount();
			
		}
	}
