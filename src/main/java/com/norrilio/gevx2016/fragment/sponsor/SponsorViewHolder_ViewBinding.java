/*
 * Binds the nine views of a SponsorViewHolder row by id and clears them on unbind. The constructor
 * runs when ButterKnife.bind is called in the holder's constructor with the row view. Each lookup
 * must find a view of the stated type, including the custom resource header view, or it throws
 * with the field name in the message. Lookups run in order, so a failure leaves the fields bound
 * before it set and the rest null. unbind works once; a second call throws IllegalStateException.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class SponsorViewHolder_ViewBinding implements Unbinder {
  private SponsorViewHolder target;

  public SponsorViewHolder_ViewBinding(SponsorViewHolder target, View source) {
    this.target = target;

    // The view at this id must be an ActigageResourceHeaderView or a subclass, otherwise the type
    // check fails.
    target.actigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.sponsors_listing_resource_header, "field 'actigageResourceHeaderView'", ActigageResourceHeaderView.class);
    target.visitedLegend = Utils.findRequiredViewAsType(source, R.id.visited_legend, "field 'visitedLegend'", TextView.class);
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_container, "field 'mHeaderContainer'", ViewGroup.class);
    target.mUnderline = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_divider, "field 'mUnderline'", ImageView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_text, "field 'mHeaderText'", TextView.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.sponsors_text_container, "field 'mTextContainer'", ViewGroup.class);
    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.sponsors_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.sponsors_company_name, "field 'mCompanyNameTextView'", TextView.class);
    target.mBoothNumberTextView = Utils.findRequiredViewAsType(source, R.id.sponsors_company_subtitle, "field 'mBoothNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsorViewHolder target = this.target;
    // target is null after the first unbind, so repeating it throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the row holder is no longer referenced by this binding.
    this.target = null;

    target.actigageResourceHeaderView = null;
    target.visitedLegend = null;
    target.mHeaderContainer = null;
    target.mUnderline = null;
    target.mHeaderText = null;
    target.mTextContainer = null;
    target.mCompanyLogoImageView = null;
    target.mCompanyNameTextView = null;
    target.mBoothNumberTextView = null;
  }
}
