/*
 * Looks up six views by id in the inflated search layout and assigns them to the fragment's
 * fields, failing at bind time if any view is missing or has the wrong type.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class AgendaSearchListingFragment_ViewBinding implements Unbinder {
  private AgendaSearchListingFragment target;

  public AgendaSearchListingFragment_ViewBinding(AgendaSearchListingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The toolbar is fetched as a plain View, so its type is not checked.
    target.mToolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.llHeaderListSessions = Utils.findRequiredViewAsType(source, R.id.llHeaderListSessions, "field 'llHeaderListSessions'", LinearLayout.class);
    target.tvSessionLabel = Utils.findRequiredViewAsType(source, R.id.tvSessions, "field 'tvSessionLabel'", TextView.class);
    target.llDivider = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'llDivider'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgendaSearchListingFragment target = this.target;
    // unbind nulls all six fields and clears the target. A second call throws because the target
    // is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mToolBar = null;
    target.searchView = null;
    target.llHeaderListSessions = null;
    target.tvSessionLabel = null;
    target.llDivider = null;
  }
}
