package com.norrilio.gevx2016.helper.model;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

/**
 * Element responsible for binding data to ViewHolder
 */

public interface ViewHolderBinder {
    /**
     * Responsible for binding data to ViewHolder
     *
     * @param mContext Context used for binding
     * @param viewHolder RecyclerView's viewHolder
     * @param list List of items to bind from
     * @param position position of viewHolder
     * @param listingConfig listing configuration
     * @param listener item click listener
     */
    void bind(Context mContext, RecyclerView.ViewHolder viewHolder,
            List<? extends SearchableItem> list, int position, ListingConfig listingConfig,
            BaseItemClickListener listener);
}
