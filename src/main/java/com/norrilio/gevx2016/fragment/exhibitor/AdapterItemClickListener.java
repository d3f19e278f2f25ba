/*
 * Passes the company of a tapped search-list row to the adapter's item click listener, reading
 * both the listener and the company at tap time rather than at construction.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import android.view.View;

 class AdapterItemClickListener implements View.OnClickListener {
    final ExhibitorSearchListingFragment.SearchListingExhibitorAdapter adapter;
    final ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder holder;
    AdapterItemClickListener(ExhibitorSearchListingFragment.SearchListingExhibitorAdapter adapter, ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is ignored.
        if(adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(holder.company);
        }
    }
}
