/*
 * Thin presenter between the sponsors view and its data source. The constructor primes the
 * repository from cache, loadSponsors starts a fetch with a new SponsorsLoadCallback, and click
 * events go straight back to the view.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.model.Company;

public class SponsorsPresenter implements Presenter {
    SponsorsView view;
    private SponsorsDataSource repository;

    public SponsorsPresenter(SponsorsView view, SponsorsDataSource repository) {
        this.view = view;
        this.repository = repository;
        // Runs during the fragment's onCreate, before either loadSponsors call.
        this.repository.loadFromCache();
    }

    /**
     * True when called from onCreateView; onContentReady passes false.
     */
    public void loadSponsors(boolean offlineLookupOnly) {
        this.repository.fetch(offlineLookupOnly, new SponsorsLoadCallback(this));
    }

    public void onCompanyClicked(Company c) {
        this.view.onCompanyClicked(c);
    }
}
