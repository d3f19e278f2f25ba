/*
 * Asks the presenter for more messages when a scroll leaves the last visible row near the end of
 * the list. It reads positions from the RecyclerView's layout manager on every scroll event.
 */
package com.norrilio.gevx2016.hello.ui.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ChatScrollListener
    extends RecyclerView.OnScrollListener {
  final ChatFragment fragment;

  ChatScrollListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    // Class.cast throws ClassCastException if the list uses any layout manager other than a
    // LinearLayoutManager.
    LinearLayoutManager layoutManager = (LinearLayoutManager)
            LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
    int totalItemCount = layoutManager.getItemCount();
    int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();

    // load more once the last visible item is within two of the end
    int lastItem = lastVisibleIndex + (2);
    // With 10 items and row 8 last visible, 8 + 2 = 10 >= 10, so more are loaded. With row 7
    // visible, 9 < 10, so nothing happens.
    boolean loadMore = lastItem >= totalItemCount;

    // An empty list never triggers loading. The current item count is passed as the offset, and
    // the call repeats on each scroll event while the condition holds.
    if (totalItemCount > 0 && loadMore) {
      fragment.presenter.loadMore(totalItemCount);
    }
  }

}
