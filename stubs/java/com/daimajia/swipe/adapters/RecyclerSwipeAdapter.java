// Replaces com.daimajia.swipe.adapters.RecyclerSwipeAdapter of AndroidSwipeLayout (not served);
// moved here from the first commit's com/daimajia/swipe/a/a_2.java, with the real names.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

/**
 * Unlike the library adapter, only setMode is passed on to the item manager.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    public SwipeItemRecyclerMangerImpl mItemManger;
    public RecyclerSwipeAdapter() {
        this.mItemManger = new SwipeItemRecyclerMangerImpl(this);
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }
}
