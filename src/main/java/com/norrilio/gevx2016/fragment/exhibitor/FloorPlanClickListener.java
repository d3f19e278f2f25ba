/*
 * Click handler that shows the floor plan for the page's company. It routes through the parent
 * content fragment or through BannerDetailActivity, whichever hosts the page.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

import com.norrilio.gevx2016.activity.BannerDetailActivity;
import com.norrilio.gevx2016.fragment.ContentFragmentProvider;
import com.norrilio.gevx2016.maps.FloorPlanFragment;

class FloorPlanClickListener implements View.OnClickListener {
    final ExhibitorDetailPageFragment fragment;

    FloorPlanClickListener(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Companies whose pin locations are null or empty open nothing.
        if (fragment.company.getPinLocations() == null || fragment.company.getPinLocations().isEmpty()) {
            return;
        }

        // The parent fragment is checked first; when neither host matches, the click does nothing.
        if (fragment.getParentFragment() instanceof ContentFragmentProvider) {
            ((ContentFragmentProvider)fragment.getParentFragment()).getContentFragment().replaceContent(FloorPlanFragment.newInstance(fragment.company), true);
        } else if (fragment.getActivity() instanceof BannerDetailActivity) {
            ((BannerDetailActivity)fragment.getActivity()).showFragment(FloorPlanFragment.newInstance(fragment.company), true);
        }
    }
}
