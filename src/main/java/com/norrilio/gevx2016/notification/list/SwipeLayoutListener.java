package com.norrilio.gevx2016.notification.list;

import com.daimajia.swipe.SwipeLayout;

/**
 * Swipe callbacks for an adapter row; only the open callback is acted on.
 */
class SwipeLayoutListener implements SwipeLayout.i_2 {

  final NotificationAdapter adapter;
  SwipeLayoutListener(  NotificationAdapter adapter  ) {
   
   this.adapter = adapter;
   
  }
  @Override
  public void a(SwipeLayout layout) {
   
  }

  @Override
  public void a(SwipeLayout layout, int leftOffset,
    int topOffset) {
   
  }

  @Override
  public void d(SwipeLayout layout) {
   // Passes the opened layout to the adapter's swipe manager.
   this.adapter.swipeManager.onLayoutOpened(layout);
   
  }

  @Override
  public void a(SwipeLayout layout, float progress, float maxValue) {
   
  }

  @Override
  public void b(SwipeLayout layout) {
   
  }

  @Override
  public void c(SwipeLayout layout) {
   
  }

}
