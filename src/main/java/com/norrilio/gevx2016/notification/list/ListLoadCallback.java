package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.notifications.NotificationsService;
import com.norrilio.gevx2016.notification.model.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns a list load into a view update. Empty results, failures and errors all show the empty
 * state.
 */
class ListLoadCallback implements NotificationsService.LoadCallback<List<NotificationItem>>{

  final NotificationListPresenter presenter;
   
   ListLoadCallback( NotificationListPresenter presenter) {
  
   this.presenter = presenter;

  
  }
  
  @Override
  public void onComplete() {
   
  }


  @Override
 public void onLoaded(List<NotificationItem> items) {
    
     final List<NotificationItem> source = items;
     Object localReference;
      localReference = source;
      
      // An empty result shows the empty state with an empty list, the same as a failure.
      if (ValidationUtils.isEmpty((List<NotificationItem>) localReference)) {
       this.presenter.applyItems(false, new ArrayList<NotificationItem>());
       return;
       
      }
      
      // Sorts in place using the items' natural order, so the caller's list is changed too and
      // must be modifiable.
      Collections.sort( (List<NotificationItem>) localReference );
      this.presenter.applyItems(true, (List<NotificationItem>) localReference);
      
     }
      

    /**
     * An empty result and an error both clear the list, so stale items are not left on screen.
     */
    @Override
    public void onEmpty() {
    
      this.presenter.applyItems(false, new ArrayList<NotificationItem>());
      
    }

    @Override
    public void onError(Exception exception) {

     this.presenter.applyItems(false, new ArrayList<NotificationItem>());
     
    }

}
