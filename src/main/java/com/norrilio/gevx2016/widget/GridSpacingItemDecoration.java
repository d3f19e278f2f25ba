/*
 * Adds even spacing around the items of a RecyclerView laid out as a grid of spanCount columns.
 * The spacing is given in dp and converted to pixels once, in the constructor.
 */
package com.norrilio.gevx2016.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.gevx2016.support.DensityUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = (int) DensityUtils.dpToPixels(spacing);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes items fill cells left to right, one per cell, so the position modulo spanCount
        // is the column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges, left plus right is spacing*(spanCount+1)/spanCount, and the facing
            // insets of neighbours add up to spacing. With 3 columns and 30 px, the left/right
            // insets are 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top space, and every row gets bottom space, so each row gap
            // is spacing once.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the outer sides get 0 and the inner gaps still total spacing. With 3
            // columns and 30 px, the insets are 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
