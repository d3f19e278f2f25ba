/*
 * Assigns the name, booth and logo views of the search adapter's ViewHolder from its row view and
 * clears them on unbind. The dollar signs mirror the nested class's binary name, which
 * ButterKnife.bind uses to find this class, so renaming or moving the ViewHolder means renaming
 * this class too.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;

public class ExhibitorSearchListingFragment$SearchListingExhibitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder target;

  public ExhibitorSearchListingFragment$SearchListingExhibitorAdapter$ViewHolder_ViewBinding(ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.exhibitors_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.mCompanyNameTextView = Utils.findRequiredViewAsType(source, R.id.exhibitors_company_name, "field 'mCompanyNameTextView'", TextView.class);
    // The booth number is shown in the exhibitors_company_subtitle view.
    target.mBoothNumberTextView = Utils.findRequiredViewAsType(source, R.id.exhibitors_company_subtitle, "field 'mBoothNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyLogoImageView = null;
    target.mCompanyNameTextView = null;
    target.mBoothNumberTextView = null;
  }
}
