/*
 * Shows the home menu as a RecyclerView grid and handles taps on its cells. onCreate runs
 * dependency injection and reads the launch mode. onCreateView binds the view, registers two
 * change listeners that refresh the grid, and builds the grid from MenuManager's items;
 * onDestroyView unregisters those listeners. A tap goes through onItemClicked, which opens a
 * direct web link, asks EventApi to resolve a relative link, or asks the parent
 * GridMenuHostFragment to show the item's content. The grid's items come from MenuManager, but tap
 * positions index the host fragment's list, so the code assumes both lists hold the same items in
 * the same order.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MenuSelectionListener;
import com.norrilio.gevx2016.activity.gridmenu.adapter.MenuGridAdapter;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.hello.sync.HelloSessionApi;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.notification.sync.SyncContract;
import com.norrilio.gevx2016.support.CounterStore;
import com.norrilio.gevx2016.support.UrlUtils;
import com.norrilio.gevx2016.widget.GridSpacingItemDecoration;

import java.util.List;

public class GridMainFragment extends BaseEventFragment implements MenuSelectionListener  {

    /**
     * ButterKnife fills this in onCreateView; the view binding's unbind sets it back to null.
     */
    @BindView(R.id.grid_menu_list)
    RecyclerView mGridMenuList;
    /**
     * While the view exists, pageChangeListener is registered here for count changes.
     */
    SyncContract menuFragmentRepository;
    private MenuLinkRouter.LaunchMode gridType;

    /**
     * Resolves a relative link id to a web URL when a tapped item needs it.
     */
    EventApi presenter;

    /**
     * Not used here directly; it is passed to MenuGridAdapter.
     */
    CounterStore menuRepository;

    /**
     * While the view exists, itemChangeListener is registered here for page callbacks.
     */
    HelloSessionApi menuItemRepository;

    /**
     * Null until setupGrid runs. Both refresh runnables check for null before using it, and
     * GridSpanSizeLookup reads view types from it.
     */
    MenuGridAdapter gridAdapter;

    /**
     * Created once per fragment instance, so onDestroyView removes the same object that
     * onCreateView added.
     */
    private HelloSessionApi.PageListener itemChangeListener = new GridDataChangeListener(this);

    private SyncContract.CountListener pageChangeListener = new GridPageChangeListener(this);

    /**
     * Number of grid columns: 5 on large screens, 3 otherwise, 0 without an activity
     */
    private int getSpanCount() {
        if (ValidationUtils.isNull(getActivity())) {
            return 0;
        }
        return isTabletLayout(getActivity()) ? 5 : 3;
    }

    /**
     * Notified of each content fragment that showFragmentAt gets back from the host.
     */
    BannerManager bannerController;

    private void setupGrid() {
        // Items are read straight from MenuManager, not from the host fragment's list that
        // onItemClicked indexes.
        List<MenuItem> menuItems = MenuManager.getInstance().getMenuItems();
        gridAdapter = new MenuGridAdapter(getActivity(), menuItems, this, menuRepository);
        GridLayoutManager lm = new GridLayoutManager(getActivity(), getSpanCount());
        mGridMenuList.setLayoutManager(lm);
        // setupGrid runs once per onCreateView on a newly inflated RecyclerView, so this
        // decoration is not stacked.
        mGridMenuList.addItemDecoration(new GridSpacingItemDecoration(getSpanCount(), 8, true));
        mGridMenuList.setAdapter(gridAdapter);

        // Set after the adapter is attached. With 3 columns, a view-type-1 cell takes all 3 spans
        // and any other cell takes 1.
        lm.setSpanSizeLookup(new GridSpanSizeLookup(this, lm));
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Creates and shows underlying content
     * @param pos position of menu item
     */
    void showFragmentAt(int pos) {
        // The host replaces its own content with the new fragment. For -1 or an out-of-range
        // position it returns null, and then the banner manager is not notified.
        Fragment fragment = getHostFragment().createItemFragment(pos);
        if (fragment == null) {
            return;
        }

        bannerController.onFragmentShown(fragment);
    }

    /**
     * Opens the menu item at the given position as a web link or as content
     * @param pos position of menu item
     */
    private void onItemClicked(int pos) {
        // Ignores positions beyond the host's list. For example, with 4 items a tap at 4 does
        // nothing.
        if (pos >= getHostFragment().getMenuItems().size()) {
            return;
        }
        final MenuItem item = getHostFragment().getMenuItems().get(pos);

        // The order matters: a direct web URL wins, then a non-blank relative link id, and only
        // otherwise is in-app content shown.
        String url = UrlUtils.webLinkUrl(item);
        if (!ValidationUtils.isBlank(url)) {
            UrlUtils.openInBrowser(getActivity(), url);
        } else if (item.getLink() != null && !ValidationUtils.isBlank(item.getLink().id) &&
                UrlUtils.isRelativeUrl(item.getLink().id)) {
            // The callback keeps only the position, so on response it shows whatever item is at
            // pos at that moment.
            presenter.getWebUrl(item.getLink().id).enqueue(new WebUrlCallback(this, pos));
        } else {
            showFragmentAt(pos);
        }
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.HOME.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.HOME;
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

    @Override
    protected void onContentReady() {

    }

    public GridMenuHostFragment getHostFragment() {
        // The cast holds because GridMenuHostFragment places this fragment in its own container;
        // under any other parent it throws ClassCastException.
        return (GridMenuHostFragment) getParentFragment();
    }

    @Override
    public String getTitle2() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.HOME);
    }

    @Override
    public void onMenuItemSelected(int pos) {
        onItemClicked(pos);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because onCreateView and onDestroyView use the injected
        // repositories.
        getComponent().injectGridMain(this);
        if (getArguments() != null) {
            // newInstance stores the launch mode as its enum ordinal, so it is decoded here by
            // indexing values().
            gridType = MenuLinkRouter.LaunchMode.values()[getArguments()
                    .getInt("type")];
        }
    }

    @Override
    public void onDestroyView() {
        // Removes exactly the listener instances added in onCreateView, so no refresh is posted
        // after the view is gone.
        menuItemRepository.removePageListener(itemChangeListener);
        menuFragmentRepository.removeCountListener(pageChangeListener);
        super.onDestroyView();
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.HOME);
    }

    public static GridMainFragment newInstance(MenuLinkRouter.LaunchMode type) {
        GridMainFragment hostFragment = new GridMainFragment();
        Bundle args = new Bundle();
        // Only the ordinal is stored, so reordering the LaunchMode constants would change how
        // stored arguments decode.
        args.putInt("type", type.ordinal());
        hostFragment.setArguments(args);
        return hostFragment;
    }

    private boolean isTabletLayout(Context context) {
        // The size bits are masked out of screenLayout. Only the large and xlarge sizes count as
        // tablet; small and normal get 3 columns.
        boolean xLarge = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        boolean large = (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        return (
                xLarge ||
                        large);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_grid_main, container, false);
        ButterKnife.bind(this, content);
        // Listeners are added before the adapter exists; the refresh tasks they post check for a
        // null adapter.
        menuFragmentRepository.addCountListener(pageChangeListener);
        menuItemRepository.addPageListener(itemChangeListener);
        setupGrid();
        return content;
    }
}
