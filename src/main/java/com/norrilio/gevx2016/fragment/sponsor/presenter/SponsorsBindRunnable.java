/*
 * Copies the fragment's current sponsors content into its adapter and refreshes the list;
 * showSponsors posts it to the UI thread.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

class SponsorsBindRunnable implements Runnable {
    final SponsorsFragment fragment;

    SponsorsBindRunnable(SponsorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The adapter exists only after onCreateView, so content that arrives earlier is stored on
        // the fragment but not bound here.
        if (this.fragment.sponsorsAdapter == null) return;
        this.fragment.sponsorsAdapter.setCompanies(this.fragment.sponsorsContent.getCompanies());
        this.fragment.sponsorsAdapter.setCategories(this.fragment.sponsorsContent.getCompanyCategories());
        // The header is hidden when categories are null or hold zero or one entry.
        this.fragment.sponsorsAdapter.setHeaderHidden(this.fragment.hasAtMostOneCategory());
        this.fragment.sponsorsAdapter.notifyDataSetChanged();
    }
}
