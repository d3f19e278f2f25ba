/*
 * Looks up GridMainFragment's grid RecyclerView by id in the inflated layout and later clears it.
 * The lookup fails if the view is missing or not a RecyclerView.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class GridMainFragment_ViewBinding implements Unbinder {
  private GridMainFragment target;

  public GridMainFragment_ViewBinding(GridMainFragment target, View source) {
    this.target = target;

    target.mGridMenuList = Utils.findRequiredViewAsType(source, R.id.grid_menu_list, "field 'mGridMenuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GridMainFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridMenuList = null;
  }
}
