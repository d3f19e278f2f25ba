/*
 * Binds the floor plan image view and the progress bar from a view tree into a FloorPlanFragment,
 * and unbind() sets both fields back to null.
 */
package com.norrilio.gevx2016.maps;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.TouchImageView;

public class FloorPlanFragment_ViewBinding implements Unbinder {
  private FloorPlanFragment target;

  public FloorPlanFragment_ViewBinding(FloorPlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.fragment_floor_plan_image, "field 'mImageView'", TouchImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FloorPlanFragment target = this.target;
    // The first unbind() clears target, so a second call throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProgressBar = null;
  }
}
