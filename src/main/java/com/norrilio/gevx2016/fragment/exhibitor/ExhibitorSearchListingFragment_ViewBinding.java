/*
 * Binds and clears the view fields of an ExhibitorSearchListingFragment. The constructor looks up
 * each view by id in the given root and assigns it to the matching field. unbind sets those fields
 * back to null, so the fragment no longer holds its views.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class ExhibitorSearchListingFragment_ViewBinding implements Unbinder {
  private ExhibitorSearchListingFragment target;

  public ExhibitorSearchListingFragment_ViewBinding(ExhibitorSearchListingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source;
    // the typed variant also checks the view's class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.llHeaderListExhibitors = Utils.findRequiredViewAsType(source, R.id.llHeaderListExhibitors, "field 'llHeaderListExhibitors'", LinearLayout.class);
    target.tvExhibitorLabel = Utils.findRequiredViewAsType(source, R.id.tvExhibitors, "field 'tvExhibitorLabel'", TextView.class);
    target.llDivider = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'llDivider'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExhibitorSearchListingFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolBar = null;
    target.searchView = null;
    target.llHeaderListExhibitors = null;
    target.tvExhibitorLabel = null;
    target.llDivider = null;
  }
}
