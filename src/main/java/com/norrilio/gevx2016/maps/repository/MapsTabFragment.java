/*
 * Fragment that hosts the maps section by inflating a frame container and placing an
 * AllFloorPlanFragment into it. The launch mode is passed through the fragment arguments:
 * newInstance saves it, onCreate reads it back and turns on back handling for MORE, and
 * onViewCreated hands it to the child fragment. The title, subtitle and setup helper all refer to
 * the MAPS resource type.
 */
package com.norrilio.gevx2016.maps.repository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.maps.AllFloorPlanFragment;

import java.util.List;

public class MapsTabFragment extends BaseContentFragment {

    /**
     * Stays null when the fragment has no arguments, and then null is passed to
     * AllFloorPlanFragment.newInstance.
     */
    private MenuLinkRouter.LaunchMode tabKind = null;

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.MAPS.getResourceName();
    }

    /**
     * The launch mode is saved as its ordinal under the "type" key and read back in onCreate.
     */
    public static MapsTabFragment newInstance(MenuLinkRouter.LaunchMode tab) {

        MapsTabFragment fragment = new MapsTabFragment();

        Bundle bundle = new Bundle();
        // Only the ordinal is stored, so the LaunchMode order must be the same when it is read
        // back.
        bundle.putInt("type", tab.ordinal());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check in to see what kind of tabs to show user:
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, which selects the first LaunchMode. An
            // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
            tabKind = MenuLinkRouter.LaunchMode.values()[getArguments().getInt("type")];

            // Back handling is enabled only when opened in the MORE mode:
            setBackHandled(tabKind == MenuLinkRouter.LaunchMode.MORE);
        }
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.MAPS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the container parent is used only for layout parameters.
        return inflater.inflate(R.layout.root_container_framelayout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment is created here and not in onCreate, because it needs the inflated
        // container to exist.
        replaceContent(AllFloorPlanFragment.newInstance(tabKind), false);
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.MAPS;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {

    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        // This fragment supplies no primary or secondary items itself.
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }
}
