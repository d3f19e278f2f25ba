package com.norrilio.gevx2016.notification.list;

import com.norrilio.gevx2016.notifications.NotificationsService;

/**
 * Refreshes the list after a clear-all succeeds.
 */
class SyncDoneCallback implements NotificationsService.SyncCallback {

  final NotificationListPresenter presenter;
  
   SyncDoneCallback( NotificationListPresenter presenter) {
   this.presenter = presenter;
   
   }


  @Override
  public void onSuccess() {

          
        this.presenter.onRefresh();

  }


  /**
   * On failure the current list stays on screen.
   */
  @Override
  public void onFailure() {
   
  }

}
