/*
 * Click handler for a sponsor row that reports the row's company to the listener the binder passed
 * in.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import android.view.View;

import com.norrilio.gevx2016.fragment.sponsor.presenter.SponsorsFragment;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;

class SponsorItemClickListener implements View.OnClickListener {
    final SponsorViewHolderBinder binder;
    final BaseItemClickListener listener;
    final SponsorViewHolder holder;

    SponsorItemClickListener(SponsorViewHolderBinder binder, BaseItemClickListener listener, SponsorViewHolder holder) {
        this.binder = binder;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // holder.company is read at click time, so a recycled holder reports the company it was
        // last bound to. A CompanyClickListener gets onCompanyClicked, and any other listener gets
        // onItemClicked.
        if (listener instanceof SponsorsFragment.CompanyClickListener) {
            SponsorsFragment.CompanyClickListener sponsorListener = (SponsorsFragment.CompanyClickListener) listener;
            if (sponsorListener != null)
                sponsorListener.onCompanyClicked(holder.company);
        } else {
            listener.onItemClicked(holder.company);
        }
    }
}
