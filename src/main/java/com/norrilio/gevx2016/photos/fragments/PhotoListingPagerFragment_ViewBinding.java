/*
 * Binds the five view fields of PhotoListingPagerFragment to their views in the inflated layout
 * and releases them again; ButterKnife.bind in onCreateView locates this class by its name. The
 * constructor looks up each id in source, and unbind nulls the same fields so the fragment holds
 * no views afterwards.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

public class PhotoListingPagerFragment_ViewBinding implements Unbinder {
  private PhotoListingPagerFragment target;

  public PhotoListingPagerFragment_ViewBinding(PhotoListingPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name only appears in that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mTabLayout'", ActigageSmartTitleTabLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mHeaderView'", ActigageResourceHeaderView.class);
    target.mNoPhotosContainer = Utils.findRequiredViewAsType(source, R.id.no_photos_container, "field 'mNoPhotosContainer'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PhotoListingPagerFragment target = this.target;
    // A second unbind is refused, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mHeaderView = null;
    target.mNoPhotosContainer = null;
    target.mProgressBar = null;
  }
}
