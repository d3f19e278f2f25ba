/*
 * Adapter used when the exhibitor layout type is SIMPLE. It inflates logo-only rows and fills them
 * through ExhibitorViewHolderBinder with a shared ListingConfig. The binder casts the company list
 * to ArrayList, so any list given to bindCompanies must be an ArrayList. The list starts as null,
 * and callers must notify the adapter after bindCompanies.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment.CompanyClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.model.Company;

import java.util.List;

public class ExhibitorLogoOnlyAdapter extends ExhibitorListAdapter {
    /**
     * Null until bindCompanies; getItemCount reports zero rows for null.
     */
    private List<Company> companies;
    private final CompanyClickListener clickListener;
    private final ExhibitorViewHolderBinder binder;
    /**
     * Shared by every row. The lead flag and visited list are set once here.
     */
    private final ListingConfig config;

    public ExhibitorLogoOnlyAdapter(List<Company> companies2, CompanyClickListener clickListener2, boolean isLeadsEnabled, List<String> visitedList) {
        this.companies = companies2;
        this.clickListener = clickListener2;

        this.binder = new ExhibitorViewHolderBinder();
        this.config = new ListingConfig();
        this.config.setLeadsEnabledForEvent(isLeadsEnabled);
        this.config.setVisitedCompaniedList(visitedList);
    }

    @Override
    public int getItemCount() {
        return this.companies == null ? 0 : this.companies.size();
    }

    @Override
    public ExhibitorLogoOnlyViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The holder type must match the binder's cast to ExhibitorLogoOnlyViewHolder.
        return new ExhibitorLogoOnlyViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fragment_exhibitor_logo_only_item_listing, recyclerView, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reset before each bind so the shared config never shows the header in this listing.
        this.config.setShowHeader(false);
        this.config.setFromSearch(false);
        // No context is passed. The binder selects the company from the list using the position.
        this.binder.bind(null, holder, this.companies, position, this.config, this.clickListener);
    }

    @Override
    public void bindCompanies(List<Company> companies2) {
        this.companies = companies2;
        // Sorted by the inherited sortCompanies. No notify happens here.
        sortCompanies(this.companies);
    }
}
