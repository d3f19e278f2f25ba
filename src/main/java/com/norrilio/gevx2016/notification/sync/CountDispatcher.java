package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

/**
 * Records the count and then fans it out to the count listeners.
 */
class CountDispatcher implements NotificationsService.CountCallback {
		
		final NotificationSyncPresenter _this; 
		CountDispatcher( NotificationSyncPresenter _this) { this._this = _this; }

		@Override
		public void onCount(int count) {
			
			// The store is updated before the null check, so the count is kept even when no
			// listener is registered.
			this._this.unreadStore.setBase(count);

			if (this._this.countListeners == null) return;
			
			for (int i = 0; i < this._this.countListeners.size(); i++) {
				
				final SyncContract.CountListener callback = this._this.countListeners .get(i);
				     callback.onCountChanged(count);
			}
		
		}		
		
	}
