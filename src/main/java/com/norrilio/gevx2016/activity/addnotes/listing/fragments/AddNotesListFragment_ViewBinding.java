/*
 * Connects the fragment's three view fields to views in the inflated layout and clears them again
 * on unbind.
 */
package com.norrilio.gevx2016.activity.addnotes.listing.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class AddNotesListFragment_ViewBinding implements Unbinder {
  private AddNotesListFragment target;

  public AddNotesListFragment_ViewBinding(AddNotesListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails while binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notes_listing_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notes_listing_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mActigageHeaderView = Utils.findRequiredViewAsType(source, R.id.my_notes_resource_header, "field 'mActigageHeaderView'", ActigageResourceHeaderView.class);
  }

  @Override
  public void unbind() {
    AddNotesListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mActigageHeaderView = null;
  }
}
