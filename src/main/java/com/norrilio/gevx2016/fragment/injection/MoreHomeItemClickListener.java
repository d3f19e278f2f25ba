/*
 * Click listener for the More list that forwards clicks on item rows to the fragment and ignores
 * other row types.
 */
package com.norrilio.gevx2016.fragment.injection;

import android.view.View;

import com.norrilio.gevx2016.support.RecyclerClickListener;

class MoreHomeItemClickListener implements RecyclerClickListener.OnItemClickListener {

    final FilterProvider fragment;

    MoreHomeItemClickListener(FilterProvider fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // findViewByPosition returns null for a row that is not laid out, such as one scrolled
        // away, so such clicks do nothing.
        View itemView = fragment.recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            // only item rows (tag 0) react to clicks, not the version row
            final int type = (int) itemView.getTag();
            if (type == 0) fragment.onItemClicked(position);
        }
    }
}
