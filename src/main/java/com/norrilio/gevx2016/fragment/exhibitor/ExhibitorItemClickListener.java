/*
 * Click handler that ExhibitorViewHolderBinder attaches to each row. A CompanyClickListener
 * receives the company currently stored on the holder. Any other BaseItemClickListener receives
 * the item at the list position captured when the row was bound.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment.CompanyClickListener;
import com.norrilio.gevx2016.helper.model.BaseItemClickListener;
import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

class ExhibitorItemClickListener implements View.OnClickListener {
    final ExhibitorViewHolderBinder binder;
    private final BaseItemClickListener listener;
    private final ExhibitorLogoOnlyViewHolder holder;
    private final List items;
    /**
     * Captured at bind time. Each bind creates a new listener, so a recycled row gets a fresh
     * position.
     */
    private final int position;

    ExhibitorItemClickListener(ExhibitorViewHolderBinder binder, BaseItemClickListener listener, ExhibitorLogoOnlyViewHolder holder, List searchableItems, int index) {
        this.binder = binder;
        this.listener = listener;
        this.holder = holder;
        this.items = searchableItems;
        this.position = index;
    }

    @Override
    public void onClick(View v) {
        if (this.listener instanceof CompanyClickListener) {
            CompanyClickListener companyClickListener = (CompanyClickListener) this.listener;
            if (companyClickListener != null) {
                // holder.company is read at click time, so it reflects the latest bind of this
                // holder.
                companyClickListener.onCompanyClicked(this.holder.company);
                return;
            }
            return;
        }
        // Looks up the bind-time list and position rather than the holder's current company.
        this.listener.onItemClicked((SearchableItem) this.items.get(this.position));
    }
}
