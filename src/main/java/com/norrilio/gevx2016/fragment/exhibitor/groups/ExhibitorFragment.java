/*
 * Displays exhibitor groups as view pager pages, with tabs when there is more than one group and a
 * header otherwise. The fragment builds an ExhibitorGroupsPresenter over the injected data source;
 * loads started from view creation and content readiness end in showGroups, which posts a
 * GroupsUiUpdater to the UI thread to fill the adapter and pager. Page changes update
 * currentPosition through GroupPageChangeListener, which getTitle2 and analytics read. Navigation
 * to detail screens is delegated to the parent ExhibitorListFragment.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.AnalyticsWebFragment;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LaunchMode;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListFragment;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.model.CompanyGroup;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the exhibitor groups as tabs of a view pager.
 */
public class ExhibitorFragment extends BaseEventFragment implements ExhibitorGroupsView, BackPressHandler {

    /**
     * Assigned during injection in onCreate and must be set before the presenter is built there.
     */
    ExhibitorDataSource dataSource;


    AnalyticsManager appState;
    private ExhibitorFragmentListener listener;
    private LaunchMode fragmentType;
    ViewPager pager;
    GroupPagerAdapter adapter;
    ActigageSmartTitleTabLayout tabs;
    ActigageResourceHeaderView headerView;
    private ExhibitorGroupsPresenter presenter;
    /**
     * Index of the selected page, written by GroupPageChangeListener; starts at the first group.
     */
    int currentPosition = 0;
    ViewPager.OnPageChangeListener pageListener = new GroupPageChangeListener(this);

    @Override
    public String getTitle3() {
        return LinkResourceType.EXHIBITORS.getResourceName();
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.EXHIBITORS;
    }

    @Override
    protected void onContentReady() {
        // Loads with fromCache false, so the presenter restores stored groups and forces a
        // refresh.
        presenter.load(false);
    }

    public ExhibitorListFragment getParentListFragment() {
        return (ExhibitorListFragment) getParentFragment();
    }

    @Override
    public void showGroups(List<CompanyGroup> exhibitorGroups) {
        // Loads can finish after the fragment is detached; without an activity there is no UI
        // thread to post to, so the result is dropped.
        if (ValidationUtils.isNull(getActivity())) return;
        getActivity().runOnUiThread(new GroupsUiUpdater(this, exhibitorGroups));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        pager.requestLayout();
    }

    public interface ExhibitorFragmentListener {
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS);
    }

    /**
     * Returns true only when it moved the selection back one tab, for example from tab 2 to tab 1;
     * on the first tab, while the named lock is held, or while the parent has back stack entries,
     * it returns false.
     */
    @Override
    public boolean isReady() {
        if (LockRegistry.findLock("actigage_events").locked) return false;

        // Assumes the parent is a BaseContentFragment; any other parent throws ClassCastException.
        if (((BaseContentFragment)getParentFragment()).getBackStackCount() > 0) {
            return false;
        }

        int currIndex = pager.getCurrentItem();
        if (currIndex > 0) {
            tabs.getTabAt(currIndex - 1).select();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectExhibitorFragment(this);
        if (getArguments() != null) {
            // The launch mode travels as its ordinal, written by newInstance, so reordering
            // LaunchMode values changes how saved arguments decode.
            fragmentType = LaunchMode.values()[getArguments().getInt("type")];
        }
        // Built after injection so dataSource is set; the presenter keeps this fragment as its
        // view.
        presenter = new ExhibitorGroupsPresenter(this, dataSource);
    }

    public static ExhibitorFragment newInstance(LaunchMode type) {
        ExhibitorFragment fragment = new ExhibitorFragment();
        Bundle args = new Bundle();
        args.putInt("type", type.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_exhibitor_view_pager, container, false);
        tabs = (ActigageSmartTitleTabLayout) view.findViewById(R.id.slidingTab);
        tabs.setTabTextAppearance(R.style.MyCustomTabText);
        headerView = (ActigageResourceHeaderView) view.findViewById(R.id.resource_header_view);
        String title = MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS);
        headerView.applyThemeAndTitle(ThemeManager.getInstance(), title);

        pager = (ViewPager) view.findViewById(R.id.pager);
        // The adapter and pager must exist before any load, since the posted GroupsUiUpdater uses
        // both.
        adapter = new GroupPagerAdapter(getChildFragmentManager());
        // With fromCache true the presenter skips the restore and passes refreshData false, so a
        // fetch happens only if isStale says so, for example right after the presenter's
        // first-load invalidateCache untracks the type.
        presenter.load(true);
        setupViews();
        return view;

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
    protected View getContentView() {
        return null;
    }

    /**
     * Returns the title of the selected group, or null before any groups are shown.
     */
    @Override
    public String getTitle2() {
        if (adapter.getGroups() != null && adapter.getGroups().size() > 0) {
            return adapter.getGroups().get(currentPosition).getTitle();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A second load right after onCreateView, with fromCache false: stored groups are restored
        // and a refresh is forced.
        presenter.load(false);

    }

    private void setupViews() {
    }

    /**
     * Shows the {@link AnalyticsWebFragment} passed in, delegates to {@link ExhibitorListFragment}
     */
    public void showFragment(final AnalyticsWebFragment fragment, final boolean addToBackstack) {
        getParentListFragment().showFragment(fragment, addToBackstack);
    }

    /**
     * Shows the {@link Fragment} passed in, delegates to {@link ExhibitorListFragment}
     */
    public void showFragment(final Fragment fragment, final boolean addToBackstack) {
        getParentListFragment().showFragment(fragment, addToBackstack);
    }

    /**
     * Pages are ExhibitorListingFragment instances keyed by group title; the list is replaced
     * wholesale by setGroups, and the pager learns of it through notifyDataSetChanged.
     */
    public class GroupPagerAdapter extends FragmentStatePagerAdapter {
        private List<CompanyGroup> groups = new ArrayList<>();

        public GroupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setGroups(List<CompanyGroup> grps) {
            // Keeps the caller's list without copying; null is accepted and yields the single
            // placeholder page.
            groups = grps;
        }

        @Override
        public int getCount() {
            // FragmentStatePagerAdapter null list counts as one page, filled with the placeholder from getItem.
            return groups != null? groups.size() : 1;
        }

        @Override
        public Fragment getItem(int position) {
            String title;
            boolean isEmpty = false;
            // Null or empty groups produce a listing titled with the menu title and flagged empty.
            if(ValidationUtils.isEmpty(groups)) {
                title = MenuManager.getInstance().getTitle(LinkResourceType.EXHIBITORS);
                isEmpty = true;
            } else {
                title = groups.get(position).getTitle();
                // With exactly one group the page is flagged empty when that group has no
                // companies; with several groups the flag stays false.
                if (groups.size() == 1) {
                    isEmpty = ValidationUtils.isEmpty(groups.get(0).getCompanies());
                }
            }

            return ExhibitorListingFragment.newInstance(title, 1, fragmentType, isEmpty, true);
        }

        public List<CompanyGroup> getGroups() {
            return groups;
        }

        /**
         * Tab labels come from group titles and are read by the tab layout after
         * setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return groups.get(position).getTitle();
        }
    }
}
