/*
 * Forwards a search row click to the adapter's listener with the holder's company, both read at
 * click time. If no listener is set, the click is ignored.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;

class SponsorSearchViewClickListener implements View.OnClickListener {
    final SponsorSearchListingFragment.SearchListingSponsorAdapter adapter;
    final SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder holder;

    SponsorSearchViewClickListener(SponsorSearchListingFragment.SearchListingSponsorAdapter adapter,
        SponsorSearchListingFragment.SearchListingSponsorAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) adapter.listener.onSponsorClick(holder.company);
    }
}
