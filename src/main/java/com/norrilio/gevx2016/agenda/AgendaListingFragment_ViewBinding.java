/*
 * Binds the fragment's recyclerView field to R.id.recyclerView in the inflated layout, and fails
 * at bind time if the view is missing or is not a RecyclerView. unbind clears that field and may
 * run only once; a second call throws IllegalStateException.
 */
package com.norrilio.gevx2016.agenda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class AgendaListingFragment_ViewBinding implements Unbinder {
  private AgendaListingFragment target;

  public AgendaListingFragment_ViewBinding(AgendaListingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgendaListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
