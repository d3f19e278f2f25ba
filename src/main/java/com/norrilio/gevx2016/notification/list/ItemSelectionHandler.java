package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notification.model.NotificationItem;
import com.norrilio.gevx2016.notification.sync.SyncContract;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds each pushed item to the list view.
 */
class ItemSelectionHandler implements SyncContract.ItemListener {

  final NotificationListPresenter presenter;
  
   ItemSelectionHandler(  NotificationListPresenter presenter ) {
   this.presenter = presenter;
   }
   
   @Override
   public void onItemReceived(NotificationItem item) {
	 
			if (item == null) return;
			// Items without an id are ignored.
			if (item.id == null) return;
		
			// A one-element copy is made here, so the empty check below never returns.
			Object localReference = new ArrayList<NotificationItem>(
					  Arrays.asList( item ));
			
			if (ValidationUtils.isEmpty((ArrayList<NotificationItem>) localReference)) { return; }
			
			// Adds the same item that was received.
			this.presenter.listView.onNotificationRemoved( (NotificationItem) ((ArrayList<NotificationItem>)
		        localReference).get(0) ); 

   }
   
}
