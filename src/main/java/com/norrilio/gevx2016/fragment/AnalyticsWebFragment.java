/*
 * Web page fragment that carries a menu entry, an analytics policy and the name of the menu
 * resource it was opened from. Both newInstance overloads write these into the arguments, with the
 * menu entry stored as its toString text. onCreate parses that text back with Gson into the
 * inherited menuItem field, so it must be JSON that Gson can map to MenuItem. The title, subtitle,
 * page header and screen name getters then derive their values from menuItem and
 * sourceResourceName.
 */
package com.norrilio.gevx2016.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.GsonProvider;

public class AnalyticsWebFragment extends WebPageFragment {

    private String sourceResourceName;
    private AnalyticsPolicy analyticsPolicy;

    @Override
    protected void onContentReady() {

    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectAnalyticsWeb(this);
    }

    public enum AnalyticsPolicy {
        ALLOW,
        DENY
    }

    /**
     * The policy is stored as its ordinal (ALLOW 0, DENY 1) and restored by index in onCreate, so
     * reordering the enum constants changes what saved arguments mean.
     */
    public static Fragment newInstance(MenuItem menuItem, AnalyticsPolicy analyticsPolicy, String sourceResourceName) {
        Fragment fragment = new AnalyticsWebFragment();
        Bundle args = new Bundle();
        args.putString("MENU_ITEM", menuItem.toString());
        args.putInt("ANALYTICS_ALLOW", analyticsPolicy.ordinal());
        args.putString("SOURCE_MENU_RESOURCE_NAME", sourceResourceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        // Returns the source name in its own casing only when it matches the sponsors resource
        // name, ignoring case. A null, blank or any other source falls back to the web resource
        // name.
        if (!ValidationUtils.isBlank(sourceResourceName) && sourceResourceName.equalsIgnoreCase(MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName())) {
            return sourceResourceName;
        }
        return MenuLinkRouter.LinkResourceType.WEB.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getResourceType() {
        return MenuLinkRouter.LinkResourceType.WEB;
    }

    @Override
    public AnalyticsPolicy getAnalyticsPolicy() {
        return analyticsPolicy;
    }

    @Override
    public String getLinkId() {
        return menuItem.getLink().id;
    }

    @Override
    public String getResourceName() {
        return menuItem.getLink().resourceName;
    }

    @Override
    public String getTitle() {

        // Prefers the entry's own name. The result is upper-cased with the default locale, and
        // stays null if neither the name nor the link id lookup gives one.
        String itemTitle = null;
        if (menuItem != null) {
            itemTitle = menuItem.getName();
        }

        //if title is not found. use the title set for that menuItem based on its id.
        if (itemTitle == null) {
            if (menuItem != null && menuItem.getLink() != null) {
                itemTitle = MenuManager.getInstance().getNameById(menuItem.getLink().id);
            }
        }

        if (itemTitle != null) {
            itemTitle = itemTitle.toUpperCase();
        }
        return itemTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so this fragment must be created through
        // one of the newInstance methods.
        menuItem = GsonProvider.createGson().fromJson(getArguments().getString("MENU_ITEM"), MenuItem.class);
        analyticsPolicy = AnalyticsPolicy.values()[getArguments().getInt("ANALYTICS_ALLOW")];
        sourceResourceName = getArguments().getString("SOURCE_MENU_RESOURCE_NAME");
    }

    @Override
    public String getSubtitle() {
        return (MenuManager.getInstance().getNameById(getLinkId()));
    }

    @Override
    public String getPageHeader() {
        String url = null;
        // Only web links expose their url; any other resource name yields null. getResourceName
        // reads menuItem's link, so both must be set.
        if (getResourceName().equalsIgnoreCase(MenuLinkRouter.LinkResourceType.WEB.getResourceName())) {
            url = menuItem.getLink().url;
        }
        return url;
    }

    /**
     * Same as the three-argument overload with the policy fixed to ALLOW, but typed as
     * AnalyticsWebFragment.
     */
    public static AnalyticsWebFragment newInstance(MenuItem menuItem, String sourceResourceName) {
        AnalyticsWebFragment fragment = new AnalyticsWebFragment();
        Bundle args = new Bundle();
        args.putString("MENU_ITEM", menuItem.toString());
        args.putInt("ANALYTICS_ALLOW", AnalyticsPolicy.ALLOW.ordinal());
        args.putString("SOURCE_MENU_RESOURCE_NAME", sourceResourceName);
        fragment.setArguments(args);
        return fragment;
    }

}
