/*
 * Shows one named group of exhibitors as a linear list or a grid. onCreate injects dependencies
 * and reads the arguments written by newInstance. onCreateView chooses the layout manager and an
 * adapter that matches the configured layout type. onViewCreated either shows the empty view at
 * once or asks the injected data source for groups; the callback then fills the adapter with the
 * group whose title matches this fragment's title. Row taps come back through the click routers to
 * openCompanyDetail or openWebsite, which push fragments onto the parent ExhibitorFragment.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LaunchMode;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.groups.ExhibitorFragment;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.LinkItem;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;

import com.path.android.jobqueue.JobManager;

import java.util.List;

public class ExhibitorListingFragment extends BaseEventFragment {
    /**
     * Package-visible so CompanyGroupMatchRunnable can bind companies and notify it.
     */
    ExhibitorListAdapter adapter;
    /**
     * Read by both click routers to choose between the detail screen and the website.
     */
    CompanyConfig config;
    /**
     * Values of 1 or less give a linear list; larger values give a grid with that many columns.
     */
    private int columnCount = 1;
    private CompanyClickListener clickListener;
    /**
     * The list last bound by CompanyGroupMatchRunnable. It stays null until a matching non-empty
     * group arrives, and openCompanyDetail takes its index from it.
     */
    List<Company> companies;
    View emptyView;
    ExhibitorDataSource exhibitorLoader;
    BannerManager bannerManager;
    /**
     * Decoded in onCreate from the ordinal stored by newInstance.
     */
    private LaunchMode listingType = null;
    RecyclerView recyclerView;
    /**
     * When true, groups are never loaded and only the empty view is shown.
     */
    private boolean showEmptyView;
    /**
     * Matched against group titles ignoring case, and passed on to the detail fragment.
     */
    String title;
    AppPreferences visitedStore;
    JobManager tracker;
    AnalyticsManager userSession;

    /**
     * Extends BaseItemClickListener so one listener type can handle both company taps and generic
     * searchable items.
     */
    public interface CompanyClickListener extends BaseItemClickListener {
        void onCompanyClicked(Company company);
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

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public String getTitle3() {
        return LinkResourceType.EXHIBITORS.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.EXHIBITORS;
    }

    /**
     * Requires the parent fragment to be an ExhibitorFragment. Any other parent throws
     * ClassCastException, and a fragment with no parent gets null.
     */
    public ExhibitorFragment getNavigator() {
        return (ExhibitorFragment) getParentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clickListener = null;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS);
    }

    /**
     * Opens the company website in a web fragment through a MenuItem whose link uses resource name
     * "web" and whose id is the website. A null or empty website does nothing. The analytics label
     * is the exhibitors menu title, a colon and the URL: title T with website W gives "T:W".
     */
    void openWebsite(Company company) {
        MenuItem menuItem = new MenuItem();
        menuItem.setName("");
        LinkItem linkItem = new LinkItem();
        linkItem.resourceName = "web";
        menuItem.setLink(linkItem);
        linkItem.id = company.getWebsite();
        if (linkItem.id != null && !linkItem.id.isEmpty()) {
            AnalyticsTracker.logEvent(this.userSession.getFirebaseAnalytics(), this.userSession.getUserId(), AnalyticsEvent.SCREEN_VIEW, MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS) + ":" + linkItem.id, linkItem.id);
            getNavigator().showFragment(AnalyticsWebFragment.newInstance(menuItem, getTitle3()), true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // Without arguments the defaults stay: one column, no listing type, null title, and
        // loading enabled.
        if (getArguments() != null) {
            this.columnCount = getArguments().getInt("column-count");
            // Reverses newInstance's ordinal encoding. A missing key gives 0 and so the first
            // LaunchMode constant, and reordering the constants changes which mode a saved bundle
            // restores.
            this.listingType = LaunchMode.values()[getArguments().getInt("type")];
            this.title = getArguments().getString("exhibitors-title");
            this.showEmptyView = getArguments().getBoolean("exhibitors-show-empty-view");
        }
        // Read once per fragment instance. Later config changes are not picked up until the
        // fragment is recreated.
        this.config = UIConfigManager.getInstance().getCompanyConfig();
    }

    void openCompanyDetail(Company company) {
        // Queues an analytics job in the background before navigating, so the screen change does
        // not wait on tracking.
        this.tracker.addJobInBackground(new AnalyticsResourceJob(LinkResourceType.EXHIBITORS.getResourceName(), company.getId()));
        // indexOf relies on Company equality and gives -1 for a company not in the bound list. The
        // detail fragment receives the title and index, not the company itself.
        int companyIndex = this.companies.indexOf(company);
        getNavigator().showFragment(ExhibitorDetailFragment.newInstance(this.title, companyIndex), true);
    }

    /**
     * SIMPLE layout gets the logo-only adapter with the list router; every other layout gets the
     * card adapter with the grid router. Both start with a null list, so they show zero rows until
     * a group is bound.
     */
    private ExhibitorListAdapter createAdapter() {
        boolean isLeadsEnabled = UIConfigManager.getInstance().getLeadRetrievalConfig().isEnabled();
        List<String> visitedList = this.visitedStore.getVisitedCompanies();
        if (UIConfigManager.getInstance().getCompanyConfig().getLayoutTypeExhibitors() == CompanyConfig.LayoutType.SIMPLE) {
            return new ExhibitorLogoOnlyAdapter(null, new ExhibitorListClickRouter(this), isLeadsEnabled, visitedList);
        }
        return new ExhibitorAdapter(null, new ExhibitorGridClickRouter(this), isLeadsEnabled, visitedList);
    }

    /**
     * The bundle keys here must match those read in onCreate. The listing type is stored as its
     * ordinal.
     */
    public static ExhibitorListingFragment newInstance(String title2, int columnCount2, LaunchMode type, boolean showEmptyView2, boolean shouldRestrictAnalysis) {
        ExhibitorListingFragment fragment = new ExhibitorListingFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount2);
        args.putInt("type", type.ordinal());
        args.putString("exhibitors-title", title2);
        args.putBoolean("exhibitors-show-empty-view", showEmptyView2);
        args.putBoolean("key-should-restrict-analysis", shouldRestrictAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle2() {
        String name = MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS);
        if (name != null) {
            return name;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exhibitor_listing, container, false);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        bindEmptyView(this.emptyView, getSubtitle());
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_exhibitor_listing_recyclerview);
        // For example, a column count of 3 gives a three-column grid, while 0 or 1 gives a
        // vertical list.
        if (this.columnCount <= 1) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), this.columnCount));
        }
        // A new adapter is built for each view, so data bound to an earlier view is not carried
        // over.
        this.adapter = createAdapter();
        this.recyclerView.setAdapter(this.adapter);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView so that emptyView and recyclerView already exist when the toggle
        // or the load callback touches them.
        if (this.showEmptyView) {
            setEmptyViewVisible(true);
        } else {
            this.exhibitorLoader.loadGroups(false, new CompanyGroupsCallback(this));
        }
    }

    public void setEmptyViewVisible(boolean visible) {
        // With no activity the request is silently dropped. Posting through runOnUiThread lets
        // background callbacks call this method.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new EmptyViewToggleRunnable(this, visible));
        }
    }
}
