/*
 * Shows floor-plan maps as tabbed pages of a ViewPager, one FloorPlanFragment per map. onCreate
 * builds a MapsRequest for the configured event id and passes this fragment, which implements
 * MapListCallback, into it. onCreateView binds the views, installs a FloorPlanPagerAdapter with no
 * maps and calls execute on the request, and onContentReady also calls execute on it. Results come
 * back through onMapsLoaded, which hands them to a TabsUpdateRunnable on the UI thread, and
 * onDestroyView cancels the request.
 */
package com.norrilio.gevx2016.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

import java.util.List;

import javax.inject.Inject;

public class AllFloorPlanFragment extends BaseEventFragment
        implements MapListCallback, BackPressHandler {

    @BindView(R.id.all_floor_plan_pager)
    ViewPager viewPager;

    @Override
    public String getTitle3() {
        String title = MenuLinkRouter.LinkResourceType.MAPS.getResourceName();
        return title;
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MAPS;
    }

    @Override
    protected void onContentReady() {
        mapsLoader.execute();
    }

    @BindView(R.id.slidingTab)
    ActigageSmartTitleTabLayout tabLayout;

    /**
     * Replaced in every onCreateView, so it always belongs to the pager of the current view.
     */
    AllFloorPlanFragment.FloorPlanPagerAdapter pagerAdapter;
    /**
     * Built in onCreate, which runs before onCreateView and onDestroyView, so it exists whenever
     * those methods call execute or cancel on it.
     */
    private MapsRequest mapsLoader;

    @Inject
    MapsRepository mapsPresenter;

    @Inject
    AnalyticsManager sessionManager3;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getComponent().setCallbacks(this);
        // The event id is read once, when the fragment is created; the fragment itself is the
        // third argument, as its MapListCallback.
        mapsLoader = new MapsRequest(ConfigProvider.getInstance().getEventId(), mapsPresenter, AllFloorPlanFragment.this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled together with the view, since each new view calls execute again in
        // onCreateView.
        mapsLoader.cancel();
    }

    @Override
    public void onMapsLoaded(List<MapResponse> response) {
        // A null or empty result leaves the pager showing whatever pages it already has.
        if (response == null || response.isEmpty())
            return;
        // Once the fragment has left its activity there is no UI thread to post to, so the result
        // is dropped.
        if (ValidationUtils.isNull(getActivity()))
            return;
        // Posting with runOnUiThread lets the callback arrive on any thread while the pager and
        // tabs are only changed on the UI thread.
        getActivity().runOnUiThread(new TabsUpdateRunnable(this, response));
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MAPS);
    }

    /**
     * Returns false while the lock named actigage_events is locked. Otherwise, when the pager is
     * past its first page, selects the tab before the current one and returns true. Example:
     * current item 2 selects tab 1 and returns true, while current item 0 returns false.
     */
    @Override
    public boolean isReady() {
        if (LockRegistry.findLock("actigage_events").locked) {
            return false;
        }

        int currentItem = viewPager.getCurrentItem();
        if (currentItem > 0) {
            tabLayout.getTabAt(--currentItem).select();
            return true;
        }
        return false;

    }


    /**
     * One listener object, made with this fragment at construction, is added to the pager of each
     * view that onCreateView creates.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new FloorPlanPageChangeListener(this);

    public AllFloorPlanFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the launch mode as its ordinal int under fragment-type in the arguments bundle, which
     * survives fragment recreation.
     */
    public static AllFloorPlanFragment newInstance(MenuLinkRouter.LaunchMode mode) {

        Bundle args = new Bundle();
        args.putInt("fragment-type", mode.ordinal());
        AllFloorPlanFragment fragment = new AllFloorPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The base class's list, content view and second title hooks all return null here, because
     * this fragment inflates its own layout in onCreateView.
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
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_floor_plan, container, false);
        ButterKnife.bind(this, view);
        // A null map list makes getCount return zero, so the pager stays empty until maps arrive.
        // The child fragment manager is used because the pages are fragments nested in this one.
        pagerAdapter =
                new AllFloorPlanFragment.FloorPlanPagerAdapter(getChildFragmentManager(), null);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setTabTextAppearance(R.style.MyCustomTabText);
        mapsLoader.execute();
        return view;
    }


    /**
     * Adapter that turns each MapResponse into a FloorPlanFragment page, with the map's name as
     * its tab title. getItem and getPageTitle index straight into maps, so they expect a non-null
     * list whenever getCount is above zero.
     */
    class FloorPlanPagerAdapter extends FragmentStatePagerAdapter {


        private List<MapResponse> maps;

        public FloorPlanPagerAdapter(FragmentManager fm, List<MapResponse> maps) {
            super(fm);
            this.maps = maps;
        }

        /**
         * Only swaps the reference; the ViewPager picks up a new page count after
         * notifyDataSetChanged is called on this adapter.
         */
        public void setMaps(List<MapResponse> maps) {
            this.maps = maps;
        }

        @Override
        public int getCount() {
            // FragmentStatePagerAdapter null list counts as zero pages, which keeps the pager empty before the load.
            return maps != null ? maps.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {

            MapResponse map = maps.get(position);
            // The third argument is true only when there is exactly one map. One map then shows
            // its floor name in the page's own header, while with two or more maps the page header
            // is hidden and the tab titles carry the names.
            return FloorPlanFragment.newInstance(map.getName(), map.getMapUrl(), maps.size() == 1);
        }

        @Override
        public void finishUpdate(ViewGroup arg0) {
            super.finishUpdate(arg0);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return maps.get(position).getName();
        }

    }


}
