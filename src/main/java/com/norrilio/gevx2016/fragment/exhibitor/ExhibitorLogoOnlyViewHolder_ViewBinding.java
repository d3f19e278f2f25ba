/*
 * Looks up the five views of an ExhibitorLogoOnlyViewHolder in a row view, assigns them to its
 * fields, and clears them again on unbind. ButterKnife.bind finds this class by the holder's class
 * name plus _ViewBinding and calls this constructor.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class ExhibitorLogoOnlyViewHolder_ViewBinding implements Unbinder {
  private ExhibitorLogoOnlyViewHolder target;

  public ExhibitorLogoOnlyViewHolder_ViewBinding(ExhibitorLogoOnlyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if an id is absent from
    // the row or has another view type, so a layout change breaks here at bind time.
    target.mCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.exhibitors_logo, "field 'mCompanyLogoImageView'", ImageView.class);
    target.actigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.exhibitor_listing_resource_header, "field 'actigageResourceHeaderView'", ActigageResourceHeaderView.class);
    target.visitedLegend = Utils.findRequiredViewAsType(source, R.id.visited_legend, "field 'visitedLegend'", TextView.class);
    target.mExhibitorsTextContainer = Utils.findRequiredViewAsType(source, R.id.exhibitors_text_container, "field 'mExhibitorsTextContainer'", LinearLayout.class);
    target.txtExhibitorsName = Utils.findRequiredViewAsType(source, R.id.exhibitors_company_name, "field 'txtExhibitorsName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitorLogoOnlyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast; company and itemView are left
    // untouched.
    this.target = null;

    target.mCompanyLogoImageView = null;
    target.actigageResourceHeaderView = null;
    target.visitedLegend = null;
    target.mExhibitorsTextContainer = null;
    target.txtExhibitorsName = null;
  }
}
