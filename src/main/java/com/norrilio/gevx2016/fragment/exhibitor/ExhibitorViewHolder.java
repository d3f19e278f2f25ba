/*
 * Row holder for one exhibitor list entry. ButterKnife fills the annotated view fields from the
 * row view when the holder is created, and company holds the Company the row shows.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class ExhibitorViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.exhibitor_listing_resource_header)
  ActigageResourceHeaderView actigageResourceHeaderView;

  @BindView(R.id.visited_legend)
  TextView visitedLegend;

  @BindView(R.id.exhibitors_logo)
  public ImageView mCompanyLogoImageView;

  @BindView(R.id.exhibitors_text_container)
  public ViewGroup mTextContainer;

  @BindView(R.id.exhibitors_company_name)
  public TextView mCompanyNameTextView;

  @BindView(R.id.exhibitors_company_subtitle)
  public TextView mBoothNumberTextView;

  public final View itemView;
  public Company company;

  public ExhibitorViewHolder(View view) {
    super(view);
    // This itemView holds the same view as the superclass field of that name.
    this.itemView = view;
    // Binding here sets every annotated field before toString or any caller can read them.
    ButterKnife.bind(this, view);
  }

  @Override
  public String toString() {
    return super.toString() + " '" + mBoothNumberTextView.getText() + "'";
  }
}
