package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

/**
 * Clear-all result callback; success and failure both do nothing.
 */
class CompletionCallback implements NotificationsService.SyncCallback {
		final NotificationSyncPresenter _this;
		
		CompletionCallback(NotificationSyncPresenter _this) {

			this._this = _this;

		}
		
		
		@Override
		public void onSuccess() {
			
		}

		@Override
		public void onFailure() {
			
		}
	
	}
