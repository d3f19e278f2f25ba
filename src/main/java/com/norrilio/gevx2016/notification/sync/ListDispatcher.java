package com.norrilio.gevx2016.notification.sync;

import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.List;

/**
 * Fans refresh start, items and end out to every list listener.
 */
class ListDispatcher implements NotificationsService.ListCallback {
		
	  final NotificationSyncPresenter _this; 
    
		ListDispatcher( NotificationSyncPresenter _this) { this._this = _this; }
		@Override
		public void onComplete() {

			// The list is null until addListListener is first called; dispatch is then skipped.
			if (this._this.listListeners == null) return;
			
			// Index loop: a listener appended during dispatch is also called; one removed during
			// dispatch can shift later listeners and cause one to be skipped.
			for (int i = 0; i < this._this.listListeners.size(); i++) {
				
				final SyncContract.ListListener listener  = this._this.listListeners .get(i);
				     listener.onSyncFinished();
			}
			
		}
		
		@Override
		public void onEmpty() {
			
			if (this._this.listListeners == null) return;
			
			for (int i = 0; i < this._this.listListeners.size(); i++) {
				
				final SyncContract.ListListener listener  = this._this.listListeners .get(i);
				     listener.onSyncStarted();
			}
			
		}
		
		/**
		 * The same list instance goes to every listener, so a listener that sorts or changes it
		 * affects the ones after it.
		 */
		@Override
		public void onList(List<NotificationItem> items) {
			
			if (this._this.listListeners == null) return;
			
			for (int i = 0; i < this._this.listListeners.size(); i++) {

				final SyncContract.ListListener listener  = this._this.listListeners .get(i);
				      listener.onItemsLoaded(items);
			}
			
		}
    
  }
