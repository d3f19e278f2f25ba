/*
 * Hosts the exhibitor screens inside a single frame layout. newInstance records the launch mode as
 * an enum ordinal in the arguments. onCreate turns that ordinal back into a LaunchMode and sets
 * back handling, and onCreateView places an ExhibitorFragment for that mode into the container.
 * Most BaseContentFragment hooks here return null.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.groups.ExhibitorFragment;

import java.util.List;

/**
 * Container {@link Fragment} to hold all views associated with Exhibitors.  This {@link Fragment}
 * loads an {@link ExhibitorFragment} for the launch mode passed in its arguments.
 */
public class ExhibitorListFragment extends BaseContentFragment {

    /**
     * This stays null when the fragment has no arguments, and is then passed as null to
     * ExhibitorFragment.newInstance.
     */
    private MenuLinkRouter.LaunchMode launchMode = null;

    public static Fragment newInstance(MenuLinkRouter.LaunchMode launchMode) {
        ExhibitorListFragment fragment = new ExhibitorListFragment();
        Bundle args = new Bundle();
        // The mode is saved as an ordinal under "type", and onCreate indexes LaunchMode.values()
        // with it. It therefore only round-trips while the enum's constant order stays the same. A
        // null launchMode throws here.
        args.putInt("type", launchMode.ordinal());
        fragment.setArguments(args);
        return fragment;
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

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.EXHIBITORS.getResourceName();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.EXHIBITORS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            launchMode = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];
            // Back handling is switched on only for MORE; every other mode passes false.
            setBackHandled(launchMode == MenuLinkRouter.LaunchMode.MORE);
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.EXHIBITORS);
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        final View view = inflater.inflate(R.layout.root_container_framelayout, container, false);


        // This runs on every view creation, using the mode read in onCreate. The false is the same
        // addToBackStack flag that showFragment lets callers choose.
        replaceContent(ExhibitorFragment.newInstance(launchMode), false);

        return view;
    }

    /**
     * Other screens can swap this container's content through the inherited replaceContent,
     * deciding whether the change gets a back stack entry.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceContent(fragment, addToBackStack);
    }

}
