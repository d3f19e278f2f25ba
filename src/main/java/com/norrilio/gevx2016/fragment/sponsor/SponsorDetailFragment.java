/*
 * Shows sponsor detail pages in a ViewPager, one ExhibitorDetailPageFragment per company, opening
 * on the company that was tapped. newInstance stores the content and the company as strings from
 * their toString, and onCreate parses them back with Gson. onCreate must therefore run before
 * onCreateView, which reads content. SponsorPageChangeListener, created in the constructor, keeps
 * currentIndex in step with the visible page, and getTitle2 reads the company name at that index.
 * isReady steps the pager back one page when neither the lock nor the parent's back stack blocks
 * it.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.LockRegistry;
import com.norrilio.gevx2016.common.AnalyticsManager;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.di.FragmentComponent;
import com.norrilio.gevx2016.activity.items.ActivityItem;
import com.norrilio.gevx2016.fragment.BackPressHandler;
import com.norrilio.gevx2016.fragment.BaseContentFragment;
import com.norrilio.gevx2016.fragment.ContentFragmentProvider;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorDetailPageFragment;
import com.norrilio.gevx2016.fragment.injection.PlaceholderFragment;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.interfaces.DetailContainerInterface;
import com.norrilio.gevx2016.support.GsonProvider;

import java.util.List;

public class SponsorDetailFragment extends BaseContentFragment
		implements BackPressHandler, ContentFragmentProvider, DetailContainerInterface {
	
	private ViewPager viewPager;
    SponsorPagerAdapter pagerAdapter;
    private SponsorsContent content;
    private SponsorDetailCallbacks callbacks2;
    private Company company;
    int currentIndex;
    AnalyticsManager analytics;
	private ViewPager.OnPageChangeListener pageListener;
	
	@Override
    public String getTitle2() {
		// Relies on currentIndex pointing into the pager's list. It is set in onCreateView and
		// updated on each page selection.
		return pagerAdapter.getCompanies().get(currentIndex).getCompanyName();
    }
	


    class SponsorPagerAdapter extends FragmentPagerAdapter {

        private List<Company> companies;

        public SponsorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setCompanies(List<Company> companies) {
            this.companies = companies;

        }

        @Override
        public int getCount() {
            return companies != null ? companies.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is created on demand from the company's id, the key_sponsor string
            // resource and the flag true.
            return ExhibitorDetailPageFragment.newInstance(companies.get(position).getId(), getString(R.string.key_sponsor), true);
        }

        public List<Company> getCompanies() {
            return companies;
        }
    }
    
    public SponsorDetailFragment() {
    	// The listener is built here so it exists before onCreateView attaches it, and it keeps a
    	// reference to this fragment.
    	pageListener = new SponsorPageChangeListener(this);
    }
   
    public static SponsorDetailFragment newInstance(SponsorsContent content, Company company) {
        SponsorDetailFragment fragment = new SponsorDetailFragment();
        Bundle args = new Bundle();
        // onCreate hands this toString output to Gson. Both classes must therefore print
        // themselves as JSON that matches their fields for the round trip to work.
        args.putString("sponsor_content", content.toString());
        args.putString("sponsor", company.toString());
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, content and company stay null, and onCreateView then dereferences
        // content.
        if (getArguments() != null) {
        	String contentString = getArguments().getString("sponsor_content");
            content = GsonProvider.createGson().fromJson(contentString, SponsorsContent.class);
            String companyString = getArguments().getString("sponsor");
            company = GsonProvider.createGson().fromJson(companyString, Company.class);
        }
    }
    
    @Override
    public Fragment getRootFragment() {
    	Fragment root = findRootFragment(this);
    	if(root instanceof PlaceholderFragment) {
    		return getParentFragment();
    	}
    	return root;
    }
    
    @Override
    public void onDetach() {
    	super.onDetach();
    	callbacks2 = null;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSponsorDetail(this);
    }

    @Override
    protected List<ActivityItem> getPrimaryItems() {
        return null;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sponsor_view_pager, container, false);
         
        viewPager = (ViewPager)rootView.findViewById(R.id.pager);
        pagerAdapter = new SponsorPagerAdapter(getChildFragmentManager());
        pagerAdapter.setCompanies(content.getCompanies());
        viewPager.setAdapter(pagerAdapter);
        // The company from the arguments is a new object created by Gson. indexOf finds it only
        // through Company.equals, not by identity, and the same index seeds both the pager and
        // currentIndex.
        currentIndex = content.getCompanies().indexOf(company);
        viewPager.setCurrentItem(currentIndex);
        // The listener is added after setCurrentItem, so selecting the opening page does not reach
        // it. Only later page changes update currentIndex and log analytics.
        viewPager.addOnPageChangeListener(pageListener);
        setUpViews();
        return rootView;
    }

    @Override
    protected List<ActivityItem> getSecondaryItems() {
        return null;
    }

    private void setUpViews() {
    }

    @Override
    public String getTitle3() {
        return MenuLinkRouter.LinkResourceType.SPONSORS.getResourceName();
    }
    
    @Override
    public String getSubtitle() {
    	return MenuManager.getInstance().getTitle(MenuLinkRouter.LinkResourceType.SPONSORS);
    }
    
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public BaseContentFragment getContentFragment() {
        // The parent must be a SponsorContentFragment; any other parent makes this cast throw
        // ClassCastException.
        return (SponsorContentFragment) getParentFragment();
    }

    @Override
    protected MenuLinkRouter.LinkResourceType getSetupHelper() {
        return MenuLinkRouter.LinkResourceType.SPONSORS;
    }

    @Override
    protected void onContentReady() {

    }
    
    @Override
    public boolean isReady() {
    	// A locked "actigage_events" entry in LockRegistry, or any back stack entry in the parent,
    	// makes this return false without moving the pager.
    	if(LockRegistry.findLock("actigage_events").locked) {
    		return false;
    	}
    	if(((BaseContentFragment)getParentFragment()).getBackStackCount() > 0) {
    		return false;
    	}
    	// Example: on index 2 the pager moves to index 1 and true is returned. On index 0 nothing
    	// moves and false is returned.
    	int currentItem = viewPager.getCurrentItem();
    	if(currentItem > 0) {
    		viewPager.setCurrentItem(currentItem - 1);
    		return true;
    	}
    	return false;
    }

    public interface SponsorDetailCallbacks {

    }
}
