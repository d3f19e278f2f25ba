package com.daimajia.swipe.b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

public class b_2 extends a_2 {
    protected RecyclerView.Adapter h;

    public b_2(RecyclerView.Adapter adapter) {
        super(adapter);
        h = adapter;
    }

    /**
     * Attaches swipe state tracking to the swipe layout inside the target view.
     *
     * @param target       the target view
     * @param position     the position in adapter
     */
    public void a(View target, int position) {
        int resId = a(position);

        a_2.b_2 swipeMemory = new a_2.b_2(position);
        a_3 wswipeListener = new a_3(position);

        SwipeLayout swipeLayout = (SwipeLayout) target.findViewById(resId);

        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }

        if (swipeLayout.getTag(resId) == null) {
            swipeLayout.a(swipeMemory);
            swipeLayout.a(wswipeListener);
            swipeLayout.setTag(resId, new c_2(position, swipeMemory, wswipeListener));
            e.add(swipeLayout);
        } else {
            c_2 tag = (c_2) swipeLayout.getTag(resId);
            tag.b.a(position);
            tag.a.a(position);
            tag.c = position;
        }
    }
}
