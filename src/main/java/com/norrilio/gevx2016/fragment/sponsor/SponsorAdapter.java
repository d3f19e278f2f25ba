/*
 * Feeds a RecyclerView with one row per company and picks the row layout from the sponsor layout
 * type in UIConfigManager. SIMPLE inflates the image-only layout, and any other type inflates the
 * full listing layout. All binding goes through one SponsorViewHolderBinder, which gets the
 * categories set here and the shared ListingConfig. Because of that, setHeaderHidden and the
 * SIMPLE check change how every later bind draws its rows.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragment;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyCategory;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;

import java.util.List;

public class SponsorAdapter extends RecyclerView.Adapter<SponsorViewHolder> {

    private List<Company> companies;
    private final SponsorsFragment.CompanyClickListener listener;
    private boolean headerHidden;
    private SponsorViewHolderBinder binder;
    private ListingConfig config;

    private List<CompanyCategory> categories;

    public SponsorAdapter(List<Company> companies, SponsorsFragment.CompanyClickListener listener, ListingConfig config) {
        this.companies = companies;
        this.listener = listener;
        this.config = config;
        binder = new SponsorViewHolderBinder();
    }

    @Override
    public void onBindViewHolder(SponsorViewHolder holder, int position) {
        // In SIMPLE mode the image-only flag is written into the ListingConfig passed to the
        // constructor, so it stays set for every later bind.
        if(UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeSponsors() == CompanyConfig.LayoutType.SIMPLE) {
            config.setImageOnlyMode(true);
        }

        // The binder casts the list to ArrayList<Company>, so companies must be an ArrayList. The
        // context argument is passed as null.
        binder.bind(null, holder, companies, position, config, listener);
    }

    @Override
    public SponsorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeSponsors() == CompanyConfig.LayoutType.SIMPLE) {
            return new SponsorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sponsor_item_listing_image_only, parent, false));
        }
        return new SponsorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sponsor_item_listing, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return companies == null ? 0 : companies.size();
    }

    public void setCategories(List<CompanyCategory> categories) {
        this.categories = categories;
        binder.setCategories(categories);
    }

    public void setCompanies(List<Company> companies) {
        // This only swaps the reference and does not notify the adapter, so rows redraw only when
        // a change notification is sent elsewhere.
        this.companies = companies;
    }

    public void setHeaderHidden(boolean headerHidden) {
        this.headerHidden = headerHidden;
        this.config.setShowHeader(!headerHidden);
    }
}
