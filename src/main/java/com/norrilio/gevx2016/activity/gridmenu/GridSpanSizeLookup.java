/*
 * Sets how many columns each grid cell covers: adapter view type 1 fills the whole row, for
 * example 3 spans on a phone or 5 on a tablet, and every other type takes one column.
 */
package com.norrilio.gevx2016.activity.gridmenu;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final GridMainFragment fragment;
    final GridLayoutManager lm;

    GridSpanSizeLookup(GridMainFragment fragment, GridLayoutManager lm) {
        this.fragment = fragment;
        this.lm = lm;
    }

    @Override
    public int getSpanSize(int position) {
        return (fragment.gridAdapter.getItemViewType(position) == 1 ? lm.getSpanCount() : 1);
    }
}
