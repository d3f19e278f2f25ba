/*
 * Connects the fragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each view by ID and checks its type; a missing view or a view of another
 * class fails with a message that names the field. unbind sets the same fields back to null and
 * may be called only once. Each assignment here must match a @BindView field in
 * HelloViewPagerFragment, and the IDs must exist in the layout the fragment inflates.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

public class HelloViewPagerFragment_ViewBinding implements Unbinder {
  private HelloViewPagerFragment target;

  public HelloViewPagerFragment_ViewBinding(HelloViewPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the ID is absent
    // or the view has another type, so layout mismatches fail at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mTabLayout'", ActigageSmartTitleTabLayout.class);
    target.mConnectPagerView = Utils.findRequiredViewAsType(source, R.id.connect_pager_view, "field 'mConnectPagerView'", LinearLayout.class);
    target.mConnectEmptyView = Utils.findRequiredViewAsType(source, R.id.connect_empty_view, "field 'mConnectEmptyView'", RelativeLayout.class);
    target.mEmptyHeaderView = Utils.findRequiredViewAsType(source, R.id.emptyHeaderLayout, "field 'mEmptyHeaderView'", ActigageResourceHeaderView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.connect_log_in_btn, "field 'btnLogin'", Button.class);
    target.mEmptyConnectMsgView = Utils.findRequiredViewAsType(source, R.id.emptyConnectMsgView, "field 'mEmptyConnectMsgView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HelloViewPagerFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mConnectPagerView = null;
    target.mConnectEmptyView = null;
    target.mEmptyHeaderView = null;
    target.btnLogin = null;
    target.mEmptyConnectMsgView = null;
    target.mProgressBar = null;
  }
}
