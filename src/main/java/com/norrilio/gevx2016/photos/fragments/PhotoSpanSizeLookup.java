/*
 * Tells the photo grid's GridLayoutManager how many columns each item spans, based on the item's
 * view type in the fragment's adapter.
 */
package com.norrilio.gevx2016.photos.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final PhotosGridFragment fragment;
    private final GridLayoutManager manager;

    PhotoSpanSizeLookup(PhotosGridFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    // items of view type 1 take the full row
    @Override
    public int getSpanSize(int i) {
        // With 3 columns on a phone, a type 1 item spans 3 and every other item spans 1.
        return (fragment.adapter.getItemViewType(i) == 1) ? manager.getSpanCount() : 1;
    }
}
