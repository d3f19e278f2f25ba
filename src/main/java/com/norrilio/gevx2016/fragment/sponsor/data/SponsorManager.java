package com.norrilio.gevx2016.fragment.sponsor.data;

/**
 * The sponsors source as the sync job sees it: refetched after a menu update.
 */
public interface SponsorManager extends SponsorsDataSource {
}
