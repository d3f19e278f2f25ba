/*
 * Lists one menu's published items and acts on taps. onCreate injects dependencies and reads the
 * menu id and launch mode from the arguments before it builds the presenter. onViewCreated then
 * asks the presenter for a forced-refresh load, and showMenuItems filters the result and posts a
 * SetAdapterRunnable to swap in a new adapter. A tap finds the row's item through the layout
 * manager, queues an analytics job when the item has a link, and lets the presenter route the item
 * back to showMenuItem. That method opens a direct web URL in the browser, resolves a relative
 * link id through the API, or asks the parent MenuFragment to show the item's screen.
 */
package com.norrilio.gevx2016.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.banner.BannerManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.fragment.BaseEventFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.menu.cache.MenuSource;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class SubMenuFragment extends BaseEventFragment implements MenuView,
    MenuAdapter.OnItemClickListener {
    private MenuPresenter presenter;
    RecyclerView recyclerView;
    MenuAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * A JobManager queue; onItemClick adds AnalyticsResourceJob instances to it in the background.
     */
    com.path.android.jobqueue.JobManager eventBus;

    BannerManager bannerManager;

    /**
     * Handed to the presenter in onCreate, so injection has to happen before the presenter is
     * built.
     */
    MenuSource menuRepository;

    /**
     * Resolves relative link ids to web URLs in showMenuItem.
     */
    EventApi api;

    private MenuLinkRouter.LaunchMode menuType = null;

    private String menuId = null;

    /**
     * Replaced on each call to showMenuItems that brings a non-empty list.
     */
    List<MenuItem> menuItems = new ArrayList<>();

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.MENUS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MENUS;
    }

    @Override
    public void showMenuItems(List<MenuItem> items) {
        // When ValidationUtils.isEmpty reports the list empty, the method returns before touching
        // menuItems, so the current list stays on screen.
        if (ValidationUtils.isEmpty(items)) {
            return;
        }
        // Only published items are listed.
        menuItems.clear();
        // The status match ignores case, and a null status is dropped; statuses "Published",
        // "draft" and null keep only the first item.
        for (MenuItem item : items) {
            if (item.getStatus() != null && item.getStatus().equalsIgnoreCase("published")) {
                menuItems.add(item);
            }
        }
        // The list is filtered even when the fragment is detached; only the adapter swap is
        // skipped, because there is no activity to post it to.
        if (ValidationUtils.isNull(getActivity())) {
            return;
        }
        // The runnable hands menuItems by reference to the new adapter, so a later call clears and
        // refills the same list that adapter shows.
        getActivity().runOnUiThread(new SetAdapterRunnable(this));
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MENUS);
    }

    @Override
    public void onItemClick(View view) {
        // Uses the row root view that ItemClickListener forwards; the position it yields indexes
        // the adapter's list.
        int currentPos = layoutManager.getPosition(view);
        final MenuItem menuItem = adapter.getItem(currentPos);
        // Analytics are queued only when the link exists and its resource name is not blank; the
        // item goes to the presenter in either case.
        if (menuItem.getLink() != null && !ValidationUtils.isBlank(menuItem.getLink().resourceName)) {
            eventBus.addJobInBackground(new AnalyticsResourceJob(menuItem.getLink().resourceName, menuItem.getLink().id));
        }
        presenter.onMenuItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter is constructed, because menuRepository is
        // null until then.
        getComponent().injectSubMenuFragment(this);
        if (getArguments() != null) {
            menuId = getArguments().getString("menu-id");
            // The mode is rebuilt from the stored ordinal; with no arguments both fields stay
            // null, and loadMenus later receives a null id.
            menuType = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];
        }
        presenter = new MenuPresenter(menuRepository, this);
    }

    public static SubMenuFragment newInstance(final MenuLinkRouter.LaunchMode type, final String id) {
        SubMenuFragment fragment = new SubMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("menu-id", id);
        bundle.putInt("type", type.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The cast expects the parent to be a MenuFragment and throws a ClassCastException otherwise.
     * The target fragment is built in MORE mode and pushed with true, whereas MenuFragment's first
     * placement passes false.
     */
    void openSubMenu(MenuItem item) {
        MenuFragment fragment = (MenuFragment) getParentFragment();
        fragment.replaceContent(MenuLinkRouter.createFragmentForItem(item, MenuLinkRouter
            .LaunchMode.MORE), true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_menu_listing, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.sub_menu_listing_items);
        // Starts with an empty adapter so the list has one before data arrives; SetAdapterRunnable
        // replaces it later.
        adapter = new MenuAdapter(new ArrayList<MenuItem>(), this);
        recyclerView.setAdapter(adapter);
        // Kept in a field because onItemClick uses it to map a tapped view to its position.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes true for forceRefresh each time the view is created, so returning to this screen
        // reloads the menu.
        presenter.loadMenus(menuId, true);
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

    @Override
    public void showMenuItem(MenuItem item) {
        // Example: for an item where webLinkUrl is blank and the link id is a relative path, the
        // API call runs and WebUrlCallback chooses between the browser and the in-app screen.
        final String url = UrlUtils.webLinkUrl(item);
        if (!ValidationUtils.isBlank(url)) {
            UrlUtils.openInBrowser(getActivity(), url);
        } else if (item.getLink() != null && !ValidationUtils.isBlank(item.getLink().id) && UrlUtils.isRelativeUrl(item
            .getLink().id)) {
            api.getWebUrl(item.getLink().id).enqueue(new WebUrlCallback(this, item));
        } else {
            // Also reached when the link is null, its id is blank, or UrlUtils.isRelativeUrl
            // rejects the id.
            openSubMenu(item);
        }
    }

    @Override
    public String getTitle2() {
        return null;
    }
}
