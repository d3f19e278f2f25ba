/*
 * Carries a successful bus result onto the UI thread and passes its content to the fragment's
 * showSponsors. That method stores the content and posts a further bind runnable.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.wrapper.SponsorsContentResult;

class SponsorsFetchedRunnable implements Runnable {
    final SponsorsFragment fragment;
    final SponsorsContentResult event;

    SponsorsFetchedRunnable(SponsorsFragment fragment, SponsorsContentResult event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        this.fragment.showSponsors(this.event.getContent());
    }
}
