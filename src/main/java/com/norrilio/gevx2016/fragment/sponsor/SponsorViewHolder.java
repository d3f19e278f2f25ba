/*
 * Holds one sponsor row's views for a RecyclerView. The constructor keeps the row view, has
 * ButterKnife fill the nine annotated fields and tints the category underline and header text with
 * the primary theme color. The public company field holds whichever company the row currently
 * shows. toString adds the booth text for debugging output.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

public class SponsorViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    @BindView(R.id.sponsors_listing_resource_header)
    ActigageResourceHeaderView actigageResourceHeaderView;
    @BindView(R.id.visited_legend)
    TextView visitedLegend;

    @BindView(R.id.sponsors_logo)
    ImageView mCompanyLogoImageView;
    @BindView(R.id.fragment_sponsor_item_category_header_container)
    ViewGroup mHeaderContainer;
    @BindView(R.id.fragment_sponsor_item_category_header_divider)
    ImageView mUnderline;
    @BindView(R.id.fragment_sponsor_item_category_header_text)
    TextView mHeaderText;
    @BindView(R.id.sponsors_company_name)
    TextView mCompanyNameTextView;
    @BindView(R.id.sponsors_company_subtitle)
    TextView mBoothNumberTextView;
    @BindView(R.id.sponsors_text_container)
    ViewGroup mTextContainer;
    public Company company;

    public SponsorViewHolder(View itemView) {
        super(itemView);
        this.mView = itemView;
        // The binding must run before the theme calls below, because they use mUnderline and
        // mHeaderText, which stay null until it has run.
        ButterKnife.bind(this, itemView);
        ThemeManager.getInstance().setBackgroundRole(mUnderline, ThemeManager.ColorRole.Primary);
        ThemeManager.getInstance().setTextColorRole(mHeaderText, ThemeManager.ColorRole.Primary);
    }

    @Override
    public String toString() {
        // Appends the booth text in quotes, e.g. "... 'Booth Number: 12'"; it reads
        // mBoothNumberTextView, so it must not be called after the bindings are cleared.
        return super.toString() + " '" + mBoothNumberTextView.getText() + "'";
    }
}
