/*
 * Turns the menu API's list of MenusResponse into the app's navigation model. It validates the
 * list, takes the first "main" response, and collects the "drawer" items plus the item lists of
 * responses that those drawer links point to, then persists all of it to AppPreferences. The
 * visible main items are then split three ways. They become the full visible list, up to five tab
 * entries (the fifth becomes a "More" tab once there are five or more), and the overflow shown
 * under More, from index four on. All data lives in static fields shared by the one instance: the
 * getters return null until setupMenuManager runs, and clear nulls everything again. Partitioning
 * also sets flags and a config key on UIConfigManager according to each visible item's link
 * resource.
 */
package com.norrilio.gevx2016.common;

import android.content.Context;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.exceptions.NoMenuItemsException;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.model.MenusResponse;
import com.norrilio.gevx2016.model.TabItem;
import com.norrilio.gevx2016.wrapper.PrivateAppResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@link MenuManager} is responsible for combining different collections of
 * {@link MenuItem} objects.
 */
public class MenuManager {
    /**
     * Pairs a tab list with a parallel menu item list, so a given index refers to the same entry
     * in both.
     */
    public static class MenuPartition {
        private List<TabItem> tabItems;
        private List<MenuItem> menuItems;

        public MenuPartition(List<TabItem> tabs, List<MenuItem> menus) {
            tabItems = tabs;
            menuItems = menus;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }
    }

    /**
     * Holds the tab-bar entries from buildTabs: at most five, with a "More" placeholder in slot 4
     * when applicable.
     */
    private static List<MenuItem> drawerItems;
    private static List<MenuItem> customItems;
    /**
     * Holds the visible items from index 4 onward of menuItems, shown behind the More tab.
     */
    private static List<MenuItem> moreMenuItems;
    private static List<TabItem> moreTabItems;
    private static List<MenuItem> publishedItems;
    private static List<MenuItem> menuItems;
    private static List<TabItem> tabItems;
    private static MenuManager instance;
    private static List<MenusResponse> menuResponses;
    /**
     * Maps item names to items across all stored responses; built in setMenuResponses.
     */
    private static Map<String, MenuItem> menuItemsByName;
    /**
     * Maps a response id to that response's items, for responses linked from drawer items.
     */
    private static Map<String, List<MenuItem>> itemsByLocation;

    /**
     * Throws IllegalStateException until initialize has run.
     */
    public static MenuManager getInstance() {
        if (instance == null)
            throw new IllegalStateException("Please call MenuManager.initialize(Context, List<MenuItems>) to initialize");
        return instance;
    }

