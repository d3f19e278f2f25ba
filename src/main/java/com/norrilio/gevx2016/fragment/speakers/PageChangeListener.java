/*
 * Tracks page swipes in the speaker pager. Each newly selected page updates the fragment's
 * currentIndex and queues an analytics job for the person shown. Scroll-offset and scroll-state
 * callbacks do nothing.
 */
package com.norrilio.gevx2016.fragment.speakers;

import androidx.viewpager.widget.ViewPager;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.detail.AnalyticsResourceJob;
import com.norrilio.gevx2016.model.Person;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final SpeakerPagerFragment fragment;

    PageChangeListener(SpeakerPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the lookup, so getTitle2 reports the page now on screen.
        this.fragment.currentIndex = position;
        Person person = (Person)this.fragment.people.get(position);
        if(!ValidationUtils.isNull(person)) {
            // Speakers are logged under the PEOPLE resource name and anyone else under ATTENDEES,
            // paired with the person's id.
            LinkResourceType type = person.isSpeaker?LinkResourceType.PEOPLE:LinkResourceType.ATTENDEES;
            this.fragment.eventBus.addJobInBackground(new AnalyticsResourceJob(type.getResourceName(), person.id));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
