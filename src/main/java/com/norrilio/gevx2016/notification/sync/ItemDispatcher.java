package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

/**
 * Fans one pushed item out to every registered item listener.
 */
class ItemDispatcher implements  NotificationsService.ItemCallback {
	final NotificationSyncPresenter _this;
	
	ItemDispatcher(NotificationSyncPresenter _this) {

		this._this = _this;

	}
	@Override
	public void onItem(NotificationItem item) {
	
		// The list stays null until the first listener is added.
		if (this._this.itemListeners == null) return;
		
		// Uses an index loop, so a listener added during dispatch is also called in this pass.
		for (int i = 0; i < this._this.itemListeners.size(); i++) {
			
			final SyncContract.ItemListener callback = this._this.itemListeners .get(i);
			     callback.onItemReceived(item);
		}
		
	
	}
	
}
