/*
 * Shows the companies of one exhibitor group as swipeable detail pages. onCreate injects
 * dependencies and reads the group title and start index from the arguments. onCreateView inflates
 * the pager, builds the adapter and asks exhibitorLoader for the group's companies, passing an
 * ExhibitorListCallback. That callback runs a PagerUpdateTask on the UI thread, which sorts the
 * list, gives it to the adapter, attaches the adapter and selects currentIndex. PageChangeListener
 * then keeps currentIndex on the visible page, and the title comes from the company at that index.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.ContentFragmentProvider;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExhibitorDetailFragment extends BaseContentFragment implements ContentFragmentProvider, DetailContainerInterface {
    private String groupTitle;

    /**
     * Empty until PagerUpdateTask replaces it with the loaded, sorted list.
     */
    List<Company> companies = new ArrayList<>();

    /**
     * Sorts in place, so everything holding this list reference sees the new order.
     */
    void sortCompanies(List<Company> companies) {
        Collections.sort(companies, new CompanySortComparator(this));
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
    public Fragment getRootFragment() {
        Fragment parentFragment = findRootFragment(this);
        // A PlaceholderFragment root is skipped in favour of the direct parent fragment.
        return parentFragment instanceof PlaceholderFragment ? getParentFragment() : parentFragment;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first because exhibitorLoader, used in onCreateView, and analytics are
        // assigned only by member injection.
        getComponent().inject(this);

        // Without arguments, groupTitle stays null and currentIndex stays 0.
        if (getArguments() != null) {
            groupTitle = getArguments().getString("exhibitors-group-title");
            currentIndex = getArguments().getInt("exhibitor-index");
        }
    }

    public static Fragment newInstance(String groupTitle, int index) {
        Fragment fragment = new ExhibitorDetailFragment();

        Bundle args = new Bundle();

        // These keys must match the ones read in onCreate.
        args.putString("exhibitors-group-title", groupTitle);
        args.putInt("exhibitor-index", index);
        fragment.setArguments(args);

        return fragment;
    }

    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exhibitor_detail_view_pager, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // The adapter must exist before the load starts, because PagerUpdateTask attaches it once
        // the data arrives.
        pagerAdapter = new ExhibitorPagerAdapter(getChildFragmentManager());

        exhibitorLoader.loadCompaniesByGroup(groupTitle, new ExhibitorListCallback(this));

        return view;
    }

    public class ExhibitorPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        private List<Company> companies;

        public ExhibitorPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void setCompanies(List<Company> companies) {
            this.companies = companies;
        }

        @Override
        public int getCount() {
            // Until setCompanies runs, the pager has no pages.
            return companies != null ? companies.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return ExhibitorDetailPageFragment.newInstance(companies.get(position).getId(), ExhibitorDetailFragment.this.getString(R.string.key_exhibitor), true);
        }

        // Pages are always rebuilt when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * PagerUpdateTask registers this listener on the pager; it is not registered here.
     */
    ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);

    ExhibitorPagerAdapter pagerAdapter;


    @Override
    protected void injectComponent(FragmentComponent component) {
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    /**
     * Starts from the index in the arguments and afterwards follows the selected page.
     */
    int currentIndex;
    AnalyticsManager analytics;
    ExhibitorDataSource exhibitorLoader;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

    @Override
    public String getTitle2() {
      // Reads the loaded list at currentIndex, so it needs the companies to have arrived.
      return companies.get(currentIndex).getCompanyName();
    }

    @Override
    public BaseContentFragment getContentFragment() {
        // The parent fragment must be a BaseContentFragment; any other parent fails the cast.
        return (BaseContentFragment)getParentFragment();
    }
}
