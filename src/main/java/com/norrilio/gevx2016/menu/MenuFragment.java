/*
 * A container screen for the menu section: it inflates an empty root layout and places a
 * SubMenuFragment inside it, and that child does the loading and listing. The menu id and launch
 * mode travel in the arguments bundle under "menu-id" and "type". The mode is stored as its enum
 * ordinal and restored by indexing values(). In MORE mode the fragment marks back presses as
 * handled. SubMenuFragment later calls replaceContent on this fragment to push deeper screens into
 * the same container.
 */
package com.norrilio.gevx2016.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;

import java.util.List;

public class MenuFragment extends BaseContentFragment {

    private String menuId = null;

    private MenuLinkRouter.LaunchMode menuType = null;

    public static MenuFragment newInstance(final MenuLinkRouter.LaunchMode type, final String id) {
        MenuFragment fragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("menu-id", id);
        // Because the mode is stored as an ordinal, reordering the LaunchMode constants changes
        // what an existing bundle decodes to.
        bundle.putInt("type", type.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.MENUS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MENUS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuId = getArguments().getString("menu-id");
            menuType = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];
            // Only MORE passes true; every other mode passes false.
            setBackHandled(menuType == MenuLinkRouter.LaunchMode.MORE);
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MENUS);
    }

    /**
     * Both item lists are null here; the listing comes from the child fragment instead.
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
    protected void onContentReady() {

    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMenuFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.root_container_framelayout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // menuType and menuId are set in onCreate, which runs earlier in the lifecycle; with no
        // arguments both stay null, and SubMenuFragment.newInstance then fails when it reads the
        // ordinal of a null mode.
        super.onViewCreated(view, savedInstanceState);
        // The actual listing lives in a child fragment inside the root container.
        replaceContent(SubMenuFragment.newInstance(menuType, menuId), false);
    }

    @Override
    public String getTitle2() {
        return null;
    }
}