    /**
     * Creates the instance only; the static menu data stays null until setupMenuManager fills it.
     */
    public static void initialize() {
        if (instance == null) {
            instance = new MenuManager();
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * After this, getters return null, indexOfResource returns -1 and getTitle returns "".
     * findItemById needs setupMenuManager to run again first.
     */
    public void clear() {
        drawerItems = null;
        customItems = null;
        moreMenuItems = null;
        moreTabItems = null;
        publishedItems = null;
        menuItems = null;
        tabItems = null;
        menuResponses = null;
        menuItemsByName = null;
        itemsByLocation = null;
    }

    public List<MenuItem> getDrawerItems() {
        return drawerItems;
    }

    public static void setCustomItems(List<MenuItem> customItemList) {
        customItems = customItemList;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public static void setItemsByLocation(Map<String, List<MenuItem>> itemsByLocationMap) {
        itemsByLocation = itemsByLocationMap;
    }

    public List<MenuItem> getMoreMenuItems() {
        return moreMenuItems;
    }

    public List<TabItem> getMoreTabItems() {
        return moreTabItems;
    }

    public List<TabItem> getTabItems() {
        return tabItems;
    }

    /**
     * Returns the slot of the first tab-bar entry whose link resource name matches
     * case-insensitively. Failing that, it returns 4 (the More tab's slot) if the resource is
     * among the overflow items, or -1 if it is nowhere. Example: with seven visible items and the
     * resource on the sixth, the tab scan misses and the overflow scan hits, giving 4.
     */
    public int indexOfResource(MenuLinkRouter.LinkResourceType resourceType) {
        if (drawerItems == null) return -1;
        for (int i = 0; i < drawerItems.size(); i++) {
            MenuItem item = drawerItems.get(i);
            if (item.getLink() != null) {
                if (item.getLink().resourceName != null) {
                    if (item.getLink().resourceName.equalsIgnoreCase(resourceType.getResourceName())) {
                        return i;
                    }
                }
            }
        }
        // setupMenus fills moreMenuItems together with drawerItems, so it is non-null whenever the
        // check above passed.
        for (int j = 0; j < moreMenuItems.size(); j++) {
            MenuItem item = moreMenuItems.get(j);
            if (item.getLink() != null) {
                if (item.getLink().resourceName != null) {
                    if (item.getLink().resourceName.equalsIgnoreCase(resourceType.getResourceName())) {
                        return 4;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Validates the list of {@link MenusResponse} objects received from the API. Ensures that
     * at least one menu is returned from the API. Checks against any bad data we might receive from
     * the API as well.
     *
     * @param menuResponses
     * @throws NoMenuItemsException
     */
    public static void validateResponses(List<MenusResponse> menuResponses) throws NoMenuItemsException {
        // Only the first element is checked here, whatever its location; a main response found
        // later is not validated.
        if (menuResponses == null)
            throw new IllegalStateException("Cannot setup UI. Menu Response list is null");
        if (menuResponses.isEmpty())
            throw new IllegalStateException("Cannot setup UI. Menu Response list is empty");
        MenusResponse mainMenus = menuResponses.get(0);
        if (mainMenus == null)
            throw new IllegalStateException("Cannot setup UI. Menu response is null.");
        if (mainMenus.getItems() == null)
            throw new NoMenuItemsException("No menu items for this event. Show empty view");
    }

    /**
     * Runs the whole setup and reports the outcome. A missing "main" response still yields
     * SUCCESS, but with an error message. Exactly one visible main item yields
     * MENUS_NOT_PUBLISHED. No visible main items throws IllegalArgumentException, after the data
     * has already been persisted.
     */
    public static PrivateAppResult setupMenuManager(Context context, List<MenusResponse> menuList) throws NoMenuItemsException {
        validateResponses(menuList);
        Map<String, List<MenuItem>> tempMenuWithSubItem = new HashMap<>();
        MenusResponse mainMenus = null;
        List<MenuItem> tempDrawerItems = new ArrayList<>();

        // The first "main" response wins. For "drawer" responses tempDrawerItems is reassigned
        // each time, so the last drawer response wins.
        for (MenusResponse menu : menuList) {
            if (menu.getLocation().equalsIgnoreCase("main")) {
                if (mainMenus == null) mainMenus = menu;
            }
            if (menu.getLocation().equalsIgnoreCase("drawer")) {
                tempDrawerItems = menu.getItems();
                if (tempDrawerItems != null) {
                    for (MenuItem subMenuItem : tempDrawerItems) {
                        for (MenusResponse subMenusResponse : menuList){
                            // Every drawer item needs a link with a non-null id. Any response
                            // whose id equals that link id has its items stored under that id.
                            if (subMenuItem.getLink().id.equals(subMenusResponse.getId())) {
                                tempMenuWithSubItem.put(subMenusResponse.getId(), subMenusResponse.getItems());
                            }
                        }
                    }

                }
            }
        }
        if (mainMenus == null) {
            return new PrivateAppResult(PrivateAppResult.PrivateAppStatus.SUCCESS, context.getString(R.string.error_dialog_unable_to_load_app));
        } else {
            // If for some reason we're not able to build the UI at this point, show UI
            // gracefully and notify the issue to user.
            List<MenuItem> menuList1 = partitionMenus(mainMenus.getItems()).getMenuItems();
            if (menuList1 == null) {
                return new PrivateAppResult(PrivateAppResult.PrivateAppStatus.SUCCESS, context.getString(R.string.error_dialog_unable_to_load_app_data_missing));
            } else {
                // Persistence happens before the emptiness check below, so even a run that then
                // throws has already written these values.
                AppPreferences.requireInstance().setProfileDrawerItems(tempDrawerItems);
                AppPreferences.requireInstance().setProfileDrawerResourceSubItems(tempMenuWithSubItem);
                AppPreferences.requireInstance().setMenuItems(menuList1);
                AppPreferences.requireInstance().setAllMenuItems(menuList);
                // Set custom menu items -- if any
                setCustomItems(tempDrawerItems);
                setItemsByLocation(tempMenuWithSubItem);
                setMenuResponses(menuList);

                if (ValidationUtils.isEmpty(menuList1))
                    throw new IllegalArgumentException("Failed to initialize MenuManager. List<MenuItems> cannot be null or empty");
                // Builds the in-memory tabs and overflow lists from the visible main items.
                setupMenus(menuList1);
                if (menuList1.size() == 1)
                    return new PrivateAppResult(PrivateAppResult.PrivateAppStatus.MENUS_NOT_PUBLISHED);
                else
                    return new PrivateAppResult(PrivateAppResult.PrivateAppStatus.SUCCESS);
            }
        }
    }

    /**
     * Forwards the link id as the UIConfigManager config key, but only when a link exists and its
     * id is non-blank.
     */
    private static void notifyLink(MenuItem item) {
        if (ValidationUtils.isNull(item.getLink())) return;
        if (ValidationUtils.isBlank(item.getLink().id)) return;

        UIConfigManager.getInstance().setConfigKey(item.getLink().id);
    }

    /**
     * Iterates a list of {@link MenuItem} objects and adds attributes
     * of each to associated lists.
     *
     * @param menuItems {@link MenuItem menu items} to iterate.
     * @return a {@link MenuPartition} used when building the UI.
     */
    public static MenuPartition partitionMenus(List<MenuItem> menuItems) {
        // Hidden items are dropped entirely and cause no side effects. For visible items the side
        // effects run in list order, so the last session-related item decides UIConfigManager's
        // ready flag.
        List<TabItem> tabItems = new ArrayList<>();
        List<MenuItem> menuItemsList = new ArrayList<>();
        // Iterate
        for (MenuItem menuItem : menuItems) {
            if (ViewUtils.isMenuVisible(menuItem)) {
                // Build tab item
                TabItem item = new TabItem();
                item.setTitle(menuItem.getName());
                item.setIconUrl(menuItem.getIcon());
                // Store values
                tabItems.add(item);
                menuItemsList.add(menuItem);
                applyLinkSideEffects(menuItem);
            }
        }
        return new MenuPartition(tabItems, menuItemsList);
    }

    /**
     * Builds at most five tabs from the visible menu items. When there are five or more
     * visible menus the last tab is replaced by a "More" tab.
     */
    private static MenuPartition buildTabs(List<MenuItem> items) {
        // Collects visible items until five tabs exist. hasMoreTab reads the static menuItems, so
        // setupMenus must assign that field first. Example: seven visible items give tabs 0 to 4,
        // with slot 4 replaced by More. Exactly five also replace the fifth real item, which then
        // appears in the More list. Four visible items get no More tab.
        List<TabItem> tabs = new ArrayList<>();
        List<MenuItem> tabMenuItems = new ArrayList<>();
        for (MenuItem menuItem : items) {
            if (ViewUtils.isMenuVisible(menuItem)) {
                TabItem tab = new TabItem();
                tab.setTitle(menuItem.getName());
                tab.setIconUrl(menuItem.getIcon());
                tabs.add(tab);
                tabMenuItems.add(menuItem);
            }
            if (tabs.size() == 5) {
                break;
            }
        }
        if (hasMoreTab()) {
            TabItem moreTab = createMoreTab();
            MenuItem moreItem = createMoreMenuItem();
            tabs.set(4, moreTab);
            tabMenuItems.set(4, moreItem);
        }
        return new MenuPartition(tabs, tabMenuItems);
    }

    /**
     * The placeholder has only a name and no link, so link-based lookups skip it.
     */
    private static MenuItem createMoreMenuItem() {
        MenuItem item = new MenuItem();
        item.setName("More");
        return item;
    }

    /**
     * Uses a bundled mipmap icon and an empty icon URL instead of a remote image.
     */
    private static TabItem createMoreTab() {
        TabItem tab = new TabItem();
        tab.setTitle("More");
        tab.setIcon(R.mipmap.ic_more);
        tab.setIconUrl("");
        return tab;
    }

    private static boolean hasMoreTab() {
        return menuItems.size() >= 5;
    }

    public Map<String, MenuItem> getItemsByName() {
        return menuItemsByName;
    }

    /**
     * Items without a link or with a blank resource name change nothing. Resource names are
     * matched case-insensitively.
     */
    private static void applyLinkSideEffects(MenuItem item) {
        if (ValidationUtils.isNull(item)) return;
        if (ValidationUtils.isNull(item.getLink())) return;
        if (ValidationUtils.isBlank(item.getLink().resourceName)) return;

        String resourceName = item.getLink().resourceName;

        if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName())) {
            // Flag the UI configuration. This variable is only set to true if a
            // session set menu is loaded from the menu API.
            UIConfigManager.getInstance().setReady(true);
            // Forward the config key to the UI config.
            notifyLink(item);
        } else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSIONS.getResourceName())) {
            UIConfigManager.getInstance().setReady(false);
            // Forward the config key to the UI config.
            notifyLink(item);
        } else if (resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.MESSAGING.getResourceName())) {
            UIConfigManager.getInstance().setSynced(true);
        }
    }


    /**
     * Scans responses in order and returns on the first hit, or null when none match or nothing is
     * stored. For a SESSIONS request, a SESSION_SETS item met first supplies its
     * sessions-last-updated date instead of a SESSIONS item's own date.
     */
    public Date getLastUpdated2(MenuLinkRouter.LinkResourceType resourceType) {
        if (getMenuResponses() == null) return null;
        for (MenusResponse response : getMenuResponses()) {
            // Responses without an item list are skipped; every linked item is assumed to have a
            // non-null resourceName.
            if (response.getItems() == null) continue;
            for (MenuItem item : response.getItems()) {
                if (item.getLink() == null) continue;
                if (item.getLink().resourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SESSION_SETS.getResourceName()) && resourceType == MenuLinkRouter.LinkResourceType.SESSIONS) {
                    return item.getLink().getSessionsLastUpdated();
                } else if (item.getLink().resourceName.equalsIgnoreCase(resourceType.getResourceName())) {
                    return item.getLink().getLastUpdated();
                }
            }
        }
        return null;
    }

    /**
     * The order is required: menuItems must be set before buildTabs, which checks its size through
     * hasMoreTab, and before buildMoreTabs reads it. Re-partitioning here runs the UIConfigManager
     * side effects again.
     */
    private static void setupMenus(List<MenuItem> items) {
        // Partition menus
        MenuPartition partition = partitionMenus(items);
        // Set other menus
        menuItems = partition.menuItems;
        // Build the tabs, at most five
        partition = buildTabs(items);
        drawerItems = partition.menuItems;
        // Set tab items
        tabItems = partition.tabItems;
        // Build and partition the MORE tabs
        partition = buildMoreTabs(menuItems);
        // Set the MORE menus
        moreMenuItems = partition.menuItems;
        moreTabItems = partition.tabItems;
    }

    /**
     * Starts at index 4, the slot the More tab replaces, so the fifth visible item onward is
     * listed. Example: seven items give indexes 4, 5 and 6, which is three overflow entries. With
     * fewer than five items the lists stay empty.
     */
    private static MenuPartition buildMoreTabs(List<MenuItem> menuItems) {
        List<MenuItem> moreMenuItems = new ArrayList<>();
        List<TabItem> moreTabItems = new ArrayList<>();
        // Build
        for (int i = 4; i < menuItems.size(); i++) {
            MenuItem item = menuItems.get(i);
            if (ViewUtils.isMenuVisible(item)) {
                moreMenuItems.add(item);
                // Build tab and store it
                TabItem tab = new TabItem();
                tab.setIconUrl(item.getIcon());
                tab.setTitle(item.getName());
                moreTabItems.add(tab);
            }
        }
        return new MenuPartition(moreTabItems, moreMenuItems);
    }

    /**
     * The response list must be non-null. Duplicate item names keep the last item seen, and
     * responses without items are skipped.
     */
    public static void setMenuResponses(List<MenusResponse> response) {
        menuResponses = response;
        menuItemsByName = new HashMap<>();
        for (MenusResponse r : response) {
            if (r.getItems() == null) continue;
            for (MenuItem item : r.getItems()) {
                menuItemsByName.put(item.getName(), item);
            }
        }
    }

    public List<MenusResponse> getMenuResponses() {
        return menuResponses;
    }

    /**
     * Looks in the tab-bar entries first, then in every stored response, and finally falls back to
     * the resource name with its first letter upper-cased. For example, "messaging" becomes
     * "Messaging". Before setup it returns "" without reaching the fallback.
     */
    public String getTitle(MenuLinkRouter.LinkResourceType resourceType) {
        // First check the drawer items
        List<MenuItem> items = getDrawerItems();
        if (items == null) return "";
        for (MenuItem item : items) {
            if (item != null && item.getLink() != null)
                if (resourceType.getResourceName().equalsIgnoreCase(item.getLink().resourceName))
                    return item.getName();
        }
        // Then check all menu responses
        List<MenusResponse> responses = getMenuResponses();
        if (responses != null) {
            for (MenusResponse response : responses) {
                List<MenuItem> responseItems = response.getItems();
                if (responseItems != null) {
                    for (MenuItem item : responseItems) {
                        // Like the drawer loop, items without a link are skipped.
                        if (item.getLink() != null && resourceType.getResourceName().equalsIgnoreCase(item.getLink().resourceName)) {
                            return item.getName();
                        }
                    }
                }
            }
        }

        // Otherwise fall back to the capitalized resource name
        return resourceType.getResourceName().substring(0, 1).toUpperCase() + resourceType.getResourceName().substring(1);
    }

    /**
     * Matches link ids case-insensitively. Requires a non-null id and stored responses, and
     * returns null when nothing matches.
     */
    public MenuItem findItemById(String id) {
        for (MenusResponse menusResponse : menuResponses) {
            if (menusResponse.getItems() == null) continue;
            for (MenuItem menuItem : menusResponse.getItems()) {
                if (menuItem.getLink() != null && menuItem.getLink().id != null && id.equalsIgnoreCase(menuItem.getLink().id)) {
                    return menuItem;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a null id, when no responses are stored, or when no link id matches
     * case-insensitively.
     */
    public String getNameById(String uuid) {
        if (uuid == null) return null;
        List<MenusResponse> responses = getMenuResponses();
        if (responses != null) {
            for (MenusResponse r : responses) {
                List<MenuItem> items = r.getItems();
                if (items != null) {
                    for (MenuItem item : items) {
                        if (item.getLink() != null && uuid.equalsIgnoreCase(item.getLink().id)) {
                            return item.getName();
                        }
                    }
                }
            }
        }
        return null;
    }
}
