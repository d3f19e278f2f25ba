/*
 * Container fragment for the grid menu. Its layout is one frame, into which replaceContent first
 * puts a GridMainFragment and later the content fragment for a tapped item. It keeps the menu list
 * that child fragments index by position, reloaded from MenuManager each time the view is created.
 * It queues an analytics job when an item with a resource name is opened. The launch mode from the
 * newInstance arguments sets whether back presses are handled, which is true only for MORE.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Host fragment for grid menu options
 */

public class GridMenuHostFragment extends BaseContentFragment {
    /**
     * Job queue; createItemFragment adds analytics jobs to it in the background.
     */
    com.path.android.jobqueue.JobManager eventBus;

    /**
     * Null until onCreate reads the arguments; it stays null when no arguments were set.
     */
    private MenuLinkRouter.LaunchMode menuType = null;
    /**
     * Starts empty, so createItemFragment returns null for every position until onViewCreated
     * loads items from an initialized MenuManager.
     */
    public List<MenuItem> menuItems = new ArrayList<>();

    public static GridMenuHostFragment newInstance(MenuLinkRouter.LaunchMode type) {
        GridMenuHostFragment hostFragment = new GridMenuHostFragment();
        Bundle args = new Bundle();
        args.putInt("type", type.ordinal());
        hostFragment.setArguments(args);
        return hostFragment;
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
    protected void onContentReady() {

    }

    /**
     * Returns the field itself, so GridMainFragment's range checks see the current list.
     */
    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectGridMenuHost(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuType = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];
            // Back handling is turned on only for the MORE launch mode.
            setBackHandled(menuType == MenuLinkRouter.LaunchMode.MORE);
        }
    }

    @Override
    public String getTitle2() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.HOME);
    }

    public Fragment createItemFragment(int pos) {
        // -1 is treated as no selection. With 5 items, only positions 0 to 4 pass.
        if (pos == -1 || pos >= menuItems.size()) {
            return null;
        }
        MenuItem item = menuItems.get(pos);
        // The item fragment is always built in GRID mode, whatever this host's own menuType is.
        Fragment fragment =
                MenuLinkRouter.createFragmentForItem(item, MenuLinkRouter
                        .LaunchMode.GRID);

        // Analytics is recorded only when the link has a non-blank resource name; the link id is
        // sent along with it.
        if (item.getLink() != null &&
                !ValidationUtils.isBlank(item.getLink().resourceName)) {
            eventBus.addJobInBackground(new AnalyticsResourceJob(item.getLink().resourceName, item
                    .getLink().id));
        }

        // Item content is passed with true and the initial grid with false; BaseContentFragment
        // defines what the flag does.
        replaceContent(fragment, true);
        return fragment;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.root_container_framelayout, container, false);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If MenuManager is not initialized yet, menuItems keeps its previous value, which is
        // empty the first time.
        if (MenuManager.isInitialized()) {
            menuItems = MenuManager.getInstance().getMenuItems();
        }
        // A new grid child with the same launch mode is placed each time the view is created.
        replaceContent(GridMainFragment.newInstance(menuType), false);
    }
}
