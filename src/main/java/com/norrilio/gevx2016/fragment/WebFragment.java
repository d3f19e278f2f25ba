/*
 * Hosts a web page as a child screen and holds no page itself. When its view is created, it builds
 * an AnalyticsWebFragment for its menu entry with analytics allowed and hands it to
 * replaceContent, then returns an empty root container layout. onCreate must run first, because it
 * injects dependencies through getComponent() and parses menuItem and resourceName from the
 * arguments that newInstance wrote.
 */
package com.norrilio.gevx2016.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.model.MenuItem;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.List;

public class WebFragment extends BaseContentFragment {

    private MenuItem menuItem;
    private String resourceName;

    private void loadWebPage() {
        Fragment fragment = AnalyticsWebFragment.newInstance(menuItem, resourceName);
        replaceContent(fragment, false);
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.WEB.getResourceName();
    }

    @Override
    protected void injectComponent(FragmentComponent component) {

    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.WEB;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so recreating the view builds and passes a new child
        // fragment each time. menuItem must be non-null here because the child's newInstance calls
        // its toString.
        loadWebPage();
        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        if (getArguments() != null) {
            menuItem = GsonProvider.createGson().fromJson(getArguments().getString("MENU_ITEM"), MenuItem.class);
            resourceName = getArguments().getString("SOURCE_MENU_RESOURCE_NAME");
        }
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    public boolean isAtRootScreen() {
        // True once at least one entry is on the back stack: a count of 0 gives false, and 1 gives
        // true.
        return getBackStackCount() > 0;
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.WEB);
    }

    /**
     * MENU_ITEM holds menuItem.toString(), which onCreate parses with Gson, so that text must be
     * JSON that maps to MenuItem.
     */
    public static WebFragment newInstance(MenuItem menuItem, String resourceName) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("MENU_ITEM", menuItem.toString());
        args.putString("SOURCE_MENU_RESOURCE_NAME", resourceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    @Override
    protected void onContentReady() {

    }

}
