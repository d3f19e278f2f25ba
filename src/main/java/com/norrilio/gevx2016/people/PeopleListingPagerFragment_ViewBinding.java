/*
 * Looks up four views in an inflated layout and assigns them to fields of the pager fragment;
 * unbind clears those fields again. Each lookup fails with an exception when its view is missing
 * or has the wrong type, so the layout must contain all four.
 */
package com.norrilio.gevx2016.people;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.widget.ActigageResourceHeaderView;
import com.norrilio.gevx2016.widget.ActigageSmartTitleTabLayout;

public class PeopleListingPagerFragment_ViewBinding implements Unbinder {
    private PeopleListingPagerFragment target;

    public PeopleListingPagerFragment_ViewBinding(PeopleListingPagerFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'mTabLayout'", ActigageSmartTitleTabLayout.class);
        target.mActigageResourceHeaderView = Utils.findRequiredViewAsType(source, R.id.resource_header_view, "field 'mActigageResourceHeaderView'", ActigageResourceHeaderView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PeopleListingPagerFragment target = this.target;
        // The target is nulled on the first unbind, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mActigageResourceHeaderView = null;
        target.mViewPager = null;
        target.mProgressBar = null;
    }
}
