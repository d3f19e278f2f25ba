// Replaces com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl of AndroidSwipeLayout (not
// served); moved here from the first commit's com/daimajia/swipe/b/b_2.java, with the real names.
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {
    protected RecyclerView.Adapter mAdapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
        super(adapter);
        mAdapter = adapter;
    }

    /**
     * Attaches swipe state tracking to the swipe layout inside the target view.
     *
     * @param target       the target view
     * @param position     the position in adapter
     */
    public void bindView(View target, int position) {
        int resId = getSwipeLayoutId(position);

        SwipeItemMangerImpl.SwipeMemory swipeMemory = new SwipeItemMangerImpl.SwipeMemory(position);
        OnLayoutListener wswipeListener = new OnLayoutListener(position);

        SwipeLayout swipeLayout = (SwipeLayout) target.findViewById(resId);

        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }

        if (swipeLayout.getTag(resId) == null) {
            swipeLayout.addSwipeListener(swipeMemory);
            swipeLayout.addOnLayoutListener(wswipeListener);
            swipeLayout.setTag(resId, new ValueBox(position, swipeMemory, wswipeListener));
            mShownLayouts.add(swipeLayout);
        } else {
            ValueBox tag = (ValueBox) swipeLayout.getTag(resId);
            tag.swipeMemory.setPosition(position);
            tag.onLayoutListener.setPosition(position);
            tag.position = position;
        }
    }
}
