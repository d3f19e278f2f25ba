package com.norrilio.gevx2016.notification.list;

import com.daimajia.swipe.SwipeLayout;

/**
 * Swipe callbacks for an adapter row; only the open callback is acted on.
 */
class SwipeLayoutListener implements SwipeLayout.SwipeListener {

  final NotificationAdapter adapter;
  SwipeLayoutListener(  NotificationAdapter adapter  ) {
   
   this.adapter = adapter;
   
  }
  @Override
  public void onStartOpen(SwipeLayout layout) {
   
  }

  @Override
  public void onUpdate(SwipeLayout layout, int leftOffset,
    int topOffset) {
   
  }

  @Override
  public void onOpen(SwipeLayout layout) {
   // Passes the opened layout to the adapter's swipe manager, which closes the other rows.
   this.adapter.mItemManger.closeAllExcept(layout);
   
  }

  @Override
  public void onHandRelease(SwipeLayout layout, float progress, float maxValue) {
   
  }

  @Override
  public void onStartClose(SwipeLayout layout) {
   
  }

  @Override
  public void onClose(SwipeLayout layout) {
   
  }

}
