/*
 * Binds AllFloorPlanFragment's pager and tab layout fields to views in the inflated layout, and
 * clears them again in unbind.
 */
package com.norrilio.gevx2016.maps;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

public class AllFloorPlanFragment_ViewBinding implements Unbinder {
  private AllFloorPlanFragment target;

  public AllFloorPlanFragment_ViewBinding(AllFloorPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.all_floor_plan_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'tabLayout'", ActigageSmartTitleTabLayout.class);
  }

  @Override
  public void unbind() {
    AllFloorPlanFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
