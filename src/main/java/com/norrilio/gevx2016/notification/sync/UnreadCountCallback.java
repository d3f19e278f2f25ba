package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;

/**
 * Passes the loaded unread count to the count dispatcher.
 */
class UnreadCountCallback implements NotificationsService.SingleCallback<Integer> {
		final NotificationSyncPresenter _this;
		
		UnreadCountCallback(NotificationSyncPresenter _this) {

			this._this = _this;

		}

		@Override
		public void onResult(Integer count) {

		// A null count would throw when it is unboxed into the int parameter.
		this._this.countDispatcher.onCount(count);
			
		}

		/**
		 * On failure the previous count stays in place.
		 */
		@Override
		public void onEmpty() {
			
		}
		
		
		@Override
		public void onError(Exception e )  {
			
		}
	}
