/*
 * Shows a searchable list of sponsor companies. onCreate reads the sponsors content from the
 * injected sponsorsDataSource and keeps its company list. onCreateView inflates and binds the
 * layout. onViewCreated builds the adapter, themes the header, expands the search view, fills the
 * list with an empty filter and attaches the query and close listeners. filterCompanies rebuilds
 * the visible list from sponsorsContent on each call and hands a copy to the adapter. Injection
 * must set sponsorsDataSource before onCreate runs, and onViewCreated must create the adapter
 * before it first calls filterCompanies.
 */
package com.norrilio.gevx2016.fragment.sponsor;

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
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.model.Company;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SponsorSearchListingFragment extends BaseContentFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    View mToolBar;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.llHeaderListSponsors)
    LinearLayout llHeaderListSponsors;

    @BindView(R.id.tvSponsors)
    TextView tvSponsorLabel;
    @BindView(R.id.linearLayout2)
    LinearLayout llDivider;

    /**
     * Full, unfiltered source list; filterCompanies always starts from this rather than from the
     * current filtered list.
     */
    SponsorsContent sponsorsContent;
    AppPreferences sponsorsDataSource;
    BannerManager bannerHelper;

    private SearchListingSponsorAdapter adapter;

    /**
     * Currently shown subset; starts as the content's own list from onCreate and is replaced by a
     * new list on every filterCompanies call.
     */
    private List<Company> companies = new ArrayList<Company>();

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SPONSORS;
    }

    /**
     * The toolbar view is what this fragment reports as its content view to the base class.
     */
    @Override
    protected View getContentView() {
        return mToolBar;
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    /**
     * The cast throws ClassCastException if the parent fragment is anything other than a
     * SponsorContentFragment, and returns null when there is no parent.
     */
    public SponsorContentFragment getParentSponsorFragment() {
        return (SponsorContentFragment) getParentFragment();
    }


    /**
     * Hides the soft keyboard only when some view in the activity has focus; the fragment must be
     * attached, since getActivity() is dereferenced.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Adapter for the search list: each row shows a company's name, an optional booth line and a
     * logo, and a click on a row reports that company to the registered listener.
     */
    static class SearchListingSponsorAdapter extends RecyclerView.Adapter<SearchListingSponsorAdapter.ViewHolder> {
        private List<Company> companies = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        private DisplayImageOptions imageOptions;
        OnSponsorClickListener listener;

        public SearchListingSponsorAdapter(Context context, List<Company> companies) {
            this.context = context;
            // The constructor keeps the caller's list by reference, whereas setCompanies stores a
            // copy.
            this.companies = companies;
            this.inflater = LayoutInflater.from(context);
            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ic_person_default)
                    .showImageForEmptyUri(R.drawable.ic_person_default)
                    .showImageOnFail(R.drawable.ic_person_default)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .build();
        }

        public void setSponsorClickListener(OnSponsorClickListener listener) {
            this.listener = listener;

        }

        /**
         * Copies the list so later changes to the caller's list do not alter rows until
         * setCompanies is called again; notifyDataSetChanged redraws every row.
         */
        public void setCompanies(List<Company> companyList) {
            this.companies = new ArrayList<>(companyList);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.fragment_sponsor_item_listing, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Category headers are always hidden in this search list.
            viewHolder.mHeaderContainer.setVisibility(View.GONE);

            viewHolder.company = companies.get(i);
            viewHolder.mCompanyNameTextView.setText(companies.get(i).getCompanyName());
            // For booth "12" the line reads "Booth Number: 12"; a blank booth number hides the
            // line, and a non-blank one shows it again, so a recycled row never keeps the previous
            // row's visibility.
            viewHolder.mBoothNumberTextView.setText(String.format("Booth Number: %s", companies.get(i).getBoothNumber()));
            if (ValidationUtils.isBlank(companies.get(i).getBoothNumber())) {
                viewHolder.mBoothNumberTextView.setVisibility(View.GONE);
            } else {
                viewHolder.mBoothNumberTextView.setVisibility(View.VISIBLE);
            }
            ImageLoader.getInstance().displayImage(companies.get(i).getCompanyLogo(), viewHolder.mCompanyLogoImageView);
            // The click handler reads viewHolder.company when the click happens, so a recycled
            // holder reports the company it was bound to most recently; clicks are ignored while
            // no listener is set.
            viewHolder.mView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSponsorClick(viewHolder.company);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Both branches yield companies.size().
            return (companies.size() != 0) ? companies.size() : 0;
        }

        /**
         * Row holder whose views are filled by ButterKnife; the underline and header text are
         * tinted with the primary theme color when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            View mView;

            @BindView(R.id.sponsors_logo)
            ImageView mCompanyLogoImageView;
            @BindView(R.id.sponsors_company_name)
            TextView mCompanyNameTextView;
            @BindView(R.id.sponsors_company_subtitle)
            TextView mBoothNumberTextView;
            @BindView(R.id.fragment_sponsor_item_category_header_container)
            ViewGroup mHeaderContainer;
            @BindView(R.id.fragment_sponsor_item_category_header_divider)
            ImageView mUnderline;
            @BindView(R.id.fragment_sponsor_item_category_header_text)
            TextView mHeaderText;
            Company company;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.mView = itemView;
                ThemeManager.getInstance().setBackgroundRole(mUnderline, ThemeManager.ColorRole.Primary);
                ThemeManager.getInstance().setTextColorRole(mHeaderText, ThemeManager.ColorRole.Primary);
            }
        }

        /**
         * Callback used by the adapter to pass the clicked row's company.
         */
        public interface OnSponsorClickListener {
            public void onSponsorClick(Company company);
        }
    }

    /**
     * An empty query restores a full copy of the content's companies and shows the header only if
     * there is at least one company. A non-empty query always shows the header and keeps companies
     * whose name contains the query, ignoring case; for example "ac" keeps "Acme" and "Tractor Co"
     * but drops "Globex". onViewCreated passes null here to show the full list.
     */
    public void filterCompanies(String query) {
        if (ViewUtils.isEmpty(query)) {
            // A fresh copy, so the adapter never shares the content's own list.
            this.companies = new ArrayList<>(sponsorsContent.getCompanies());
            if (companies.size() > 0) {
                llHeaderListSponsors.setVisibility(View.VISIBLE);
            }
            adapter.setCompanies(this.companies);
        } else {
            llHeaderListSponsors.setVisibility(View.VISIBLE);

            this.companies = new ArrayList<>();
            for (Company c : sponsorsContent.getCompanies()) {
                if (c.getCompanyName().toLowerCase().contains(query.toLowerCase())) {
                    companies.add(c);
                }
            }
            adapter.setCompanies(companies);

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sponsorsDataSource is dereferenced here, so injection must already have set it.
        this.sponsorsContent = sponsorsDataSource.getSponsorsContent();
        // companies references the content's list directly until the first filterCompanies call
        // replaces it with a copy.
        this.companies = sponsorsContent.getCompanies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sponsor_search_listing, container, false);
        // Fills the @BindView fields through SponsorSearchListingFragment_ViewBinding; the
        // returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before filterCompanies runs below, since that method calls
        // adapter.setCompanies.
        adapter = new SearchListingSponsorAdapter(getActivity(), companies);
        // Tells RecyclerView not to assume its own size stays fixed when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(false);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setSponsorClickListener(new SponsorSearchSelectListener(this));
        ThemeManager.getInstance().setTextColorRole(tvSponsorLabel, ThemeManager.ColorRole.Secondary);
        ThemeManager.getInstance().setBackgroundRole(llDivider, ThemeManager.ColorRole.Primary);
        searchView.setFocusable(true);
        // Expands the search view so the query field is visible at once instead of a collapsed
        // icon.
        searchView.setIconified(false);
        // Null query means no filter, so the list starts with every company.
        filterCompanies((String) null);
        searchView.setOnQueryTextListener(new SponsorSearchQueryListener(this));
        searchView.setOnCloseListener(new SponsorSearchCloseListener(this));

    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        // Delegates injection of this fragment to the component's injectSponsorSearchListing
        // method.
        component.injectSponsorSearchListing(this);
    }

    @Override
    public String getTitle2() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SPONSORS);

    }

    @Override
    public String getSubtitle() {
        return null;
    }
}
