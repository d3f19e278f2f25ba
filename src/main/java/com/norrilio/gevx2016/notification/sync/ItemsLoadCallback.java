package com.norrilio.gevx2016.notification.sync;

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
		public void onComplete() {
		
				
		 // Refresh listeners are told once loading has completed.
		 this._this.notifyRefreshListeners();
		 
			
		}
		
		@Override
		public void onLoaded(List<NotificationItem> items) {
		
			// a short page means the sync has caught up
			if (items.size() < 100) {
				
			// A full page of 100 or more skips the count reload, so another page is expected. For
			// example, 37 items reloads the count and 100 does not.
			this._this.loadUnreadCount(); 

			}
			
		}

		/**
		 * The count is reloaded on an empty result and on error as well, so the badge still
		 * updates when the fetch brings nothing.
		 */
		@Override
		public void onEmpty( ) {
			
			this._this.loadUnreadCount();
			
		}
		
		
		@Override
		public void onError(Exception e )  {
			
			this._this.loadUnreadCount();
			
		}
	}
