/*
 * Relays a repository load result to the presenter's view. Success shows the content and hides the
 * empty state; failure shows the empty state and leaves any content already bound in the adapter.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.fragment.sponsor.data.SponsorsDataSource;
import com.norrilio.gevx2016.fragment.sponsor.model.SponsorsContent;

class SponsorsLoadCallback implements SponsorsDataSource.Callback<SponsorsContent> {
    final SponsorsPresenter presenter;

    SponsorsLoadCallback(SponsorsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SponsorsContent content) {
        // Each view call posts its own runnable to the UI thread, and these are posted in this
        // order.
        this.presenter.view.showSponsors(content);
        this.presenter.view.showEmpty(false);
    }

    @Override
    public void onError(Exception ex) {
        this.presenter.view.showEmpty(true);
    }
}
