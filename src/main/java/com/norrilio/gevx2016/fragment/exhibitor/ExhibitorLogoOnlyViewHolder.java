/*
 * Holds the views of one logo-style exhibitor row and the company shown in it. The constructor
 * keeps the row view and then lets ButterKnife fill every @BindView field through
 * ExhibitorLogoOnlyViewHolder_ViewBinding, so a layout missing any bound id fails at construction
 * rather than on first use.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class ExhibitorLogoOnlyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.exhibitors_logo)
    public ImageView mCompanyLogoImageView;
    @BindView(R.id.visited_legend)
    TextView visitedLegend;
    @BindView(R.id.exhibitor_listing_resource_header)
    ActigageResourceHeaderView actigageResourceHeaderView;

    @BindView(R.id.exhibitors_text_container)
    LinearLayout mExhibitorsTextContainer;
    @BindView(R.id.exhibitors_company_name)
    TextView txtExhibitorsName;

    /**
     * This field hides the itemView of RecyclerView.ViewHolder; both refer to the same row view.
     */
    public final View itemView;
    public Company company;

    public ExhibitorLogoOnlyViewHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
