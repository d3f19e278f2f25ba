/*
 * Assigns the six annotated view fields of an ExhibitorViewHolder from a row view and clears them
 * on unbind. It uses ButterKnife's required-view lookups, so each id must exist in the row with
 * the listed type.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class ExhibitorViewHolder_ViewBinding implements Unbinder {
  private ExhibitorViewHolder target;

  public ExhibitorViewHolder_ViewBinding(ExhibitorViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException with a message naming
    // the field, for example field 'visitedLegend'.
    target.actigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.exhibitor_listing_resource_header, "field 'actigageResourceHeaderView'", ActigageResourceHeaderView.class);
    target.visitedLegend = Utils.findRequiredViewAsType(source, R.id.visited_legend, "field 'visitedLegend'", TextView.class);
    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.exhibitors_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.exhibitors_text_container, "field 'mTextContainer'", ViewGroup.class);
    target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.exhibitors_company_name, "field 'mCompanyNameTextView'", TextView.class);
    target.mBoothNumberTextView = Utils.findRequiredViewAsType(source, R.id.exhibitors_company_subtitle, "field 'mBoothNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorViewHolder target = this.target;
    // unbind may run only once: the target is cleared before the fields, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the row views the holder kept.
    target.actigageResourceHeaderView = null;
    target.visitedLegend = null;
    target.mCompanyLogoImageView = null;
    target.mTextContainer = null;
    target.mCompanyNameTextView = null;
    target.mBoothNumberTextView = null;
  }
}
