/*
 * Pager adapter whose pages and titles both come from one list of link resource types. The page
 * count is the list size, and each position maps its type to a newly created fragment and a title.
 * It extends FragmentStatePagerAdapter and reports every item as POSITION_NONE. As a result, a
 * data-set change makes the pager rebuild all pages instead of keeping existing ones.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.hello.ui.chat.MessageListFragment;
import com.norrilio.gevx2016.hello.ui.connections.HelloListFragment;
import com.norrilio.gevx2016.meetings.MeetingListFragment;
import com.norrilio.gevx2016.people.PeopleListingFragment;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

/**
 * Pager adapter that creates one fragment per tab type
 */
public class HelloPagerAdapter extends FragmentStatePagerAdapter {
    
    private List<LinkResourceType> tabs;
    
    public HelloPagerAdapter(FragmentManager fragmentManager, List<LinkResourceType> tabs) {
        super(fragmentManager);
        this.tabs = tabs;
    }
    
    @Override
    public int getCount() {
        return tabs.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        // CHAT gives the connections list, MESSAGING the message list and MEETING the meeting
        // list; ATTENDEES and every other type fall back to the attendee people listing.
        LinkResourceType tabType = tabs.get(position);
        if(tabType == LinkResourceType.CHAT){
            return HelloListFragment.newInstance();
        }else if(tabType == LinkResourceType.ATTENDEES){
            return PeopleListingFragment.newInstance(PeopleRepository2.PersonType.ATTENDEE, "", true);
        }else if(tabType == LinkResourceType.MESSAGING){
            return MessageListFragment.newInstance();
        }else if(tabType == LinkResourceType.MEETING){
            return MeetingListFragment.newInstance();
        }else{
            return PeopleListingFragment.newInstance(PeopleRepository2.PersonType.ATTENDEE, "", true);
        }
    }
    
    public List<LinkResourceType> getTabs() {
        return tabs;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        
        // MESSAGING tabs get an empty title, ATTENDEES take their title from MenuManager, and all
        // other types use the type's own resource name.
        if(tabs.get(position) == LinkResourceType.MESSAGING){
            return "";
        } else if(tabs.get(position) == LinkResourceType.ATTENDEES){
            return MenuManager.getInstance().getTitle(LinkResourceType.ATTENDEES);
        }else{
            return tabs.get(position).getResourceName();
        }
    }
    
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
