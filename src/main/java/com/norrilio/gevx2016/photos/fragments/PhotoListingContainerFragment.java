/*
 * Hosts the photos section inside a bare frame layout and, once its view exists, swaps in a
 * PhotoListingPagerFragment as its content. The launch mode travels as an enum ordinal under the
 * "type" argument. newInstance writes it, and onCreate reads it back and turns on back handling
 * only for the MORE mode. onViewCreated then hands the same mode to the pager. Titles and the
 * setup type all point at the PHOTOS link resource, and the menu item lists are null.
 */
package com.norrilio.gevx2016.photos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LaunchMode;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.common.MenuManager;

import java.util.List;

public class PhotoListingContainerFragment extends BaseContentFragment {

    private LaunchMode listingMode = null;

    @Override
    public String getTitle3() {
        return LinkResourceType.PHOTOS.getResourceName();
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(LinkResourceType.PHOTOS);
    }

    @Override
    public String getTitle2() {
        return null; //n/a
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    /**
     * The mode is stored as its ordinal, so reading it back with values() depends on the enum
     * keeping its constant order.
     */
    public static PhotoListingContainerFragment newInstance(LaunchMode listingMode) {
        PhotoListingContainerFragment topFragment = new PhotoListingContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", listingMode.ordinal());
        topFragment.setArguments(arguments);
        return topFragment;
    }

    @Override
    protected LinkResourceType getSetupHelper() {
        return LinkResourceType.PHOTOS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments listingMode stays null and back handling is left as the base class
            // set it.
            listingMode = LaunchMode.values()[getArguments().getInt("type")];
            setBackHandled(listingMode == LaunchMode.MORE);
        }
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectPhotoListingContainer(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated frame layout is only a host; its visible content comes from replaceContent
        // in onViewCreated.
        View layout = inflater.inflate(R.layout.root_container_framelayout, container, false);
        return layout;
    }

    @Override
    protected void onContentReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the host view exists before the pager is placed in it.
        replaceContent(PhotoListingPagerFragment.newInstance(listingMode), false);
    }
}
