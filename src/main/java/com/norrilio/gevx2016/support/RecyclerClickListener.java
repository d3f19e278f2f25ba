/*
 * Reports taps on RecyclerView items to an OnItemClickListener, while leaving scrolling and other
 * touches to the RecyclerView.
 */
package com.norrilio.gevx2016.support;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;


    GestureDetector mGestureDetector;

    public RecyclerClickListener(Context context, final OnItemClickListener listener) {
        this.listener = listener;
        mGestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // Events over no child never reach the detector; TapGestureListener makes the detector
        // return true only on a single tap's up event, which fires the click.
        if (childView != null && listener != null && mGestureDetector.onTouchEvent(e)) {
            // The position may be RecyclerView.NO_POSITION when the child no longer maps to an
            // adapter item.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }

        // Returning false never claims the gesture, so the RecyclerView still scrolls.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


}
