/*
 * Binds the views of one row holder in the sponsor search adapter. The constructor finds six
 * required views under the row view by id and stores each in its holder field. unbind clears those
 * fields once and fails if called again. ButterKnife.bind on a
 * SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder resolves to this class by
 * the nested class's binary name.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class SponsorSearchListingFragment$SearchListingSponsorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder target;

  public SponsorSearchListingFragment$SearchListingSponsorAdapter$ViewHolder_ViewBinding(SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not
    // the given type; the quoted field name goes into that error message.
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_container, "field 'mHeaderContainer'", ViewGroup.class);
    target.mUnderline = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_divider, "field 'mUnderline'", ImageView.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.fragment_sponsor_item_category_header_text, "field 'mHeaderText'", TextView.class);
    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.sponsors_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.sponsors_company_name, "field 'mCompanyNameTextView'", TextView.class);
    target.mBoothNumberTextView = Utils.findRequiredViewAsType(source, R.id.sponsors_company_subtitle, "field 'mBoothNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mHeaderContainer = null;
    target.mUnderline = null;
    target.mHeaderText = null;
    target.mCompanyLogoImageView = null;
    target.mCompanyNameTextView = null;
    target.mBoothNumberTextView = null;
  }
}
