/*
 * Hosts one content area whose first fragment is the people pager, chosen by the page argument,
 * and which detail fragments later replace through showFragment. The resource type set in onCreate
 * drives the pager, the setup helper and the titles, so it must be decided before onCreateView
 * runs, which the fragment lifecycle ensures.
 */
package com.norrilio.gevx2016.fragment.speakers;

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
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.people.PeopleListingPagerFragment;

import java.util.List;

/**
 * Container for the speakers (page 0) or attendees (page 1) screen: shows the category pager and
 * stacks the detail pages opened from it.
 */
public class SpeakersHost extends BaseContentFragment {

    /**
     * Stays PEOPLE unless the arguments ask for page 1.
     */
    private LinkResourceType resourceType = LinkResourceType.PEOPLE;

    public static Fragment newInstance(int page) {
        SpeakersHost fragment = new SpeakersHost();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any page other than 1, or no arguments at all, keeps PEOPLE.
        if (getArguments() != null && getArguments().getInt("page") == 1) {
            resourceType = LinkResourceType.ATTENDEES;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.root_container_framelayout, container, false);
        // The pager is the first content, so it goes in with addToBackStack false; pages passed to
        // showFragment choose for themselves.
        replaceContent(PeopleListingPagerFragment.newInstance(resourceType), false);
        return view;
    }

    public void showFragment(Fragment fragment, boolean addToBackStack) {
        replaceContent(fragment, addToBackStack);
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
    protected LinkResourceType getSetupHelper() {
        return resourceType;
    }

    @Override
    public String getTitle3() {
        // The third title is the resource's name, and the subtitle comes from the menu
        // configuration for the same type.
        return resourceType.getResourceName();
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return MenuManager.getInstance().getTitle(resourceType);
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
    }
}
