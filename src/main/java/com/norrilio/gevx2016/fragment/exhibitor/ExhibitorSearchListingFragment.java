/*
 * Shows the event's exhibitors in a searchable list inside an ExhibitorListFragment parent.
 * onCreate loads the company list from the injected dataStore, onViewCreated wires the
 * RecyclerView and SearchView, and each query passes through filterCompanies, which builds a new
 * list from content and hands it to SearchListingExhibitorAdapter. Row taps reach the adapter's
 * item click listener through AdapterItemClickListener; closing the search hides the keyboard and
 * asks the parent to pop its back stack. content stays the source for every filter, while
 * companies holds the latest result.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.model.Company;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorSearchListingFragment extends BaseContentFragment {

    /**
     * Set by ExhibitorSearchListingFragmentMembersInjector; onCreate reads it, so injection must
     * happen first.
     */
    AppPreferences dataStore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onViewCreated; filterCompanies calls it, so filtering before the view exists
     * throws NullPointerException.
     */
    private SearchListingExhibitorAdapter searchAdapter;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.linearLayout2)
    LinearLayout llDivider;
    @BindView(R.id.tvExhibitors)
    TextView tvExhibitorLabel;
    @BindView(R.id.llHeaderListExhibitors)
    LinearLayout llHeaderListExhibitors;
    @BindView(R.id.toolbar)
    View mToolBar;

    /**
     * Assigned only in onCreate; each filter reads its full company list.
     */
    ExhibitorsContent content;
    /**
     * The list on screen: the list from content after onCreate, then a fresh copy or a filtered
     * list after each filterCompanies call.
     */
    private List<Company> companies = new ArrayList<>();
    com.norrilio.gevx2016.banner.BannerManager bannerManager;

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.EXHIBITORS;
    }

    @Override
    protected View getContentView() {
        return mToolBar;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectExhibitorSearchListing(this);
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    /**
     * Assumes the host returned by getParentFragment() is an ExhibitorListFragment; any other host throws
     * ClassCastException.
     */
    public ExhibitorListFragment getHostActivity(){
        return (ExhibitorListFragment) getParentFragment();
    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * close the keyboard from.
     */
    public void hideKeyboard(){
        View v = getActivity().getCurrentFocus();
        if(v != null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // companies starts as the very list content returns, not a copy.
        content = dataStore.getExhibitorsContent();
        companies = content.getCompanies();
    }
    /**
     * An empty query restores a copy of every company and shows the header only when there is at
     * least one, otherwise leaving it as it was; a non-empty query always shows the header and
     * keeps companies whose name contains the query, so tech keeps BioTech Labs but not Harbor
     * Foods. Works only after onViewCreated, since it needs searchAdapter and the bound header
     * view.
     */
    public void filterCompanies(String query) {
        if (ViewUtils.isEmpty(query)) {
            companies = new ArrayList<>(content.getCompanies());
            if(companies.size() > 0){
                llHeaderListExhibitors.setVisibility(View.VISIBLE);
            }

            searchAdapter.setCompanies(companies);
        } else {
            llHeaderListExhibitors.setVisibility(View.VISIBLE);
            companies = new ArrayList<>();
            for (Company company : content.getCompanies()) {
                // Both sides are lowercased with the default locale before contains, making the
                // match a case-insensitive substring search.
                if (company.getCompanyName().toLowerCase().contains(query.toLowerCase())) {
                    companies.add(company);
                }
            }

            searchAdapter.setCompanies(companies);
        }
    }
    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; ButterKnife then fills
        // every @BindView field that onViewCreated relies on.
        View rootView = inflater.inflate(R.layout.fragment_exhibitor_search_listing, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts on the list loaded in onCreate and must exist before filterCompanies
        // runs below.
        searchAdapter = new SearchListingExhibitorAdapter(getActivity(), companies);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setItemClickListener(new ExhibitorSearchClickListener(this));

        ThemeManager.getInstance().setTextColorRole(tvExhibitorLabel, ThemeManager.ColorRole.Secondary);
        ThemeManager.getInstance().setBackgroundRole(llDivider, ThemeManager.ColorRole.Primary);
        searchView.setFocusable(true);
        // Expands the search field so it is open for typing when the screen appears.
        searchView.setIconified(false);

        // Fills the list once with a null query before the query listener is attached, so the
        // first display does not depend on typing.
        filterCompanies((String)null);

        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));
    }

    /**
     * Shows one row per company with name, booth text and logo; the constructor keeps the list it
     * is given, while setCompanies stores a copy and redraws every row.
     */
    static class SearchListingExhibitorAdapter extends RecyclerView.Adapter<ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder> {

        private List<Company> companies = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;
        private DisplayImageOptions imageOptions;
        /**
         * Read by AdapterItemClickListener at tap time; while it is null, taps do nothing.
         */
        ItemClickListener itemClickListener;

        public void setItemClickListener(ItemClickListener listener){
            this.itemClickListener = listener;
        }

        public SearchListingExhibitorAdapter(Context context, List<Company> companies) {
            this.context = context;
            this.companies = companies;
            inflater = LayoutInflater.from(context);

            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_person_default)
                    .showImageForEmptyUri(R.drawable.ic_person_default)
                    .showImageOnFail(R.drawable.ic_person_default)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .build();
        }

        @Override
        public SearchListingExhibitorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchListingExhibitorAdapter.ViewHolder(inflater.inflate(R.layout.fragment_exhibitor_item_listing, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The holder keeps its company so that a tap reports the row as last bound; a new
            // AdapterItemClickListener is attached on every bind.
            holder.company = companies.get(position);
            holder.mCompanyNameTextView.setText(companies.get(position).getCompanyName());
            holder.mBoothNumberTextView.setText(String.format("Booth Number: %s", companies.get(position).getBoothNumber()));
            ImageLoader.getInstance().displayImage(companies.get(position).getCompanyLogo(), holder.mCompanyLogoImageView);
            holder.itemView.setOnClickListener(new AdapterItemClickListener(this, holder));
        }

        public interface ItemClickListener {
            void onItemClick(Company company);
        }

        /* Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.exhibitors_company_name)
            TextView mCompanyNameTextView;

            @BindView(R.id.exhibitors_logo)
            ImageView mCompanyLogoImageView;

            @BindView(R.id.exhibitors_company_subtitle)
            TextView mBoothNumberTextView;

            View itemView;
            Company company;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.itemView = itemView;

            }
        }

        @Override
        public int getItemCount() {
            return companies.size() != 0 ? companies.size() : 0;
        }

        public void setCompanies(List<Company> companyList) {
            // Copying means later changes to the caller's list do not reach the adapter; all rows
            // are redrawn because no finer change is reported.
            this.companies = new ArrayList<>(companyList);
            notifyDataSetChanged();
        }
    }
}
