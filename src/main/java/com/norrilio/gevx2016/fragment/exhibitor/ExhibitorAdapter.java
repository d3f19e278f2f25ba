/*
 * RecyclerView adapter for the full exhibitor card layout. It inflates
 * fragment_exhibitor_item_listing rows and passes the filling of each row to ExhibitorBinder,
 * along with the click listener and one shared ListingConfig. The company list starts as null from
 * createAdapter and is replaced through bindCompanies, after which the caller must notify the
 * adapter.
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

public class ExhibitorAdapter extends ExhibitorListAdapter{

	/**
	 * Null until bindCompanies is called; getItemCount treats null as zero rows.
	 */
	private List<Company>					companies;
	private final CompanyClickListener		clickListener;
	private final ExhibitorBinder			binder;
	/**
	 * One config object serves every row. The lead and visited settings are fixed when the adapter
	 * is built.
	 */
	private final ListingConfig				config;



	public ExhibitorAdapter(List<Company> companies, CompanyClickListener clickListener, boolean isLeadsEnabled, List<String> visitedList){
		this.companies		= companies;
		this.clickListener	= clickListener;
		this.binder			= new ExhibitorBinder();
		this.config			= new ListingConfig();
		this.config.setLeadsEnabledForEvent(isLeadsEnabled);
		this.config.setVisitedCompaniedList(visitedList);
	}

	@Override
	public int getItemCount() {
		return (companies == null) ? 0 : companies.size();
	}

	@Override
	public ExhibitorViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
		return new ExhibitorViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fragment_exhibitor_item_listing, recyclerView, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Both flags are reset on every bind because the config is shared, so rows in this listing
		// never show a header.
		this.config.setShowHeader(false);
		this.config.setFromSearch(false);
		// No context is passed. The binder gets the whole list plus the position and picks the
		// row's company itself.
		this.binder.bind(null, holder, companies, position, this.config, clickListener);
	}

	@Override
	public void bindCompanies(List<Company> companies){
		this.companies	= companies;
		// sortCompanies comes from ExhibitorListAdapter. No notify happens here, so the caller
		// must refresh the view.
		sortCompanies(this.companies);
	}

}
