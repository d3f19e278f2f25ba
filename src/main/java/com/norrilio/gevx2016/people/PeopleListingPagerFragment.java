/*
 * A paged people screen with one tab per category, where each page is a PeopleListingFragment
 * limited to one person type. onCreate injects dependencies, registers on the event bus and maps
 * the "people-type" argument to an ATTENDEE or SPEAKER filter. onCreateView binds the views and
 * builds the adapter, so it must run after onCreate. Categories arrive through onCategoriesLoaded
 * and are applied on the UI thread. onResume and onPause switch the shared TabController on and
 * off. Various readiness hooks toggle its ready flag.
 */
package com.norrilio.gevx2016.people;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ThemeManager;
import com.norrilio.gevx2016.common.UIConfigManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.speakers.SpeakersHost;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.support.AnalyticsEvent;
import com.norrilio.gevx2016.support.AnalyticsTracker;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PeopleListingPagerFragment extends BaseEventFragment implements FilterProvider, BackPressHandler {
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.resource_header_view)
    ActigageResourceHeaderView mActigageResourceHeaderView;
    @BindView(R.id.slidingTab)
    ActigageSmartTitleTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    ViewPager.OnPageChangeListener pageChangeListener = new TabPageListener(this);

    PeoplePagerAdapter adapter;

    private MenuLinkRouter.LinkResourceType resourceType;
    private PeopleRepository2.PersonType filter;

    /**
     * Created in onCreate. Its ready flag goes false in notifyParentRefresh and true in
     * onContentReady and onCreateView. Its active flag follows onResume and onPause.
     */
    TabController tabController;

    JobScheduler navigator;
    AppPreferences lifecycle;
    com.squareup.otto.Bus eventBus;
    AnalyticsManager analyticsInfo;

    PeopleDataSource repository;


    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Injection has to come first, because eventBus is used on the very next line.
        this.getComponent().inject(this);
        eventBus.register(this);

        tabController = new DefaultTabController(this, getComponent());

        // Missing arguments and a missing key both leave -1, and either case throws below.
        int pt = -1;
        if (!ValidationUtils.isNull(this.getArguments())) {
            pt =  this.getArguments().getInt("people-type", -1);
        }

        if (pt == -1) {
            throw new IllegalStateException("Cannot instantiate Fragment, KEY_PEOPLE_TYPE needs to be defined.");
        }

        // The int is the ordinal written by newInstance, so newInstance(ATTENDEES) reads back as
        // ATTENDEES here. An int outside the enum's range throws ArrayIndexOutOfBoundsException.
        resourceType = MenuLinkRouter.LinkResourceType.values()[pt];
        boolean supportedResourcePage = (MenuLinkRouter.LinkResourceType.PEOPLE == resourceType || MenuLinkRouter.LinkResourceType.ATTENDEES == resourceType);
        if (!supportedResourcePage) {
            throw new IllegalArgumentException("SupportedResourcePage must be of type PEOPLE or ATTENDEES");
        }

        // The check above lets only two types through. ATTENDEES maps to the ATTENDEE filter and
        // PEOPLE maps to SPEAKER.
        filter = null;
        if (resourceType == MenuLinkRouter.LinkResourceType.ATTENDEES) {
            filter = PeopleRepository2.PersonType.ATTENDEE;
        } else if (resourceType == MenuLinkRouter.LinkResourceType.PEOPLE) {
            filter = PeopleRepository2.PersonType.SPEAKER;
        } else {
            filter = PeopleRepository2.PersonType.ALL;
        }
    }

    @Override
    public void onCategoriesLoaded(List<PeopleCategory> categories) {
        updateCategories(categories);
    }

    private void updateCategories(final List<PeopleCategory> categories) {
        // With no activity the fragment is detached, and the categories are dropped without being
        // applied.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }

        // Views and the adapter must be touched on the main thread. runOnUiThread runs the update
        // at once if already there, and posts it otherwise.
        getActivity().runOnUiThread(new CategoriesUpdate(this, categories));
    }

    @Override
    protected void notifyParentRefresh() {
        super.notifyParentRefresh();
        // After a parent refresh the tabs stay not ready until onContentReady marks them ready
        // again.
        tabController.setReady(false);
    }

    public SpeakersHost getSpeakersHost() {
        // Requires the parent fragment to implement SpeakersHost; otherwise the cast throws
        // ClassCastException.
        return (SpeakersHost) getParentFragment();
    }

    public void setProgressVisible(boolean visible) {
      if (getActivity() == null) {
          return;
      }
      getActivity().runOnUiThread(new VisibilityUpdate(PeopleListingPagerFragment.this, visible));
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in onCreate.
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public PeopleRepository2.PersonType getFilter() {
        return filter;
    }

    /**
     * The ordinal is stored under the key that onCreate reads. Only PEOPLE and ATTENDEES pass
     * onCreate's check.
     */
    public static PeopleListingPagerFragment newInstance(MenuLinkRouter.LinkResourceType typeData) {
        Bundle bundle = new Bundle();
        bundle.putInt("people-type", typeData.ordinal());
        PeopleListingPagerFragment peopleListingPagerFragment = new PeopleListingPagerFragment();
        peopleListingPagerFragment.setArguments(bundle);
        return peopleListingPagerFragment;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        // Returns PEOPLE for attendee screens as well; it does not look at resourceType.
        return MenuLinkRouter.LinkResourceType.PEOPLE;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onPause() {
        // The tab controller is switched off before the fragment pauses, and onResume switches it
        // back on.
        tabController.setActive(false);
        super.onPause();
    }

    @Override
    protected void onContentReady() {
        tabController.setReady(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-syncs the tab indicator with the page kept by the ViewPager. The null check covers a
        // current index that has no tab yet.
        mViewPager.requestLayout();
        if (!ValidationUtils.isNull(mTabLayout.getTabAt(mViewPager.getCurrentItem()))) {
            mTabLayout.setScrollPosition(mViewPager.getCurrentItem(), (float) 0.0, true);
        }

        tabController.setActive(true);
    }

    /**
     * isShow true hides the tabs and shows the single header view. False shows the tabs, re-binds
     * them to the pager and sizes them to the page count. Needs adapter from onCreateView, because
     * the false branch reads it. The stack trace is logged to show which caller switched the mode.
     */
    final void showHackyGroup(boolean isShow) {

        Log.d("HACKY_GROUP", "showHackyGroup: isShow: " + isShow + "\n" + android.util.Log.getStackTraceString(new Throwable()));

        if (isShow) {
            mTabLayout.setVisibility(View.GONE);
            mActigageResourceHeaderView.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mActigageResourceHeaderView.setVisibility(View.GONE);

            mTabLayout.setupWithViewPager(this.mViewPager);
            // One slot per page: three categories give three tabs per screen, and null categories
            // give one.
            mTabLayout.setTabsPerScreen(adapter.getCount());

            if (mTabLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isNull(mTabLayout.getTabAt(0))) {
                mTabLayout.setScrollPosition(0, (float) 0.0, true);
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speaker_view_pager, container, false);
        ButterKnife.bind(this, view);

        // Tints the spinner with the event's base colour only when an event config exists.
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        if (UIConfigManager.getInstance().getEventConfig() != null) {
            (this.mProgressBar.getIndeterminateDrawable()).setColorFilter(Color.parseColor(UIConfigManager.getInstance().getEventConfig().getBaseColour()), PorterDuff.Mode.SRC_IN);
        }
        this.mTabLayout.setTabTextAppearance(R.style.MyCustomTabText);

        mActigageResourceHeaderView = view.findViewById(R.id.resource_header_view);
        // The title is looked up from the resourceType that onCreate set.
        String title = MenuManager.getInstance().getTitle(resourceType);

        mActigageResourceHeaderView.applyThemeAndTitle(ThemeManager.getInstance(), title);

        // Pages are nested fragments, so they use the child fragment manager.
        adapter = new PeoplePagerAdapter(this.getChildFragmentManager());

        setProgressVisible(true);

        tabController.setReady(true);
        return view;
    }

    @Override
    public String getTitle2() {
        // Returns the name of the category at the controller's current position. It returns null
        // when the adapter or controller is missing, when there are no categories, or when the
        // position is past the end. Example: with two categories, position 2 gives null.
        if (adapter == null) {
            return null;
        }

        if (tabController == null) {
            return null;
        }

        if (adapter.getCategories() != null && adapter.getCategories().size() > 0
                && tabController.getCurrentPosition() < adapter.getCategories().size()) {
            if (adapter.getCategories().get(tabController.getCurrentPosition()) != null) {
                return adapter.getCategories().get(tabController.getCurrentPosition()).name;
            }
        }
        return null;
    }

    @Override
    public String getTitle3() {
        if (resourceType == null) {
            return null;
        }

        return resourceType.getResourceName();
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
    public boolean isReady() {
        // Returns false, and leaves the tabs alone, while the "actigage_events" lock is held or
        // the parent has back-stack entries. Otherwise, on any page after the first, it selects
        // the previous tab and returns true. Example: on page 2 it selects tab 1 and returns true;
        // on page 0 it returns false. Requires a BaseContentFragment parent.
        if (LockRegistry.findLock("actigage_events").locked) {
            return false;
        }

        BaseContentFragment chf = (BaseContentFragment) this.getParentFragment();
        if (chf.getBackStackCount() > 0) {
            return false;
        }

        // Move to the previous tab if there is one
        int position = mViewPager.getCurrentItem();
        if (position > 0) {
            mTabLayout.getTabAt(position - 1).select();
            return true;
        }
        return false;
    }

    @Override
    public void trackPageView(int position) {
        // Without analytics info no event is logged.
        if (analyticsInfo == null) {
            return;
        }

        // Requires categories to be set and position to be within them, because the category name
        // is read directly.
        AnalyticsTracker.logEvent(analyticsInfo.getFirebaseAnalytics(), analyticsInfo.getUserId(), AnalyticsEvent.SCREEN_VIEW,
                getSubtitle(), adapter.getCategories().get(position).name);
    }

    public void showFragment(Fragment fragment, boolean add) {
       // Delegates to the parent host, so the same SpeakersHost cast rule applies.
       getSpeakersHost().showFragment(fragment, add);
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(resourceType);
    }

    /**
     * An inner class, so every page gets the outer fragment's current filter.
     */
    public class PeoplePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        List<PeopleCategory> categories = new ArrayList<>();

        public PeoplePagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        public void setCategories(List<PeopleCategory> categories) {
            // May be null; getCount() then reports one page and getItem(int) shows the unfiltered list.
            this.categories = categories;
        }

        @Override
        public int getCount() {
            // Null categories give one page, an empty list gives zero pages, and three categories
            // give three pages.
            if (categories != null) {
                return categories.size();
            }
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            // Without categories, show a single unfiltered list
            if (ValidationUtils.isEmpty(categories)) {
                return PeopleListingFragment.newInstance(filter, null, false);
            } else {
                // The category id becomes the page's key, so each tab lists only that category's
                // people.
                return PeopleListingFragment.newInstance(filter, categories.get(position).id, false);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With null categories the single unfiltered page gets an empty title.
            if (!ValidationUtils.isNull(categories)){
                return categories.get(position).name;
            }
            return "";
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged every existing page is
            // treated as removed, so new categories rebuild all pages.
            return -2;
        }

        public List<PeopleCategory> getCategories() {
            // Callers get the adapter's own list object, not a copy.
            return categories;
        }
    }
}
