/*
 * Binds the search fragment's six layout views by id into its fields, and clears them once in
 * unbind. The constructor runs when ButterKnife.bind is called from onCreateView with the inflated
 * layout. A missing or mistyped view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class SponsorSearchListingFragment_ViewBinding implements Unbinder {
  private SponsorSearchListingFragment target;

  public SponsorSearchListingFragment_ViewBinding(SponsorSearchListingFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // mToolBar is a plain View field, so it is found without a type check.
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.llHeaderListSponsors = Utils.findRequiredViewAsType(source, R.id.llHeaderListSponsors, "field 'llHeaderListSponsors'", LinearLayout.class);
    target.tvSponsorLabel = Utils.findRequiredViewAsType(source, R.id.tvSponsors, "field 'tvSponsorLabel'", TextView.class);
    target.llDivider = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'llDivider'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SponsorSearchListingFragment target = this.target;
    // Calling unbind a second time fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolBar = null;
    target.searchView = null;
    target.llHeaderListSponsors = null;
    target.tvSponsorLabel = null;
    target.llDivider = null;
  }
}
