/*
 * Answers true on a single tap's up event, so the detector in RecyclerClickListener reports the
 * tap and the click fires.
 */
package com.norrilio.gevx2016.support;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerClickListener owner;

    TapGestureListener(RecyclerClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

}
