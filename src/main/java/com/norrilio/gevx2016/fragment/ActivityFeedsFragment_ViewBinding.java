/*
 * Binds the four view fields of ActivityFeedsFragment to views found under a root view, and clears
 * them again on unbind.
 */
package com.norrilio.gevx2016.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class ActivityFeedsFragment_ViewBinding implements Unbinder {
  private ActivityFeedsFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which fails if the id is absent or the view
   * is not of the given class. The quoted field name is used in that failure message.
   */
  public ActivityFeedsFragment_ViewBinding(ActivityFeedsFragment target, View source) {
    this.target = target;

    target.mPageHeader = Utils.findRequiredViewAsType(source, R.id.fragment_page_header_title, "field 'mPageHeader'", TextView.class);
    target.mSwipeRefreshContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_container, "field 'mSwipeRefreshContainer'", SwipeRefreshLayout.class);
    target.mTweetList = Utils.findRequiredViewAsType(source, R.id.tweet_list, "field 'mTweetList'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are, so a second unbind sees null and throws instead of
    // touching the fragment again.
    ActivityFeedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageHeader = null;
    target.mSwipeRefreshContainer = null;
    target.mTweetList = null;
    target.mProgressBar = null;
  }
}
