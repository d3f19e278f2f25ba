/*
 * ButterKnife binding that finds the search-listing views by id in the inflated layout and stores
 * them on the fragment's fields. unbind clears them and may run only once.
 */
package com.norrilio.gevx2016.fragment.speakers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class SpeakerSearchListingFragment_ViewBinding implements Unbinder {
  private SpeakerSearchListingFragment target;

  public SpeakerSearchListingFragment_ViewBinding(SpeakerSearchListingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has the wrong
    // class. mToolBar is a plain View, so any type passes.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.llHeaderListSpeakers = Utils.findRequiredViewAsType(source, R.id.llHeaderListSpeakers, "field 'llHeaderListSpeakers'", LinearLayout.class);
    target.tvSpeakerLabel = Utils.findRequiredViewAsType(source, R.id.tvSpeakers, "field 'tvSpeakerLabel'", TextView.class);
    target.llDivider = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'llDivider'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpeakerSearchListingFragment target = this.target;
    // Prevents a second unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be released after the fragment's view is gone.
    target.recyclerView = null;
    target.mToolBar = null;
    target.searchView = null;
    target.llHeaderListSpeakers = null;
    target.tvSpeakerLabel = null;
    target.llDivider = null;
  }
}
