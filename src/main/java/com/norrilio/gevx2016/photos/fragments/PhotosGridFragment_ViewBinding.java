/*
 * Binds PhotosGridFragment's RecyclerView field to the photo_list view when ButterKnife.bind runs
 * in onCreateView, and clears it again in unbind; a second unbind throws IllegalStateException.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class PhotosGridFragment_ViewBinding implements Unbinder {
  private PhotosGridFragment target;

  public PhotosGridFragment_ViewBinding(PhotosGridFragment target, View source) {
    this.target = target;

    // Throws if photo_list is missing from the layout or is not a RecyclerView.
    target.mPhotosGridView = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'mPhotosGridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotosGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotosGridView = null;
  }
}
