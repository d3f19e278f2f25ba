/*
 * Sponsors listing screen that shows companies in a list or grid and opens either a web page or a
 * detail screen for a tapped company. onCreate reads the column count and launch mode from the
 * arguments, registers on the event bus and builds the presenter. onCreateView builds the adapter
 * and asks for an offline-only load, and onContentReady asks again without that limit. Results
 * arrive through the presenter's callback or the bus subscriber, and both end in showSponsors.
 * Taps travel adapter → CompanyClickHandler → presenter → onCompanyClicked.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.sponsor.SponsorAdapter;
import com.norrilio.gevx2016.fragment.sponsor.SponsorDetailFragment;
import com.norrilio.gevx2016.fragment.sponsor.SponsorContentFragment;
import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.helper.model.ListingConfig;
import com.norrilio.gevx2016.helper.model.MenuItemTransformer;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.wrapper.SponsorsContentResult;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SponsorsFragment extends BaseEventFragment
        implements SponsorsView {

    /**
     * Created in onCreate; CompanyClickHandler reaches it through this package-private field.
     */
    SponsorsPresenter presenter;

    /**
     * The fields from here through visitStore are set by SponsorsFragmentInjector when onCreate
     * calls inject.
     */
    SponsorsDataSource sponsorsRepository;

    JobManager analytics;

    Bus eventBus;

    AppPreferences visitStore;

    /**
     * Package-private so EmptyStateRunnable can switch their visibility.
     */
    RecyclerView recyclerView;
    View emptyView;
    private ActigageResourceHeaderView resourceHeaderView;

    private CompanyClickListener listener;

    /**
     * Stays 1 (linear layout) when the fragment has no arguments.
     */
    private int columnCount = 1;
    private MenuLinkRouter.LaunchMode listingType = null;
    /**
     * Null until the first showSponsors call. hasAtMostOneCategory and the detail branch of
     * onCompanyClicked dereference it.
     */
    SponsorsContent sponsorsContent;
    /**
     * Null before onCreateView; SponsorsBindRunnable checks for that.
     */
    SponsorAdapter sponsorsAdapter;
    private CompanyConfig companyConfig;

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName();
    }

    public interface CompanyClickListener extends BaseItemClickListener {

        void onCompanyClicked(Company c);
    }

    /**
     * Example: three categories give false, so the adapter header stays visible; null, zero or one
     * category give true.
     */
    final boolean hasAtMostOneCategory() {
        return this.sponsorsContent.getCompanyCategories() == null || this.sponsorsContent.getCompanyCategories().size() == 1 || this.sponsorsContent.getCompanyCategories().size() == 0;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SPONSORS;
    }

    /**
     * The second load, this time not limited to offline lookup.
     */
    @Override
    protected void onContentReady() {
        this.presenter.loadSponsors(false);
    }

    /**
     * Assumes the fragment is nested in a SponsorContentFragment, because the parent is cast
     * directly.
     */
    public SponsorContentFragment getView2() {
        return (SponsorContentFragment) this.getParentFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the subscriber stops receiving events once
        // the fragment is destroyed.
        eventBus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Subscribe
    public void onSponsorsListFetched(SponsorsContentResult c) {
        // A detached fragment has no activity to post to, so the result is dropped.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        // Only SUCCESS results are shown; other statuses leave both the list and the empty state
        // untouched.
        if (c.getStatus().equals(JobStatus.SUCCESS)) {
            getActivity().runOnUiThread(new SponsorsFetchedRunnable(this, c));
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SPONSORS);
    }

    /**
     * The launch mode is stored as its ordinal and must not be null. onCreate turns it back
     * through values(), so the enum's order must stay the same.
     */
    public static Fragment newInstance(int columnCount, MenuLinkRouter.LaunchMode listingType) {
        Fragment fragment = new SponsorsFragment();
        Bundle args = new Bundle();
        args.putInt("column-count", columnCount);
        args.putInt("type", listingType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponent().inject(this);
        if (this.getArguments() != null) {
            this.columnCount = this.getArguments().getInt("column-count");
            this.listingType = MenuLinkRouter.LaunchMode.values()[this.getArguments().getInt("type")];
        }
        eventBus.register(this);
        this.presenter = new SponsorsPresenter(this, sponsorsRepository);
        this.companyConfig = UIConfigManager.getInstance().getCompanyConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsor_listing, container, false);
        this.resourceHeaderView = (ActigageResourceHeaderView) view.findViewById(R.id.resource_header_view);
        Context context = view.getContext();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.fragment_sponsor_listing_recyclerview);
        this.emptyView = view.findViewById(R.id.emptyView);
        this.bindEmptyView(this.emptyView, this.getSubtitle());
        // Column counts of 0 or 1 give a linear list; for example, 3 gives a three-span grid.
        if (this.columnCount <= 1) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            this.recyclerView.setLayoutManager(new GridLayoutManager(context, this.columnCount));
        }
        // The lead flag and the visited-companies list are read once, when the view is created.
        ListingConfig listingConfig = new ListingConfig();
        listingConfig.setLeadsEnabledForEvent(UIConfigManager.getInstance().getLeadRetrievalConfig().isEnabled());
        listingConfig.setVisitedCompaniedList(this.visitStore.getVisitedCompanies());
        // The adapter starts with no companies until SponsorsBindRunnable supplies them.
        this.sponsorsAdapter = new SponsorAdapter(null, new CompanyClickHandler(this), listingConfig);
        this.recyclerView.setAdapter(this.sponsorsAdapter);
        this.presenter.loadSponsors(true);
        String title = MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SPONSORS);
        this.resourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), title);
        return view;
    }

    @Override
    public void showEmpty(boolean value) {
        // Without an activity there is no UI thread to post to, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new EmptyStateRunnable(this, value));
    }

    @Override
    public void showSponsors(SponsorsContent sponsorsContent) {
        // The content is stored before the activity check, so a detached fragment still keeps the
        // latest data.
        this.sponsorsContent = sponsorsContent;
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(new SponsorsBindRunnable(this));
    }

    @Override
    public void onCompanyClicked(Company c) {

        // With WEB linking, a company with no website returns early, which also skips the
        // analytics job below.
        if (this.companyConfig.getLinkTypeSponsors() == CompanyConfig.LinkType.WEB) {
            if (c.getWebsite() == null) {
                return;
            }
            MenuItem menuItem = MenuItemTransformer.transfom(c);

            this.getView2().replaceContent(AnalyticsWebFragment.newInstance(menuItem, AnalyticsWebFragment.AnalyticsPolicy.DENY, this.getTitle3()), true);
        } else {
            // indexOf relies on Company equality and gives -1 if the company is not in the list.
            // The index is set on the shared content object before it is handed to the detail
            // fragment.
            int index = this.sponsorsContent.getCompanies().indexOf(c);
            this.sponsorsContent.setIndex(index);
            this.getView2().replaceContent(SponsorDetailFragment.newInstance(this.sponsorsContent, c), true);
        }
        // Queued for both the web and the detail branch; the job carries the resource name and the
        // company id.
        analytics.addJobInBackground(new AnalyticsResourceJob(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName(), c.getId()));
    }

    /**
     * The fragment supplies no primary or secondary items and no content view to the base class.
     */
    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public String getTitle2() {
        return "ALL";
    }
}
